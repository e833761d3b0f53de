package app.adapter

import android.app.Activity
import android.content.Intent
import app.ads.manager.AdManager
import app.model.GameItem
import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer
import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer

/**
 * Opens the game's url in the landscape player when its id is 1, otherwise in the portrait player.
 */
internal class BannerLauncher(private val mGame: GameItem, private val mContext: Activity) : AdManager.AdCallback {
    override fun onComplete() {
        // A null id fails the first check and falls through to the portrait player, as does any id
        // other than 1. Only the url is passed on, as the "url" extra.
        if (mGame!!.id != null && mGame!!.id == 1) {
            mContext!!.startActivity(Intent(mContext, VIPActivityUnityPlayer::class.java).putExtra("url", mGame!!.url))
        } else {
            mContext!!.startActivity(Intent(mContext, VIPActivityPotrightUnityPlayer::class.java).putExtra("url", mGame!!.url))
        }
    }
}
