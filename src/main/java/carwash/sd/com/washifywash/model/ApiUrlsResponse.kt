/*
 * Gson model of the endpoint-list reply. The Data wrapper holds every ApiUrls set, and the helpers
 * pick one set by its Type.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

data class ApiUrlsResponse (
    @SerializedName("Data")
    val data: UrlList,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Status")
    val status: Int
) {

    companion object {
        const val API_TYPE_PROD = "prod"
        const val API_TYPE_QA = "qa"
    }

    /**
     * Returns the first set whose type equals the argument exactly, or null when none does. The
     * match is case-sensitive, so "Prod" would not match.
     */
    private fun getUrlsForType(type: String): ApiUrls? {
        return data.apiUrlLists.firstOrNull { it.type == type }
    }

    fun getProdUrls(): ApiUrls? {
        return getUrlsForType(API_TYPE_PROD)
    }

    fun getQaUrls(): ApiUrls? {
        return getUrlsForType(API_TYPE_QA)
    }

    data class UrlList (
        @SerializedName("UrlList")
        val apiUrlLists: List<ApiUrls>
    )
}
