/*
 * Shows a three-column grid of games whose list comes from a native JSON string chosen by the
 * launching intent's type extra. onCreate picks the native source, parses each array element into
 * a GameItem, and hands the collected list to BannerAdapter. A parse failure keeps whatever was
 * collected before it, which may be nothing, so the grid can be empty. The back icon and a banner
 * ad are wired after the grid. The native library loads when the class is first initialized,
 * before any external call can run.
 */
package com.lanvatra.rummyvip.Activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.manager.BannerActivity
import app.adapter.BannerAdapter
import app.model.GameItem
import app.navigation.AllGameListClickListener

import com.lanvatra.rummyvip.R

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class VIPActivityAllGameList : BannerActivity() {
    external fun AllGame(): String
    external fun Slots(): String
    external fun Casino(): String
    external fun Card(): String

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allgame)

        val rvCategory = findViewById<RecyclerView>(R.id.rvCategory)
        rvCategory.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        findViewById<TextView>(R.id.tvCategory).text = "Game List"
        val items = ArrayList<GameItem>()

        try {

            val jsonArray: JSONArray
            val type = intent.getStringExtra("type")
            items.clear()
            // The home screen sends "1" for AllGame and "2" for Card; "3" selects Casino, and any
            // other value, including a missing extra (null), falls through to Slots.
            if (type == "1") {
                jsonArray = JSONArray(AllGame())
            } else if (type == "2") {
                jsonArray = JSONArray(Card())
            } else if (type == "3") {
                jsonArray = JSONArray(Casino())
            } else {
                jsonArray = JSONArray(Slots())
            }
            try {
                val count = jsonArray.length()
                if (count > 0) {
                    // A JSONException on any element aborts the rest of the loop but keeps items
                    // already added; for example, if element 2 of 5 lacks "link", only elements 0
                    // and 1 are shown.
                    for (i in 0 until count) {
                        val obj = jsonArray.getJSONObject(i)
                        val jmodel = GameItem()
                        jmodel.name = obj.getString("name")
                        // The JSON "icon" value is stored as banner here, whereas VIPCasinoGame
                        // stores the same key in logo.
                        jmodel.banner = obj.getString("icon")
                        jmodel.url = obj.getString("link")
                        if (obj.has("landscape")) {
                            // The landscape value is read as a string and parsed to Int, e.g. "1"
                            // gives id 1; without the key, id stays null.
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

        rvCategory.adapter = BannerAdapter(this, items)

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener(AllGameListClickListener(this))

        // Load the banner ad
        val llBanner = findViewById<LinearLayout>(R.id.llBanner)
        loadBanner(this, llBanner)
    }
}
