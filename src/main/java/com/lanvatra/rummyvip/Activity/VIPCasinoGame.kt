/*
 * Casino game grid screen: after adding the banner ad and back listener, it parses the native
 * HomeGame JSON array into GameItems and shows them in a three-column HomeGameAdapter grid.
 * Parsing mirrors VIPActivityAllGameList, except that there is one fixed source and the icon is
 * stored as logo. A ScrollToTopRunnable is posted one second later against the nested scroll view,
 * after the grid has had time to lay out. The native library is loaded in the companion
 * initializer, before HomeGame can be called.
 */
package com.lanvatra.rummyvip.Activity

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.manager.BannerActivity
import app.adapter.HomeGameAdapter
import app.model.GameItem
import app.navigation.CasinoBackClickListener
import app.navigation.ScrollToTopRunnable

import com.lanvatra.rummyvip.R

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class VIPCasinoGame : BannerActivity() {
    external fun HomeGame(): String

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_casino)

        // Load the banner ad
        val llBanner = findViewById<LinearLayout>(R.id.llBanner)
        loadBanner(this, llBanner)

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener(CasinoBackClickListener(this))
        val rvHomeGame = findViewById<RecyclerView>(R.id.rvHomegame)
        rvHomeGame.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        // The type extra is read and discarded, so the "3" the home screen sends has no effect on
        // what is shown.
        intent.getStringExtra("type")
        val items = ArrayList<GameItem>()

        try {
            items.clear()
            val jsonArray = JSONArray(HomeGame())
            try {
                val count = jsonArray.length()
                if (count > 0) {
                    // An exception on one element stops parsing there; earlier items remain, and a
                    // top-level parse failure leaves the grid empty.
                    for (i in 0 until count) {
                        val obj = jsonArray.getJSONObject(i)
                        val jmodel = GameItem()
                        jmodel.name = obj.getString("name")
                        // Stored as logo, while the all-games list puts the same "icon" value into
                        // banner.
                        jmodel.logo = obj.getString("icon")
                        jmodel.url = obj.getString("link")
                        if (obj.has("landscape")) {
                            jmodel.id = obj.getString("landscape").toInt()
                        }
                        items.add(jmodel)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        rvHomeGame.adapter = HomeGameAdapter(this, items)

        val scrollView = findViewById<NestedScrollView>(R.id.nestedscroll)

        val handler = Handler()

        // The delay is 1000 ms, posted to the UI thread's handler once the adapter has been set.
        handler.postDelayed(ScrollToTopRunnable(scrollView), 1000)
    }


}
