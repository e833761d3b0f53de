/*
 * Parses the JSON config reply into the shared GameCache lists and the AdManager settings. On a
 * JSONObject reply, onSuccess empties both lists, fills categories from data.moreApp and games
 * from data.bannerAds, then reads module_type and version_code. The other callbacks only pass
 * through to the superclass or do nothing.
 */
package app.navigation

import app.ads.manager.AdManager
import app.model.CategoryItem
import app.model.GameCache
import app.model.GameItem
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the config response: refills the cached game lists and applies the ad settings.
 */
internal class AppConfigResponseHandler : JsonHttpResponseHandler() {
    override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable, errorResponse: JSONObject?) {
        super.onFailure(statusCode, headers, throwable, errorResponse)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        var i: Int
        try {
            // Both lists are cleared before parsing, so a JSONException partway through leaves
            // them empty or holding only the entries read so far.
            GameCache.categories.clear()
            GameCache.games.clear()
            val data = response.getJSONObject("data")
            run {
                val array = data.getJSONArray("moreApp")
                var count = array.length()
                // The guard is needed because a do-while runs its body once; with zero entries,
                // getJSONObject(0) would throw.
                if (count > 0) {
                    i = 0
                    do {
                        val obj = array.getJSONObject(i++)
                        val item: CategoryItem = Gson().fromJson(obj.toString(), CategoryItem::class.java)
                        GameCache.categories.add(item)
                    } while (i < count)
                }
            }
            run {
                val array = data.getJSONArray("bannerAds")
                var count = array.length()
                if (count > 0) {
                    i = 0
                    do {
                        val obj = array.getJSONObject(i++)
                        val item: GameItem = Gson().fromJson(obj.toString(), GameItem::class.java)
                        GameCache.games.add(item)
                    } while (i < count)
                }
            }
            // module_type is optional. When it is present it is read as a string and converted to
            // Int, so "3" gives 3.
            if (data.has("module_type")) {
                AdManager.getInstance().unityAdsThreshold = data.getString("module_type").toInt()
            }
            // getString throws if version_code is missing, which lands in the catch. Only "1", in
            // any letter case, changes nativeEnabled; any other value leaves it as it was.
            if (data.getString("version_code").equals("1", ignoreCase = true)) {
                AdManager.getInstance().nativeEnabled = false
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable, errorResponse: JSONArray?) {
        super.onFailure(statusCode, headers, throwable, errorResponse)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable) {
        super.onFailure(statusCode, headers, responseString, throwable)
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, timeline: JSONArray) {
    }
}
