package carwash.sd.com.washifywash.rest

import android.content.Intent
import android.os.ConditionVariable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import carwash.sd.com.washifywash.WashifyWashApplication
import carwash.sd.com.washifywash.model.RefreshPersistentTokenRequest
import carwash.sd.com.washifywash.model.RefreshPersistentTokenResponseBody
import carwash.sd.com.washifywash.model.RefreshTokenRequest
import carwash.sd.com.washifywash.model.RefreshTokenResponseBody
import carwash.sd.com.washifywash.model.RemoveTokenRequest
import carwash.sd.com.washifywash.rest.apis.AuthApi
import carwash.sd.com.washifywash.utils.SaveData
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

private const val REFRESH_WAIT_TIMEOUT_MS = 5000L

class TokenRefreshInterceptor(private val authApi: AuthApi) : Interceptor {

    private val isRefreshing = AtomicBoolean(false)
    /**
     * Starts open so that block() returns at once when no refresh is in progress.
     */
    private val lock = ConditionVariable(true)
    private var saveData: SaveData = SaveData.getInstance()
    private val gson = Gson()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest: Request = chain.request()

        val jwtTokenExpire: Long = saveData.getJwtTokenExpiration()

        // Expiry values are compared in epoch seconds, e.g. 1700000000123 ms / 1000 = 1700000000.
        val currentTimeUTC = System.currentTimeMillis() / 1000

        // Excluded endpoints are passed through without any token checks.
        if (HttpHeaderInterceptor.excludedEndpoints.contains(chain.request().url.pathSegments.last())) {
            return chain.proceed(originalRequest)
        }

