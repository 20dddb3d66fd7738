/*
 * Gson request body for password login; company, customer and server ids go out as integers under
 * keys ending in "ID", and rememberMe is sent as an Int rather than a Boolean.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class PasswordLoginRequest(

    @SerializedName("companyID")
    val companyID: Int,

    @SerializedName("customerID")
    val customerID: Int,

    @SerializedName("deviceID")
    val deviceID: String,

    @SerializedName("deviceType")
    val deviceType: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("serverID")
    val serverID: Int,

    @SerializedName("rememberMe")
    val rememberMe: Int
)
