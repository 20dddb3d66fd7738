/*
 * Sets up process-wide state when the app starts. It loads the API base URLs on a background
 * coroutine, initialises storage, the repository, date-time support and logging, and wires two
 * local broadcasts. A Play update download is turned into an UPDATE_DOWNLOADED_ACTION broadcast.
 * An incoming "action_sign_out" broadcast calls startLoginActivity, which wipes saved data and
 * restarts at login. The companion exposes the instance, context and base URLs, none of which are
 * set until onCreate has run.
 */
package carwash.sd.com.washifywash

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import carwash.sd.com.washifywash.activity.login.LoginActivity
import carwash.sd.com.washifywash.model.ApiUrls
import carwash.sd.com.washifywash.proto.ApiUrlsRepository
import carwash.sd.com.washifywash.utils.ReleaseTree
import carwash.sd.com.washifywash.utils.SaveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class WashifyWashApplication : Application() {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and the Default
     * dispatcher keeps this work off the main thread.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        const val BASE_API_URLS_UPDATED_ACTION =
            "carwash.sd.com.washifywash.RESTART_REQUIRED"

        private lateinit var instance: WashifyWashApplication
        fun getInstance() = instance

        private lateinit var app: Application

        // This is set asynchronously by onCreate, so callers should check areBaseUrlsInitialized
        // first, because reading it before it is set throws.
        lateinit var baseUrls: ApiUrls

        // This reads app, so it throws if used before onCreate has assigned it.
        val applicationContext: Context
            get() = app.applicationContext

        fun areBaseUrlsInitialized() = ::baseUrls.isInitialized

        const val UPDATE_DOWNLOADED_ACTION = "com.example.app.UPDATE_DOWNLOADED"
    }

    /**
     * This flag lives only in memory, so it is false again whenever the process restarts.
     */
    var requireEmailPopupHasBeenShown = false

    override fun onCreate() {
        super.onCreate()

        instance = this
        app = this

        // load and save base_urls
        applicationScope.launch {
            // If the repository returns null, baseUrls stays unset and areBaseUrlsInitialized
            // keeps returning false.
            ApiUrlsRepository.apiUrls(this@WashifyWashApplication.applicationContext)?.let { baseUrls = it }
        }

        // save data
        SaveData.getInstance(this)

        Repository.init(this)

        AndroidThreeTen.init(this)

        Timber.plant(ReleaseTree())

        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        appUpdateManager.registerListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Broadcast a message when the update is downloaded
                val intent = Intent(UPDATE_DOWNLOADED_ACTION)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "action_sign_out") {
                    // Start your login activity here
                    startLoginActivity()
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("action_sign_out"))
    }

    /**
     * Clears all SaveData values and the "selected location" preference, then starts
     * LoginActivity. NEW_TASK is needed because the start comes from the application context, and
     * CLEAR_TASK drops every activity already in the task, so back cannot return to signed-in
     * screens.
     */
    fun startLoginActivity() {
        SaveData.getInstance().clearAll()
        this.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit().remove("selected location").apply()
        Intent(this, LoginActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            .also { intent -> startActivity(intent) }
    }

    override fun onTerminate() {
        super.onTerminate()
        applicationScope.cancel()
    }
}
