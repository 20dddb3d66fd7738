/*
 * Gift card purchase reply read by Gson; a missing JSON key can still leave these non-null
 * properties null.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class BuyGiftCardResponse(
    @SerializedName("Data")
    val data: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
