/*
 * Gson-mapped reply to a gift card lookup, where Data nests a discount, its type and a list of
 * cards beside Message and Status.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class GetGiftCardResponse(
    @SerializedName("Data") val data: GiftCardsDetails?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Status") val status: String?
) {
    data class GiftCardsDetails(
        @SerializedName("Discount") val discount: Int?,
        @SerializedName("DiscountType") val discountType: String?,
        @SerializedName("GiftCardList") val giftCardList: List<GiftCard>?
    ) {
        /**
         * Each card carries only its amount, as a nullable Int.
         */
        data class GiftCard(
            @SerializedName("GiftCardAmount") val giftCardAmount: Int?
        )
    }
}
