package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

// Request model
data class GetGiftCardRequest(
    @SerializedName("CompanyId") val companyId: String,
    @SerializedName("ServerId") val serverId: String,
    @SerializedName("key") val key: String
)
