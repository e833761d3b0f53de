package app.navigation

import app.ads.manager.AdManager
import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer

/**
 * Closes the landscape player once the ad flow has completed.
 */
internal class UnityPlayerFinisher(private val mPlayer: VIPActivityUnityPlayer) : AdManager.AdCallback {
    override fun onComplete() {
        // Runs when the ad flow reports completion, so the landscape player closes only after the
        // ad has finished.
        mPlayer!!.finish()
    }
}
