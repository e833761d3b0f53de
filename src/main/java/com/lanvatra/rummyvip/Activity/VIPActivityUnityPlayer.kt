/*
 * Full-screen web game player without ads: onCreate enables JavaScript, attaches UnityWebClient
 * with the progress overlay and a reusable error dialog, and loads the url from the intent. The
 * home screen opens it for the rummy entry and for any view id it does not match. onBackPressed
 * replaces the default Back behaviour with a non-cancelable stay/exit dialog stored in the dialog
 * field, which the stay and exit listeners receive this activity to reach.
 */
package com.lanvatra.rummyvip.Activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.navigation.UnityDismissClickListener
import app.navigation.UnityExitClickListener
import app.navigation.UnityNoOpDialogListener

import com.lanvatra.rummyvip.R

import im.delight.android.webview.AdvancedWebView

class VIPActivityUnityPlayer : AppCompatActivity() {

    lateinit var webview: AdvancedWebView
    /**
     * Assigned anew on each back press; any access before the first back press throws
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

        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true

        val alertDialog = AlertDialog.Builder(this).create()

        webview.webViewClient = UnityWebClient(progressLayout, alertDialog)
        // The url extra must be present, because the non-null assertion throws when getStringExtra
        // returns null.
        webview.loadUrl(intent.getStringExtra("url")!!)
    }

    /**
     * Hides the progress view once a page has finished loading
     * and shows load errors in a dialog.
     */
    class UnityWebClient(layout: LinearLayout, dialog: AlertDialog) : WebViewClient() {
        private val layout: LinearLayout = layout
        private val dialog: AlertDialog = dialog

        override fun onPageFinished(view: WebView, url: String) {

            // The overlay is hidden at once with GONE, so it stops taking layout space; the
            // portrait player instead waits ten seconds.
            layout.visibility = View.GONE

        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            try {
                // The same dialog instance is reused, so a second error overwrites the first
                // error's message rather than stacking dialogs.
                dialog.setTitle("Error")
                dialog.setMessage(description)
                dialog.setButton("OK", UnityNoOpDialogListener.instance)
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true after loading the url keeps every link, including redirects, inside
            // this WebView.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Without a call to super, Back only raises the dialog; the activity stays open until a button
     * listener acts.
     */
    override fun onBackPressed() {

        try {
            val exitDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_exit_game, null)

            val btnStay = view.findViewById<Button>(R.id.btnstay)
            val btnExit = view.findViewById<Button>(R.id.btnback)

            btnStay.setOnClickListener(UnityDismissClickListener(this))

            btnExit.setOnClickListener(UnityExitClickListener(this))
            exitDialog.setView(view)
            dialog = exitDialog.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window
            // Clears the default dialog window background so only the inflated layout's own
            // drawing is visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
