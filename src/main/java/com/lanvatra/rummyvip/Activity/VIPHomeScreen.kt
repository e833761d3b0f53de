/*
 * Home screen that routes taps on its menu views to the game, list and terms screens. onCreate
 * posts this app's package name to a URL returned by the native MoreApp, with a response handler,
 * and loads a native ad. Each tap first checks connectivity, then shows an interstitial; the next
 * screen opens only in the interstitial's completion callback. Back raises a confirmation dialog
 * instead of leaving.
 */
package com.lanvatra.rummyvip.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.ads.manager.AdManager
import app.navigation.AppConfigResponseHandler
import app.navigation.DismissDialogListener
import app.navigation.ExitDialogListener
import app.network.Connectivity

import com.lanvatra.rummyvip.R
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams

import dev.shreyaspatil.MaterialDialog.MaterialDialog
import dev.shreyaspatil.MaterialDialog.model.TextAlignment

class VIPHomeScreen : AppCompatActivity() {
    external fun Rummy(): String
    external fun MoreApp(): String

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

    override fun onBackPressed() {

        val alignment = TextAlignment.CENTER
        // The dialog cannot be cancelled, so it closes only through Yes, which goes to
        // ExitDialogListener, or Cancel, which uses the shared dismiss listener.
        val dialog: MaterialDialog = MaterialDialog.Builder(this)
            .setTitle("Exit Alert !!", alignment)
            .setMessage("Are you sure want to Exit Game ?", alignment)
            .setCancelable(false)
            .setPositiveButton("Yes", R.drawable.ic_yes, ExitDialogListener(this))
            .setNegativeButton("Cancel", R.drawable.ic_closeapp, DismissDialogListener.instance)
            .build()
        dialog.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val client = AsyncHttpClient()
        client.setResponseTimeout(50000)//50 sec
        val params = RequestParams()
        params.put("package", packageName)
        // The request runs asynchronously, so the layout and native ad below load without waiting
        // for it.
        client.post(MoreApp(), params, AppConfigResponseHandler())

        // Load the native ad
        val llNative = findViewById<LinearLayout>(R.id.Llnative)
        val adManager = AdManager.getInstance()
        adManager.loadNativeAd(this, llNative)
    }

    /**
     * This is a click target wired from XML. An unmatched view id still opens
     * VIPActivityUnityPlayer, with no url extra.
     */
    fun onclick(v: View) {
        // When this check fails, no screen opens and the user is told that there is no network.
        if (Connectivity.isConnected(this)) {
            val adManager = AdManager.getInstance()
            // The screen launch waits for onComplete, so if the callback never fires no screen
            // opens.
            adManager.showInterstitial(this, object : AdManager.AdCallback {
                override fun onComplete() {
                    // The default target is VIPActivityUnityPlayer. Only LlRummy adds a url to it.
                    var intent = Intent(this@VIPHomeScreen, VIPActivityUnityPlayer::class.java)

                    // The branches compare ids in order and at most one matches; card and
                    // all-games share VIPActivityAllGameList with types "2" and "1", and casino
                    // goes to VIPCasinoGame.
                    when {
                        v.id == R.id.LlRummy -> {
                            intent.putExtra("url", Rummy())
                        }

                        v.id == R.id.imgallgame -> {
                            intent = Intent(this@VIPHomeScreen, VIPActivityAllGameList::class.java)
                            intent.putExtra("type", "1")
                        }

                        v.id == R.id.Llmenucard -> {
                            intent = Intent(this@VIPHomeScreen, VIPActivityAllGameList::class.java)
                            intent.putExtra("type", "2")
                        }

                        v.id == R.id.Llmenucasino -> {
                            intent = Intent(this@VIPHomeScreen, VIPCasinoGame::class.java)
                            intent.putExtra("type", "3")
                        }

                        v.id == R.id.tvpp -> {
                            // Main set to true hides the agree and decline buttons on the terms
                            // screen.
                            intent = Intent(this@VIPHomeScreen, VIPAppDisclaimer::class.java)
                            intent.putExtra("Main", true)
                        }
                    }
                    startActivity(intent)
                }
            })
        } else {
            Connectivity.showNoConnection(this)
        }
    }
}
