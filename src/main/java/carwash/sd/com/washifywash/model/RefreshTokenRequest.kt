package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for refreshing a JWT token.
 */
data class RefreshTokenRequest(
    @SerializedName("JwtToken") private val jwtToken: String,
    @SerializedName("CreationSource") private val creationSource: String
)
