/*
 * Gson request body asking for a login link for one customer, sent with company, server, device
 * and phone.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

/**
 * The phone number is written under the JSON key userName, and requestSource defaults to Mobile.
 */
data class GenerateLoginLinkRequest(
    @SerializedName("clientIP")
    val clientIP: String?= null,
    @SerializedName("companyId")
    val companyId: Int,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("requestSource")
    val requestSource: String = "Mobile",
    @SerializedName("serverId")
    val serverId: Int,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("userName")
    val phoneNumber: String,
)
