/*
 * Holds the JSON reply to a gift-card discount request as Gson maps it: a Status and a Message,
 * plus a nested block with the discount, gross and net amounts. The fields are private and can be
 * read only through their getter methods.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class GiftCardDiscountResponse(
        @SerializedName("Data")
        private val data: GiftCardDiscount?,
        @SerializedName("Message")
        private val message: String?,
        @SerializedName("Status")
        private val status: String?
) {

    fun getData(): GiftCardDiscount? {
        return data
    }

    fun getMessage(): String? {
        return message
    }

    fun getStatus(): String? {
        return status
    }

    /**
     * This nested value is returned by getData(). All three amounts are nullable Doubles, so each
     * one stays null when the JSON leaves it out.
     */
    data class GiftCardDiscount(

            @SerializedName("DiscountAmount")
            private val discountAmount: Double?,
            @SerializedName("GrossAmount")
            private val grossAmount: Double?,
            @SerializedName("NetAmount")
            private val netAmount: Double?
    ) {
        fun getDiscountAmount(): Double? {
            return discountAmount
        }

        fun getGrossAmount(): Double? {
            return grossAmount
        }

        fun getNetAmount(): Double? {
            return netAmount
        }
    }
}
