/*
 * Request body for buying a gift card; each SerializedName annotation fixes the JSON key Gson
 * uses, so the Kotlin property names can change without changing the wire format.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class BuyGiftCardRequest2(
    @SerializedName("GrossAmount")
    val grossAmount: String?,
    @SerializedName("DiscountAmount")
    val discountAmount: String?,
    @SerializedName("NetAmount")
    val netAmount: String?,
    @SerializedName("CustomerID")
    val customerID: String?,
    @SerializedName("CompanyID")
    val companyID: String?,
    @SerializedName("ServerID")
    val serverID: String?,
    @SerializedName("key")
    val key: String?
)
