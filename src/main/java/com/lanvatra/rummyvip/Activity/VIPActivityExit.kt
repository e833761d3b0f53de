/*
 * Exit confirmation screen that shows GameCache.categories in a three-column grid, wires the yes
 * and no views to exit and cancel listeners, and adds a standard banner ad to llBanner. The grid
 * is built from the cached list when the screen is created, so it is empty unless categories were
 * added to GameCache before then.
 */
package com.lanvatra.rummyvip.Activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.appcompat.app.AppCompatActivity

import app.adapter.MoreGameAdapter
import app.model.GameCache
import app.navigation.ExitCancelClickListener
import app.navigation.ExitOkClickListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import com.lanvatra.rummyvip.R

class VIPActivityExit : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)

        val rvMore = findViewById<RecyclerView>(R.id.rvMore)
        rvMore.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        val modelList = GameCache.categories

        rvMore.adapter = MoreGameAdapter(this, modelList, false)

        findViewById<View>(R.id.tvYes).setOnClickListener(ExitOkClickListener(this))

        findViewById<View>(R.id.tvNo).setOnClickListener(ExitCancelClickListener(this))

        val llBanner = findViewById<LinearLayout>(R.id.llBanner)
        val adView = AdView(this)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = "YOUR_AD_UNIT_ID"
        val adBuilder = AdRequest.Builder()
        // addTestDevice marks the given device id as one that receives test ads.
        adBuilder.addTestDevice("YOUR_TEST_DEVICE_ID")

        val adRequest = adBuilder.build()
        // The request starts before the AdView is attached to llBanner; attaching it afterwards
        // still lets the loaded ad appear.
        adView.loadAd(adRequest)
        llBanner.addView(adView)
    }

}
