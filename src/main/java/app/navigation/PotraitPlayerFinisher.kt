package app.navigation

import app.ads.manager.AdManager
import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer

/**
 * Closes the portrait player once the ad flow has completed.
 */
internal class PotraitPlayerFinisher(private val mPlayer: VIPActivityPotrightUnityPlayer) : AdManager.AdCallback {
    override fun onComplete() {
        // Runs when the ad flow reports completion, so the portrait player closes only after the
        // ad has finished.
        mPlayer!!.finish()
    }
}
