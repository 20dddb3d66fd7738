/*
 * Gson body for a token refresh; private fields are still serialized, since Gson reads them by
 * reflection.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class RefreshPersistentTokenRequest(

    @SerializedName("RefreshToken")
    private val refreshToken: String,

    @SerializedName("CreationSource")
    private val creationSource: String
)