        if (isUsingRememberMe()) { // user is using remember me.
            val persistentTokenExpire = saveData.getRefreshTokenExpirySec()
            val persistentExpireLocalDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(persistentTokenExpire), ZoneId.systemDefault()).format(DateTimeFormatter.ISO_DATE_TIME)
            val jwtExpireLocalDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(jwtTokenExpire), ZoneId.systemDefault()).format(DateTimeFormatter.ISO_DATE_TIME)
            Timber.d("Token expiry date: $jwtExpireLocalDate")
            Timber.d("Refresh token expiry date: $persistentExpireLocalDate")

            // persistent token is valid but the current JWT is already expired
            if (jwtTokenExpire < currentTimeUTC && persistentTokenExpire > currentTimeUTC) {
                refreshToken()
            } else if (persistentTokenExpire < currentTimeUTC) {
                // persistent token is expired, then log user out
                return getUnauthorizedResponse(originalRequest)
            }
        } else { // user is using legacy token.
            val tokenRefreshLimitTime = saveData.getLegacyTokenRefreshLimitTime()
            val tokenRefreshLimitLocalDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(tokenRefreshLimitTime), ZoneId.systemDefault()).format(DateTimeFormatter.ISO_DATE_TIME)
            Timber.d("Token refresh time limit: $tokenRefreshLimitLocalDate")

            // In legacy mode an expired JWT cannot be renewed. A refresh happens only while the
            // JWT is still valid and its refresh limit has passed.
            if (jwtTokenExpire < currentTimeUTC) { // JWT is expired
                return getUnauthorizedResponse(originalRequest)
            } else if (tokenRefreshLimitTime < currentTimeUTC) { // Token refresh time limit has expired
                refreshToken()
            }
        }

        // Read again after a possible refresh, because a timeout or a parse failure clears the
        // stored tokens, and this request then gets the local 401.
        val jwtToken = saveData.getJwtToken()

        return if(!jwtToken.isNullOrEmpty()) {
            chain.proceed(chain.request())
        } else {
            getUnauthorizedResponse(originalRequest)
        }
    }

    /**
     * Only one thread loads the new tokens; other threads wait on [lock]
     * until that refresh completes or the wait times out.
     */
    @Throws(IOException::class)
    private fun refreshToken() {
        // Only the thread that flips the flag from false to true performs the refresh; every other
        // concurrent request takes the waiting branch.
        // Closing the lock together with setting the flag makes other requests wait for this
        // refresh to complete instead of kicking-off another token refresh call.
        if(synchronized(lock) { isRefreshing.compareAndSet(false, true).also { if (it) lock.close() } }) {

            val currentTimeUTC = System.currentTimeMillis() / 1000

            // Checked again here because another thread may have stored fresh tokens just before
            // this one won the flag, which avoids a second network refresh.
            val shouldLoadToken = if (!isUsingRememberMe()) {
                // Each request from client will need to call load token method if legacy token's tokenRefreshLimitTime is expired.
                saveData.getLegacyTokenRefreshLimitTime() <= currentTimeUTC
            } else {
                // Each request from client will need to call load token method if JWT is expired.
                saveData.getJwtTokenExpiration() <= currentTimeUTC
            }

            if (shouldLoadToken) {
                val runCatching = runCatching {
                    // Read before loadNewToken() overwrites the stored JWT, so the old value can
                    // still be sent for invalidation.
                    val oldToken = saveData.getJwtToken()
                    val isUsingRememberMe = isUsingRememberMe()
                    loadNewToken()

                    // A legacy token is invalidated once the new token is loaded.
                    if(isUsingRememberMe.not()) {
                        invalidateOldToken(oldToken!!)
                    }
                }

                // The lock is reopened and the flag reset before rethrowing; otherwise waiting
                // threads would block until the timeout and no later request could start a
                // refresh.
                runCatching.exceptionOrNull()?.let {
                    lock.open()
                    isRefreshing.set(false)
                    throw IOException(it)
                }
            } // end of shouldLoadToken check

            lock.open()
            isRefreshing.set(false)
        } else {
            //here is the race condition prevention
            Timber.d("Race condition while token refreshing. Waiting for another thread to refresh tokens...")
            // Waits at most REFRESH_WAIT_TIMEOUT_MS (5000 ms). Returns false only on timeout, and
            // then both tokens are cleared.
            val blockResult = lock.block(REFRESH_WAIT_TIMEOUT_MS)
            if (!blockResult) {
                // Timed out waiting for the refresh, remove the tokens. User will need to sign-in again.
                saveData.saveJwtToken(null, null)
                saveData.saveRefreshToken(null, null)
                return
            }
        }
    }

    private fun loadNewToken() {
        if(isUsingRememberMe()) {
            Timber.d("Loading new refresh and auth tokens...")

            val refreshToken = saveData.getRefreshToken()!!
            val deviceToken = "customerApp"
            val call = authApi.refreshPersistentToken(RefreshPersistentTokenRequest(refreshToken, deviceToken))
            val execute = call.execute()
            val body = execute.body()
            val body1 = body?.body

            val jsonBody = runCatching {
                gson.fromJson<RefreshPersistentTokenResponseBody>(body1, RefreshPersistentTokenResponseBody::class.java)
            }

            if(jsonBody.isSuccess) {
                val jsonBodyUnwrapped = jsonBody.getOrThrow()

                saveData.saveJwtToken(jsonBodyUnwrapped.token, jsonBodyUnwrapped.expDate)
                saveData.saveRefreshToken(jsonBodyUnwrapped.refreshToken, jsonBodyUnwrapped.refreshTokenExpDate)
            }

            // On a parse failure both tokens are cleared, so the request ends with the local 401
            // and the sign-out broadcast.
            jsonBody.exceptionOrNull()?.let {
                Timber.e(it, "Failed to parse response.")

                saveData.saveJwtToken(null, null)
                saveData.saveRefreshToken(null, null)
            }
        } else {
            Timber.d("Loading new token...")

            val oldTokenExpiredDate = saveData.getJwtToken()!!
            val deviceToken = "customerApp"
            val call = authApi.refreshToken(RefreshTokenRequest(oldTokenExpiredDate, deviceToken))
            val execute = call.execute()
            val body = execute.body()
            val body1 = body?.body
            val asJsonObject = gson.fromJson<RefreshTokenResponseBody>(body1, RefreshTokenResponseBody::class.java)

            saveData.saveJwtToken(asJsonObject!!.token, asJsonObject.expDate)
        }
    }

    /**
     * Remember-me mode means a non-empty refresh token is stored.
     */
    private fun isUsingRememberMe(): Boolean {
        val persistentToken: String? = saveData.getRefreshToken()
        return persistentToken.isNullOrEmpty().not()
    }

    /**
     * Asks the server, in the background, to invalidate the given old token.
     */
    private fun invalidateOldToken(oldTokenExpiredDate : String) {
        // Runs without blocking the current request. A non-200 or missing status is only logged.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Timber.e(e, "Failed to invalidate old token.") }).launch {
            Timber.d("Invalidating old token")
            val call = authApi.logOutAuthToken(RemoveTokenRequest(oldTokenExpiredDate))
            val execute = call.execute()
            val statusCode = execute.body()?.statusCode

            if (statusCode == null || statusCode != 200) {
                Timber.e("Failed to invalidate old token.")
            } else {
                Timber.d("Old token was invalidated.")
            }
        }
    }

    /**
     * Sends the "action_sign_out" broadcast and returns a 401 built locally, without calling the
     * network.
     */
    private fun getUnauthorizedResponse(request: Request): Response {
        val intent = Intent("action_sign_out")
        LocalBroadcastManager.getInstance(WashifyWashApplication.applicationContext).sendBroadcast(intent)
        return Response.Builder()
                .request(request)
                .body("Unauthorized access".toResponseBody("application/json; charset=utf-8".toMediaType()))
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("Unauthorized")
                .build()
    }
}
