/*
 * Handles 401 challenges by logging the code and broadcasting ACTION_SIGN_OUT through the local
 * broadcast manager for in-app receivers.
 */
package carwash.sd.com.washifywash.rest

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthenticationErrorHandler(private val context: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        Log.w(javaClass.simpleName, "Authentication error: ${response.code}")

        val intent = Intent(ACTION_SIGN_OUT)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        // Returning null gives up on retrying, so the caller receives the 401 response itself.
        return null
    }

    companion object {
        const val ACTION_SIGN_OUT = "action_sign_out"
    }
}
