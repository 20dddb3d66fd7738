/*
 * Company list reply parsed by Gson, with the companies nested two levels deep under data.data and
 * an integer status at each level.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class CompaniesResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {

    data class Data(
        @SerializedName("data")
        val data: List<Company>,
        @SerializedName("status")
        val status: Int
    )
}
