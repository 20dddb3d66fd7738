/*
 * Fetches the mobile base URLs from one endpoint, either as a Call or as a suspend function.
 */
package carwash.sd.com.washifywash.rest.apis

import carwash.sd.com.washifywash.model.ApiUrlsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface BaseUrlsApi {
    companion object {
        const val BASE_URL_PROD = "https://api.prod-service.example/v0/mobile/"
        const val BASE_URL_QA = "https://api.test-service.example/v0/mobile/"
    }

    @Headers("Content-Type: application/json")
    @GET("GetMobileBaseUrls")
    fun getBaseUrls(): Call<ApiUrlsResponse>

    /**
     * Run inside a coroutine, this throws on a non-2xx status instead of returning a Response
     * wrapper.
     */
    @Headers("Content-Type: application/json")
    @GET("GetMobileBaseUrls")
    suspend fun getBaseUrlsAsync(): ApiUrlsResponse
}
