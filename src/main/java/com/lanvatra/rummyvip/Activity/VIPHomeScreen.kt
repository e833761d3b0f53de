package com.lanvatra.rummyvip.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import b.b.c.j

import app.ads.manager.AdManager
import app.navigation.AppConfigResponseHandler
import app.navigation.DismissDialogListener
import app.navigation.ExitDialogListener

import com.lanvatra.rummyvip.R
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams

import java.util.Objects

class VIPHomeScreen : j() {
    external fun Rummy(): String
    external fun MoreApp(): String

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

    /**
     * super is not called, so back only shows the confirm dialog.
     */
    override fun onBackPressed() {

        val alignment = d.a.a.h.d_2.CENTER
        val title = d.a.a.h.c_2("Exit Alert !!", alignment)
        val message = d.a.a.h.b_2.b_3("Are you sure want to Exit Game ?", alignment)
        val positiveAction = d.a.a.h.a_2("Yes", R.drawable.ic_yes, ExitDialogListener(this))
        val negativeAction = d.a.a.h.a_2("Cancel", R.drawable.ic_closeapp, DismissDialogListener.instance)
        val dialog: d.a.a.c_2 = d.a.a.d_2(
            this, title, message, false, positiveAction, negativeAction, -111, null, null
        )
        // If dialog.a is unset, this throws with a clear message instead of failing later with a
        // bare null error.
        Objects.requireNonNull(
            dialog.a,
            "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog"
        ).show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val client = AsyncHttpClient()
        client.setResponseTimeout(50000)//50 sec
        val params = RequestParams()
        params.put("package", packageName)
        // Posts this app's package name to the URL that MoreApp() returns, and the reply goes to
        // AppConfigResponseHandler.
        client.post(MoreApp(), params, AppConfigResponseHandler())

        // Load the native ad
        val llNative = findViewById<LinearLayout>(R.id.Llnative)
        val adManager = AdManager.getInstance()
        adManager.loadNativeAd(this, llNative)
    }

    /**
     * This is a click target wired from XML. An unmatched view id still opens MainActivity, with
     * no url extra.
     */
    fun onclick(v: View) {
        // When this check fails, no screen opens and b.s.a_2.e runs instead.
        if (b.s.a_2.v(this)) {
            val adManager = AdManager.getInstance()
            adManager.showInterstitial(this, object : AdManager.AdCallback {
                override fun onComplete() {
                    // The default target is MainActivity. Only LlRummy adds a url to it.
                    var intent = Intent(this@VIPHomeScreen, MainActivity::class.java)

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
                            // VIPCasinoGame ignores this type and always loads HomeGame().
                            intent.putExtra("type", "3")
                        }

                        v.id == R.id.tvpp -> {
                            intent = Intent(this@VIPHomeScreen, VIPPrivacypPolicy::class.java)
                        }
                    }
                    startActivity(intent)
                }
            })
        } else {
            b.s.a_2.e(this)
        }
    }
}
