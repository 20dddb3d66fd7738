/*
 * Retries requests that fail with IOException, pausing RETRY_DELAY_MS between attempts, and
 * rethrows the last exception once all attempts fail.
 */
package carwash.sd.com.washifywash.rest

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

internal const val RETRY_DELAY_MS = 1_000L // in ms

@Suppress("WeakerAccess")
class RetryNetworkErrorInterceptor(val maxRetryCount: Int,
                                   val endpoints: List<String> = emptyList()
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val method = chain.request().url.pathSegments.last()

        // An empty endpoints list retries every request; otherwise only requests whose last path
        // segment is listed are retried.
        if (endpoints.isNotEmpty() && !endpoints.contains(method)){
            return chain.proceed(request)
        }

        var exception: IOException? = null

        // maxRetryCount counts retries, not attempts: with 1, i runs 0 and 1, giving two calls and
        // one one-second sleep. HTTP error responses are returned, not retried.
        for (i in 0..maxRetryCount) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                exception = e
                if (i < maxRetryCount) {
                    try {
                        Timber.i("Waiting for ${RETRY_DELAY_MS}ms before next retry.")
                        Thread.sleep(RETRY_DELAY_MS)
                        Timber.i("Retrying... (Retry attempt ${i + 1} out of $maxRetryCount) due to network error: ${e.message}")
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that sleep cleared before rethrowing.
                        Thread.currentThread().interrupt()
                        throw e
                    }
                }
            }
        }

        Timber.i("Retry attempts have failed due to network error: ${exception?.message}")
        throw exception!!
    }
}
