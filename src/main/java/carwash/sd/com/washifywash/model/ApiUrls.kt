/*
 * Gson model for one set of service endpoints, mapped from capitalised JSON keys. Type names the
 * environment, matched against values such as prod or qa.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class ApiUrls (
    @SerializedName("AdminUser")
    val adminUser: String,

    @SerializedName("AppVersion")
    val appVersion: String,

    @SerializedName("MainApi")
    val mainApi: String,

    @SerializedName("NewLogin")
    val newLogin: String,

    @SerializedName("Tokens")
    val tokens: String,

    @SerializedName("Tsep")
    val tsep: String,

    @SerializedName("Type")
    val type: String
)
