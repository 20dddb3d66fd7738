/*
 * Request body that sends one refresh token under the RefreshToken key.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class RemovePersistentTokenRequest(
    @SerializedName("RefreshToken") private val refreshToken: String
)
