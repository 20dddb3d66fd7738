/*
 * Gson reply to login-link validation, with lowercase keys; data and message may be null, but
 * status is a non-null Int.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class ValidateLoginLinkResponse(
    @SerializedName("data")
    val data: LoginLindValidationResult?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int
)
