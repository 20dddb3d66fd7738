/*
 * Gson target for a gift-card lookup reply: Status and Message strings plus a Data block of
 * GiftCardInfoResponseData, each null when the JSON omits it, all read through getters.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class GiftCardInfoResponse(
        @SerializedName("Data")
        private val data: GiftCardInfoResponseData?,
        @SerializedName("Message")
        private val message: String?,
        @SerializedName("Status")
        private val status: String?
) {

    fun getData(): GiftCardInfoResponseData? {
        return data
    }

    fun getMessage(): String? {
        return message
    }

    fun getStatus(): String? {
        return status
    }

}
