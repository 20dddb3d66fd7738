/*
 * Gson request body for generating an OTP, sending the phone number, company id and server id as
 * strings.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class GenerateOtpRequest (
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("companyId")
    val companyId: String,
    @SerializedName("serverId")
    val serverId: String
    )
