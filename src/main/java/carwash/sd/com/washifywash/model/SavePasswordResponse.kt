/*
 * Nullable save-password reply whose status appears both at the top level and inside the nested
 * Data object.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class SavePasswordResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?
) {
    data class Data(
        @SerializedName("status")
        val status: Int?
    )
}
