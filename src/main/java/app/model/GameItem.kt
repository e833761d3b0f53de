/*
 * Gson-mapped game record; every field is nullable and stays null unless set or present in the
 * JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

class GameItem {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("banner")
    var banner: String? = null
}
