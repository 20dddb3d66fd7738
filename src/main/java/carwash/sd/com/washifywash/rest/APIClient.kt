/*
 * Builds and caches the Retrofit service interfaces the app uses to talk to its back ends. Each
 * public property creates its service on first access. The base URL is read at that moment, mostly
 * from WashifyWashApplication.baseUrls. Each service uses one of two OkHttp setups: a basic one
 * for token, version, base-URL and admin calls, and a full one that also adds tokens and headers
 * and broadcasts a sign-out on 401. Both setups run a shared error interceptor that asks
 * ApiUrlsRepository to check for URL changes on non-network failures. Building the full client
 * reads authApi, so the auth service is created before the main or login service.
 */
package carwash.sd.com.washifywash.rest

import android.content.Context
import android.content.pm.ApplicationInfo
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.WashifyWashApplication
import carwash.sd.com.washifywash.proto.ApiUrlsRepository
import carwash.sd.com.washifywash.rest.apis.AdminApi
import carwash.sd.com.washifywash.rest.apis.AppVersionAPI
import carwash.sd.com.washifywash.rest.apis.AuthApi
import carwash.sd.com.washifywash.rest.apis.BaseUrlsApi
import carwash.sd.com.washifywash.rest.apis.LoginApi
import carwash.sd.com.washifywash.rest.apis.MainApi
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object APIClient {
    private const val CONNECTION_TIMEOUT: Long = 10
    private const val IO_TIMEOUT: Long = 30
    /**
     * HttpException values built from failed status codes, and any other non-IO exception, trigger
     * the URL check, while plain network failures do not.
     */
    private val apiErrorInterceptor = ApiErrorInterceptor { error ->
        if (error !is IOException){
            Timber.w(error, "API error. Checking whether the API URLs have changed.")
            ApiUrlsRepository.checkApiUrlUpdates()
        }
    }

    /**
     * Lazy initialization is synchronized and runs once, so the base URL and QA port are read a
     * single time and later changes do not reach an already created MainApi.
     */
    val mainApi: MainApi by lazy {
        createMainApi()
    }

    val authApi: AuthApi by lazy {
        createAuthApi()
    }

    val appVersionsApi: AppVersionAPI by lazy {
        createAppVersionsApi()
    }

    val baseUrlsApi: BaseUrlsApi by lazy {
        createBaseUrlsApi()
    }

    val loginApi: LoginApi by lazy {
        createLoginApi()
    }

    val adminApi: AdminApi by lazy {
        createAdminApi()
    }

    /**
     * Each access returns a new interceptor that logs full request and response bodies in
     * debuggable builds and nothing otherwise.
     */
    private val loggingInterceptor: HttpLoggingInterceptor
        get() {
            val interceptor = HttpLoggingInterceptor()
            val debuggable = (WashifyWashApplication.applicationContext.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE) != 0
            interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Keep the JWT out of the logs
            interceptor.redactHeader("Authorization")
            return interceptor
        }

    internal fun createAuthApi(): AuthApi {
        val okHttpClient = basicOkHttpClient
        return getRetrofit(okHttpClient, WashifyWashApplication.baseUrls.tokens).create(AuthApi::class.java)
    }

    internal fun createBaseUrlsApi(): BaseUrlsApi {
        val okHttpClient = basicOkHttpClient
        // Fixed hosts here, unless the setting carwash.baseUrlsAddress (a system property) names
        // another: unlike the other services, this one does not read WashifyWashApplication.baseUrls.
        val baseUrl = if (Repository.getInstance().isProdApiMode()) "https://api.prod.example/v0/mobile/" else "https://api.test.example/v0/mobile/"
        return getRetrofit(okHttpClient, System.getProperty("carwash.baseUrlsAddress", baseUrl)).create(
            BaseUrlsApi::class.java)
    }

    internal fun createMainApi(): MainApi {
        val okHttpClient = fullOkHttpClient
        val prefs = WashifyWashApplication.applicationContext.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
        val isProd = prefs.getBoolean("is_prod_api_mode", true)
        val portNumber = Repository.getInstance().getQaPort()
        var baseUrl = WashifyWashApplication.baseUrls.mainApi
        // In QA mode a custom port replaces the one in the main API URL
        if (!isProd && portNumber != 0) {
            val url = URL(baseUrl)
            baseUrl = URI(url.protocol, url.userInfo, url.host, portNumber, url.path,
                url.query,url.ref).toASCIIString()
        }
        return getRetrofit(okHttpClient, baseUrl).create(MainApi::class.java)
    }

    internal fun createLoginApi(): LoginApi {
        val okHttpClient = fullOkHttpClient
        return getRetrofit(okHttpClient, WashifyWashApplication.baseUrls.newLogin).create(LoginApi::class.java)
    }

    internal fun createAppVersionsApi(): AppVersionAPI {
        val okHttpClient = basicOkHttpClient
        return getRetrofit(okHttpClient, WashifyWashApplication.baseUrls.appVersion).create(
            AppVersionAPI::class.java)
    }

    internal fun createAdminApi(): AdminApi {
        val okHttpClient = basicOkHttpClient
        return getRetrofit(okHttpClient, WashifyWashApplication.baseUrls.adminUser).create(
            AdminApi::class.java)
    }

    /**
     * A fresh client is built on every access. Only RefreshToken and PersistantRefreshToken calls
     * get one retry after a network error. The retry interceptor is added first, so the error and
     * logging interceptors after it see each attempt separately.
     */
    private val basicOkHttpClient: OkHttpClient
        get() {
            return OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(
                    RetryNetworkErrorInterceptor(
                        maxRetryCount = 1,
                        endpoints = listOf("RefreshToken", "PersistantRefreshToken")
                    )
                ).addInterceptor(apiErrorInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()
        }

    /**
     * Application interceptors run in the order added, so the error interceptor wraps everything
     * and the logger records the request before HttpHeaderInterceptor adds Authorization and
     * Validation-Data. The authenticator is consulted when a response is 401.
     */
    private val  fullOkHttpClient: OkHttpClient
        get() {
            return OkHttpClient.Builder()
                .addInterceptor(apiErrorInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(TokenRefreshInterceptor(authApi))
                .addInterceptor(HttpHeaderInterceptor())
                .authenticator(AuthenticationErrorHandler(WashifyWashApplication.applicationContext))
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
                .build()
        }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so every URL passed here,
     * including QA rewrites that keep the path, must keep its trailing slash; bodies are converted
     * with Gson.
     */
    private fun getRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
