/*
 * Retrofit GET that returns the supported app versions as a list, with the app id placed in the
 * path.
 */
package carwash.sd.com.washifywash.rest.apis

import carwash.sd.com.washifywash.model.SupportedAppVersions

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AppVersionAPI {
    @GET("getApplicationSupportedVersion/{appId}")
    fun getAppSupportedVersions(@Path("appId") appId: String): Call<List<SupportedAppVersions>>
}
