/*
 * Keeps the app's base API URLs in a protobuf DataStore file and mirrors whichever set is read or
 * saved into WashifyWashApplication.baseUrls. checkApiUrlUpdates runs in the application scope: it
 * reads the stored set, fetches fresh URLs through loadBaseUrlsAsync, and when both exist and
 * differ it saves the new set, raises isAppRestartRequired and sends a local RESTART_REQUIRED
 * broadcast. Reads block the caller, while saves are launched and finish later.
 */
package carwash.sd.com.washifywash.proto

import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.WashifyWashApplication
import carwash.sd.com.washifywash.model.ApiUrls
import carwash.sd.com.washifywash.rest.APIClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.net.URL

object ApiUrlsRepository {
    /**
     * Only checkApiUrlUpdates sets this to true, and nothing here resets it.
     */
    var isAppRestartRequired = false
    /**
     * Holds the running check so overlapping calls to checkApiUrlUpdates are skipped instead of
     * stacked.
     */
    private var baseApiUrlsJob: Job? = null

    private val Context.apiUrlsDataStore: DataStore<ApiUrlsProto> by dataStore(
        fileName = "api_urls.pb",
        serializer = ApiUrlsSerializer
    )

    /**
     * Blocks the calling thread until DataStore emits its first value, so it must not be called on
     * the main thread.
     */
    fun apiUrls(context: Context): ApiUrls? {
        val apiUrlsProto =
            runBlocking { context.apiUrlsDataStore.data.firstOrNull() }
        // A stored set missing any one of the five fields checked by isNotEmpty yields null;
        // adminUser and appVersion may still be empty.
        val apiUrls = if (apiUrlsProto?.isNotEmpty() == true)
            ApiUrls(
                adminUser = apiUrlsProto.adminUser,
                appVersion = apiUrlsProto.appVersion,
                mainApi = apiUrlsProto.mainApi,
                newLogin = apiUrlsProto.newLogin,
                tokens = apiUrlsProto.tokens,
                tsep = apiUrlsProto.tsep,
                type = apiUrlsProto.type
            ) else null

        apiUrls?.run { WashifyWashApplication.baseUrls = apiUrls }

        return apiUrls
    }

    private fun ApiUrlsProto.isNotEmpty(): Boolean {
        return !mainApi.isNullOrEmpty() &&
                !tsep.isNullOrEmpty() &&
                !type.isNullOrEmpty() &&
                !tokens.isNullOrEmpty() &&
                !newLogin.isNullOrEmpty()
    }

    /**
     * A null argument writes empty strings to every field, which apiUrls then reports as null.
     */
    fun saveApiUrls(apiUrls: ApiUrls?) {
        val app = WashifyWashApplication.getInstance()
        app.applicationScope.launch {
            // The write runs later in the application scope, while baseUrls below is set right
            // away, so an immediate apiUrls call can still return the old stored values.
            app.apiUrlsDataStore.updateData { currentProfile ->
                currentProfile.toBuilder()
                    .setMainApi(apiUrls?.mainApi ?: "")
                    .setTsep(apiUrls?.tsep ?: "")
                    .setType(apiUrls?.type ?: "")
                    .setTokens(apiUrls?.tokens ?: "")
                    .setAdminUser(apiUrls?.adminUser ?: "")
                    .setAppVersion(apiUrls?.appVersion ?: "")
                    .setNewLogin(apiUrls?.newLogin ?: "")
                    .build()
            }
        }

        apiUrls?.run { WashifyWashApplication.baseUrls = apiUrls }
    }

    suspend fun loadBaseUrlsAsync(): ApiUrls? {
        val baseRemoteConfigUrls = APIClient.baseUrlsApi.getBaseUrlsAsync()

        val urls =
            if (Repository.getInstance().isProdApiMode) baseRemoteConfigUrls.getProdUrls()
            else baseRemoteConfigUrls.getQaUrls()

        // A failure here, such as a null or malformed QA mainApi, is only logged and does not
        // affect the returned URLs.
        runCatching {
            baseRemoteConfigUrls.getQaUrls()?.let { qaUrls ->
                val qaPort = URL(qaUrls.mainApi).port
                Repository.getInstance().setQaServerPortDefault(qaPort)
            }
        }.onFailure {
            Timber.e(it, "Failed to set QA port")
        }

        return urls
    }

    fun checkApiUrlUpdates() {
        if (baseApiUrlsJob?.isActive == true) {
            Timber.d("Base API URLs check is already in progress. Skipping.")
            return
        }

        val app = WashifyWashApplication.getInstance()
        baseApiUrlsJob = app.applicationScope.launch {
            val currentUrls: ApiUrls? =
                apiUrls(app)
            val updatedUrls = runCatching {
                loadBaseUrlsAsync()
            }.onFailure { throwable ->
                Timber.e(throwable, "Failed to load base URLs list.")
            }.getOrNull()

            // Changed URLs are stored and the app is told to restart so it picks them up
            if (currentUrls != updatedUrls && updatedUrls != null && currentUrls != null) {
                // On first run (nothing stored) or after a failed fetch, nothing is saved and no
                // restart is signalled.
                Timber.w("New Base API URLs are different from the current list. App should be restarted!")
                saveApiUrls(updatedUrls)
                isAppRestartRequired = true

                val intent = Intent("carwash.sd.com.washifywash.RESTART_REQUIRED")
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
            } else {
                Timber.d("Updated Base API URLs list is the same as the current one.")
            }
        }
    }
}
