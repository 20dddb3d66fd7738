/*
 * Wraps each request and reports failures to a callback without changing the outcome: non-2xx
 * responses other than 401 become HttpException, and thrown exceptions are reported, then
 * rethrown.
 */
package carwash.sd.com.washifywash.rest

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiErrorInterceptor(private val onError: (error: Throwable) -> Unit): Interceptor {

    class HttpException(val code: Int): Exception("HTTP $code")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /**
         * The last URL path segment serves as the endpoint name.
         */
        val method = chain.request().url.pathSegments.last()

        try {
            val response = chain.proceed(chain.request())

            // Failures of GetMobileBaseUrls and 401 responses are not reported
            if (!response.isSuccessful && method != "GetMobileBaseUrls" && response.code != 401){
                onError(HttpException(response.code))
            }
            return response

        } catch (e: Exception){
            if(method != "GetMobileBaseUrls"){
                onError(e)
            }
            throw e
        }
    }
}
