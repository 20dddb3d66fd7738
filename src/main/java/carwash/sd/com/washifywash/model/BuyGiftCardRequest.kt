/*
 * Gson request body for buying a gift card. Every field, the amount included, is sent as a JSON
 * string under the keys shown.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class BuyGiftCardRequest (
    @SerializedName("Amount")
	val amount: String,

    @SerializedName("CustomerID")
	val customerId: String,

    @SerializedName("CompanyId")
	val companyId: String,

    @SerializedName("ServerId")
	val serverId: String,

    @SerializedName("key")
	val key: String
)
