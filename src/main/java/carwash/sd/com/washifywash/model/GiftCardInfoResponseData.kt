/*
 * Carries one gift card's details from the JSON Data block: balance, coupon code, id and price,
 * plus expiry and last-used dates. All fields are nullable and private, and each is exposed only
 * through its getter.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class GiftCardInfoResponseData(

        @SerializedName("BalanceAmount")
        private val balanceAmount: Double?,
        @SerializedName("CouponCode")
        private val couponCode: String?,
        @SerializedName("CouponId")
        private val couponId: Int?,
        @SerializedName("CouponPrice")
        private val couponPrice: Double?,
        @SerializedName("ExpiryDate")
        private val expiryDate: String?,
        @SerializedName("LastUsedDate")
        private val lastUsedDate: String?
) {
    fun getBalanceAmount(): Double? {
        return balanceAmount
    }

    fun getCouponCode(): String? {
        return couponCode
    }

    fun getCouponId(): Int? {
        return couponId
    }

    fun getCouponPrice(): Double? {
        return couponPrice
    }

    /**
     * Both dates are plain strings exactly as the server sent them, so any parsing or comparison
     * is left to the caller.
     */
    fun getExpiryDate(): String? {
        return expiryDate
    }

    fun getLastUsedDate(): String? {
        return lastUsedDate
    }
}
