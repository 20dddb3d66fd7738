/*
 * Gson-mapped reply to an OTP request, where each field is nullable.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON Data value is read as a Boolean into isSuccessful.
 */
data class GenerateOtpResponse(
    @Expose
    @SerializedName("Data")
    val isSuccessful: Boolean? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Status")
    val status: String? = null
)
