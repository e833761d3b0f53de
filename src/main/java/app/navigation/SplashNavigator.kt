package app.navigation

import android.content.Intent
import app.ads.manager.AdManager
import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer
import com.lanvatra.rummyvip.Activity.VIPHomeScreen
import com.lanvatra.rummyvip.Activity.VIPSplashScreen

/**
 * Leaves the splash screen for the home screen, or for the disclaimer if it has not been accepted yet.
 */
internal class SplashNavigator(private val mSplash: VIPSplashScreen) : AdManager.AdCallback {
    override fun onComplete() {
        // The choice between the two screens depends only on privacyAccepted. The splash activity
        // itself is not finished here.
        if (mSplash!!.privacyAccepted) {
            mSplash.startActivity(Intent(mSplash, VIPHomeScreen::class.java))
        } else {
            mSplash.startActivity(Intent(mSplash, VIPAppDisclaimer::class.java))
        }
    }
}
