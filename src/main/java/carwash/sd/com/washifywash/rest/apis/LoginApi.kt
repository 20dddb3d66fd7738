/*
 * Declares the customer login endpoints as Retrofit calls: company lookup by phone number,
 * password login, saving a password, and creating and validating a login link. Each method only
 * builds a Call that the caller executes or enqueues.
 */
package carwash.sd.com.washifywash.rest.apis

import carwash.sd.com.washifywash.model.CompaniesResponse
import carwash.sd.com.washifywash.model.GenerateLoginLinkRequest
import carwash.sd.com.washifywash.model.LoginRequestType
import carwash.sd.com.washifywash.model.LoginWithPasswordResponse
import carwash.sd.com.washifywash.model.MagicLinkResponse
import carwash.sd.com.washifywash.model.PasswordLoginRequest
import carwash.sd.com.washifywash.model.SavePasswordRequest
import carwash.sd.com.washifywash.model.SavePasswordResponse
import carwash.sd.com.washifywash.model.ValidateLoginLinkResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApi {
    /**
     * Both values go into the URL as the query parameters PhoneNumber and Key.
     */
    @Headers("Content-Type: application/json")
    @GET("CustomerAppLogin/GetCompaniesDetailByUser")
    fun getCompanies(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("Key") key: String
    ): Call<CompaniesResponse>

    @Headers("Content-Type: application/json")
    @POST("CustomerAppLogin/CustomerLoginWithPassword")
    fun loginWithPassword(@Body request: PasswordLoginRequest): Call<LoginWithPasswordResponse>

    @Headers("Content-Type: application/json")
    @POST("CustomerAppLogin/SaveCustomerPassword")
    fun savePassword(@Body request: SavePasswordRequest): Call<SavePasswordResponse>

    /**
     * Both path segments are filled into the URL, and the enum requestType becomes text through
     * Retrofit's string conversion, by default its toString value.
     */
    @Headers("Content-Type: application/json")
    @POST("login/mobile/{loginLinkId}/{requestType}")
    fun validateLoginLink(
        @Path("loginLinkId") loginLinkId: String,
        @Path("requestType") requestType: LoginRequestType,
        @Body body: Any? = null,
    ): Call<ValidateLoginLinkResponse>

    /**
     * The request is serialized to JSON by whichever converter Retrofit was built with.
     */
    @Headers("Content-Type: application/json")
    @POST("LoginLink/CreateLoginLink")
    fun generateLoginLink(@Body request: GenerateLoginLinkRequest): Call<MagicLinkResponse>
}
