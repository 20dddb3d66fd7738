/*
 * Response with a required JWT string and an optional expiry string.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponseBody(
        @SerializedName("JwtToken") val token: String,
        @SerializedName("ExpiredOn") val expDate: String? = null
)
