/*
 * Gson maps the OTP verification response onto this class, with the nested Data holding tokens,
 * server and company ids, and expiry strings. isSuccessful is worked out only from Data's
 * verified-customer flag, never from Status or Message.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the response from verifying OTP verification.
 */
data class VerifyOtpResponse(
    @SerializedName("Data")
    val tokenData: Data?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Status")
    val status: String?
) {

    /**
     * This is true only when tokenData is present and its flag is exactly true. Null data, a null
     * flag or false all give false.
     */
    val isSuccessful: Boolean
        get() {
            return tokenData?.isVerifiedCusotmer == true
        }

    /**
     * Every field is nullable because Gson may leave any of them unset. Expiry times are kept as
     * raw strings and are not parsed here.
     */
    data class Data(
        @SerializedName("AuthToken")
        val authToken: String?,
        @SerializedName("CompanyID")
        val companyID: String?,
        @SerializedName("CustomerID")
        val customerID: String?,
        @SerializedName("IsVerifiedCusotmer")
        val isVerifiedCusotmer: Boolean?,
        @SerializedName("RefreshToken")
        val refreshToken: String?,
        @SerializedName("RefreshTokenExpiredOn")
        val refreshTokenExpiredOn: String?,
        @SerializedName("ServerID")
        val serverID: String?,
        @SerializedName("TokenExpiredOn")
        val tokenExpiredOn: String?
    )
}
