/*
 * Request body that sends a one-time password and phone number together with company, server and
 * device identifiers.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String except rememberMe, which is an Int.
 */
data class VerifyOtpRequest(
    @SerializedName("companyId")
    val companyId: String,
    @SerializedName("serverId")
    val serverId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("oneTimePassword")
    val oneTimePassword: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("requestType")
    val requestType: String,

    @SerializedName("rememberMe")
    val rememberMe: Int
)
