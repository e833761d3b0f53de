/*
 * Gson-mapped category record whose nullable name, logo and url strings come from same-named JSON
 * keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CategoryItem {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("url")
    var url: String? = null
}
