/*
 * Terms screen whose agree and decline buttons go to privacy listeners. The button row is hidden
 * when the launching intent sets the Main extra to true, as the home screen's privacy link does,
 * so there the text is only read.
 */
package com.lanvatra.rummyvip.Activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.navigation.AcceptPrivacyClickListener
import app.navigation.PrivacyDialogClickListener

import com.lanvatra.rummyvip.R

class VIPAppDisclaimer : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        val llButton = findViewById<LinearLayout>(R.id.llButton)
        if (intent.getBooleanExtra("Main", false)) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift; a
            // missing extra defaults to false and shows the buttons.
            llButton.visibility = View.INVISIBLE
        } else {
            llButton.visibility = View.VISIBLE
        }


        findViewById<View>(R.id.btnAgree).setOnClickListener(AcceptPrivacyClickListener(this))

        findViewById<View>(R.id.btnNot).setOnClickListener(PrivacyDialogClickListener(this))
    }
}
