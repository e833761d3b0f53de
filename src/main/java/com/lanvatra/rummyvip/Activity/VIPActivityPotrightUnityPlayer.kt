/*
 * Full-screen web game player that also loads a native ad into Llnative. onCreate enables
 * JavaScript, attaches PotrightWebClient with the progress overlay and one reusable error dialog,
 * then loads the url from the intent. Back never leaves directly: onBackPressed builds a stay/exit
 * dialog, stores it in the dialog field for the listeners that receive this activity, and shows
 * it.
 */
package com.lanvatra.rummyvip.Activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.ads.manager.AdManager
import app.navigation.HideViewRunnable
import app.navigation.PotrightDismissClickListener
import app.navigation.PotrightExitClickListener
import app.navigation.PotrightNoOpDialogListener

import com.lanvatra.rummyvip.R

import im.delight.android.webview.AdvancedWebView

class VIPActivityPotrightUnityPlayer : AppCompatActivity() {

    lateinit var webview: AdvancedWebView
    lateinit var layout: LinearLayout
    /**
     * Replaced on every back press; reading it before the first back press throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: androidx.appcompat.app.AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_gameplayer)

        webview = findViewById(R.id.webview)
        val progressLayout = findViewById<LinearLayout>(R.id.Llprogress)
        layout = findViewById(R.id.Llnative)

        val adManager = AdManager.getInstance()

        adManager.loadNativeAd(this, layout)

        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true

        val alertDialog = AlertDialog.Builder(this).create()

        webview.webViewClient = PotrightWebClient(progressLayout, alertDialog)
        // The launching intent must carry a url extra, because the non-null assertion throws when
        // it is absent.
        webview.loadUrl(intent.getStringExtra("url")!!)
    }

    /**
     * Hides the progress view 10 seconds after a page has finished loading
     * and shows load errors in a dialog.
     */
    class PotrightWebClient(layout: LinearLayout, dialog: AlertDialog) : WebViewClient() {
        private val layout: LinearLayout = layout
        private val dialog: AlertDialog = dialog

        override fun onPageFinished(view: WebView, url: String) {
            // Each page finish posts its own delayed hide, so several can be pending at once; the
            // handler binds to the UI thread, where WebViewClient callbacks run.
            val handler = Handler()

            val mRunnable: Runnable = HideViewRunnable(layout)
            handler.postDelayed(mRunnable, 10000L)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            try {
                // One AlertDialog serves every error: each call overwrites the title, message and
                // OK button before showing it again.
                dialog.setTitle("Error")
                dialog.setMessage(description)
                dialog.setButton("OK", PotrightNoOpDialogListener.instance)
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every navigation reloads into this same WebView and is reported as handled, so links
            // do not open an external browser.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * super is not called, so Back alone never finishes the activity; the dialog's buttons decide
     * what happens next.
     */
    override fun onBackPressed() {

        try {
            val exitDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_exit_game, null)

            val btnStay = view.findViewById<Button>(R.id.btnstay)
            val btnExit = view.findViewById<Button>(R.id.btnback)

            btnStay.setOnClickListener(PotrightDismissClickListener(this))

            btnExit.setOnClickListener(PotrightExitClickListener(this))
            exitDialog.setView(view)
            dialog = exitDialog.create()
            dialog.setCanceledOnTouchOutside(false)
            // With outside taps and cancel both disabled, neither Back nor a tap outside closes
            // the dialog; only the button listeners can act.
            dialog.setCancelable(false)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
