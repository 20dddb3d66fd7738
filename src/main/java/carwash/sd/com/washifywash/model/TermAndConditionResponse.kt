/*
 * Gson model of a terms-and-conditions reply: every field is nullable, so any key missing from the
 * JSON stays null, and Status is read as text.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class TermAndConditionResponse(
    @SerializedName("Data")
    val data: String?,
    @SerializedName("IsFirstLogin")
    val isFirstLogin: Int?,
    @SerializedName("IsTempPass")
    val isTempPass: Int?,
    @SerializedName("IsTempPassSent")
    val isTempPassSent: Int?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Status")
    val status: String?
)
