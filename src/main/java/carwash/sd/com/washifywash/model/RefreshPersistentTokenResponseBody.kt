/*
 * Gson maps a token refresh response into a new JWT, a refresh token and their expiry strings, and
 * every field is null when its key is absent.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class RefreshPersistentTokenResponseBody(
        @SerializedName("JwtToken") val token: String? = null,
        @SerializedName("ExpiredOn") val expDate: String? = null,
        @SerializedName("RefreshToken") val refreshToken : String? = null,
        @SerializedName("RefreshTokenExpiredOn") val refreshTokenExpDate: String? = null
)
