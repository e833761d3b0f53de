package com.lanvatra.rummyvip.Activity

import android.content.Context
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import app.network.Connectivity

import app.navigation.NextScreenTask
import app.ads.manager.AdManager

import com.lanvatra.rummyvip.R
import com.facebook.ads.AudienceNetworkAds
import com.unity3d.ads.UnityAds

class VIPSplashScreen : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var privacyAccepted = false
    private val handler = Handler()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splshscreen)
        // Read once in onCreate; defaults to false when the "Privacy" file has no "accept" key
        // yet.
        privacyAccepted = getSharedPreferences("Privacy", Context.MODE_PRIVATE).getBoolean("accept", false)
        AudienceNetworkAds.initialize(this)
        // Ads and the delayed move to the next screen run only when the device is connected;
        // otherwise the user is told so and no NextScreenTask is ever scheduled.
        if (!Connectivity.isConnected(this)) {
            Connectivity.showNoConnection(this)
        } else {
            var adManager = AdManager.getInstance()
            adManager.setup(this)
            adManager.interstitialAllowed = true
            val listenerManager = AdManager.getInstance()
            // The listener is added before UnityAds.initialize so it is registered before
            // initialization starts.
            UnityAds.addListener(listenerManager.UnityAdListener())
            UnityAds.initialize(this, getString(R.string.unityid), false)
            // The splash stays up for 5000 ms before NextScreenTask runs.
            handler.postDelayed(NextScreenTask(this), 5000)
        }
    }

    override fun onDestroy() {
        // A closed splash opens no next screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
