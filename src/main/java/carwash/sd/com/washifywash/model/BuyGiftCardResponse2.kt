/*
 * Same reply shape as BuyGiftCardResponse, but all three fields are nullable, so absent keys are
 * typed as null.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class BuyGiftCardResponse2(
    @SerializedName("Data")
    val data: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Status")
    val status: String?
)
