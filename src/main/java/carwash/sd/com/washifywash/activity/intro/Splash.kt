/*
 * Runs the startup sequence of the app and decides which screen the user lands on. onCreate loads
 * or refreshes the base API URLs, then checks the Play Store for an update. It compares the
 * installed version code with the server's minimum critical and recommended versions to start a
 * forced or optional update, or to block the app. Next it loads the mobile app settings and routes
 * the user to LoginActivity, SelectLocationActivity, or MainMenu after an intro video. Most
 * failures still lead on to loadAppSettings; a few end the task with finishAffinity.
 */
package carwash.sd.com.washifywash.activity.intro

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.VideoView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.activity.locations.SelectLocationActivity
import carwash.sd.com.washifywash.activity.login.LoginActivity
import carwash.sd.com.washifywash.activity.menu.MainMenu
import carwash.sd.com.washifywash.model.ApiUrls
import carwash.sd.com.washifywash.proto.ApiUrlsRepository
import carwash.sd.com.washifywash.utils.SaveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import timber.log.Timber

class Splash : ParentWashifyActivity() {
    companion object {
        /**
         * Request code used only by the immediate-update call in startForceUpdate.
         */
        private const val IMMEDIATE_APP_UPDATE_REQ_CODE = 1234
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; only startOptionalUpdate's flexible flow reports back
     * here.
     */
    private val intentSenderForResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                Timber.e("Update flow failed with result code: ${result.resultCode}")
                // A declined or failed flexible update stores the current time in epoch seconds,
                // e.g. 1700000000123 ms becomes 1700000000.
                SaveData.getInstance()
                    .saveSkipOptionalUpdatesForDate(System.currentTimeMillis() / 1000)
                // Both outcomes continue startup, so a dismissed update prompt never leaves the
                // user stuck on the splash screen.
                loadAppSettings()
            } else {
                Timber.d("Update flow successful")
                loadAppSettings()
            }
        }

    var saveData: SaveData? = null
    var gson: Gson? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must be called before any content is added, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Throws if the theme provides no support action bar.
        supportActionBar!!.hide()

        // Both fields must be set before loadBaseUrls, because later callbacks such as
        // proceedToNextScreen and login dereference them with !!.
        saveData = SaveData.getInstance()
        gson = GsonBuilder().create()

        loadBaseUrls()
    }

    private fun loadBaseUrls() {
        lifecycleScope.launch {
            // A stored URL list means startup can go on at once; only when none is stored must the
            // list be fetched before any other request.
            if (ApiUrlsRepository.apiUrls(applicationContext) != null) {
                Timber.d("Checking Base API URL updates on app startup")
                ApiUrlsRepository.checkApiUrlUpdates()
                checkAvailableAppUpdates()
            } else {
                // error() turns a null result into an exception, so a null list and a thrown
                // failure both reach onFailure.
                kotlin.runCatching {
                    Timber.d("Checking Base API URL updates on app first startup")
                    ApiUrlsRepository.loadBaseUrlsAsync()
                        ?: error("Base API URL list is null.")
                }
                    .onSuccess { onBaseApiUrlsLoaded(it) }
                    .onFailure { e ->
                        Timber.e(e, "Failed to load base MainApi urls.")
                        // Without base URLs no request can be made, so closing the popup ends the
                        // whole task.
                        showPopupMessage(
                            getString(R.string.error),
                            getString(R.string.error_failed_load_base_urls),
                            getString(R.string.close)
                        ) { this@Splash.finishAffinity() }
                    }
            }
        }
    }

    override fun getSystemBarsColor(): Int {
        return ContextCompat.getColor(this, R.color.splash_screen_system_bar)
    }

    /**
     * The list is saved before the update check so that later Repository calls can use these URLs.
     */
    private fun onBaseApiUrlsLoaded(baseUrls: ApiUrls) {
        ApiUrlsRepository.saveApiUrls(baseUrls)
        checkAvailableAppUpdates()
    }

    private fun checkAvailableAppUpdates() {
        // Creates instance of the manager.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)

        // Returns a task used to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        Timber.d("Checking app update availability...")

        // Checks whether an update is available.
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->
                val availableVersionCode: Int = appUpdateInfo.availableVersionCode()
                Timber.d("App update available: version code %s", availableVersionCode)

                // A developer-triggered update that is already running is resumed as an immediate
                // update, without checking the server's version thresholds.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startForceUpdate(appUpdateManager, appUpdateInfo)
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Whether an available update is forced, optional, or skipped depends on the
                    // server's minimum versions.
                    checkMinSupportedVersion(appUpdateManager, appUpdateInfo)
                } else {
                    // No update, or an unknown availability state, goes straight on with startup.
                    loadAppSettings()
                }
            }
            .addOnFailureListener { e ->
                Timber.w(e, "Failed to check for app update.")

                // Passing null lets the server thresholds still block a critically old version
                // even though no Play update flow can start.
                checkMinSupportedVersion(appUpdateManager, null)
            }
    }

    /**
     * Example with minCritical 42 and minRecommended 45: with update info, installed 40 forces the
     * update, 43 offers it, and 45 continues. Without info, 40 shows the not-supported dialog and
     * 43 continues. If fetching the thresholds fails, startup continues with no version check.
     */
    internal fun checkMinSupportedVersion(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo?,
    ) {
        Repository.getInstance(this).getSupportedAppVersions({ supportedAppVersions ->

            val minCriticalVersion = supportedAppVersions.getMinCriticalVersion()
            val minRecommendedVersion = supportedAppVersions.getMinRecommendedVersion()

            val installedVersionCode = installedVersionCode()
            if (appUpdateInfo == null) {
                if (installedVersionCode < minCriticalVersion) {
                    showAppVersionNotSupported()
                } else {
                    loadAppSettings()
                }
            } else {
                if (installedVersionCode < minCriticalVersion) {
                    startForceUpdate(appUpdateManager, appUpdateInfo)
                } else if (installedVersionCode < minRecommendedVersion) {
                    startOptionalUpdate(appUpdateManager, appUpdateInfo)
                } else {
                    loadAppSettings()
                }
            }
        }, { e ->
            Timber.e(e, "Failed to get app update version")

            loadAppSettings()
        })
    }

    /**
     * Reads the full long version code of the installed package, which is the value compared with
     * the server thresholds.
     */
    private fun installedVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

    private fun startOptionalUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
    ) {
        try {
            // When Repository says optional updates should not be offered, startup continues
            // without prompting.
            if (!Repository.getInstance(this@Splash).suggestOptionalUpdates()) {
                Timber.w("Skipping app update (user chose to skip it previously)")
                loadAppSettings()
            } else {
                // The call returns false when the flexible flow cannot start; startup then
                // continues instead of waiting on a result that will never arrive.
                if (!appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    intentSenderForResultLauncher,  // an activity result launcher registered via registerForActivityResult
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()  // Flexible updates.
                )) {
                    loadAppSettings()
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            // Flexible mode makes the dialog's Cancel button continue startup instead of closing
            // the app.
            Timber.e(e, "Failed to force app update.")
            showGooglePlayAlertDialog(true)
        }
    }

    private fun startForceUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
    ) {
        try {
            // The immediate flow uses the activity and request-code call, not
            // intentSenderForResultLauncher.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                this,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                IMMEDIATE_APP_UPDATE_REQ_CODE
            )
            // Closing the task right after launching the update means startup never goes on with
            // the outdated version.
            finishAffinity()
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Failed to force app update.")
            // Non-flexible mode makes Cancel close the app, because this version is below the
            // critical minimum.
            showGooglePlayAlertDialog(false)
        }
    }

    /**
     * flexible chooses the title, the message, and what Cancel does (true continues startup, false
     * exits); Open Google Play always opens the store listing and closes the task.
     */
    private fun showGooglePlayAlertDialog(flexible: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(if (flexible) R.string.update_available else R.string.update_required)
        val message1 =
            getString(R.string.update_available_message, getString(R.string.app_name))
        // Only message1 fills in the app name.
        val message2 = getString(R.string.update_required_message)
        builder.setMessage(if (flexible) message1 else message2)
        builder.setPositiveButton(R.string.open_google_play) { dialog: DialogInterface?, which: Int ->
            goToGooglePlay()
            finishAffinity()
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            if (flexible) {
                loadAppSettings()
            } else {
                finishAffinity()
            }
        }
        builder.show()
    }

    private fun goToGooglePlay() {
        try {
            // The market scheme opens the Play Store app; ActivityNotFoundException means nothing
            // handles it, so the web listing is opened instead.
            val uri = "market://details?id=$packageName".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (exception: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }
    }

    internal fun loadAppSettings() {
        // Settings are fetched only when none are saved; saved settings are reused on every later
        // launch.
        if (saveData?.savedMobileAppSettings == null) {
            Repository.getInstance().getMobileAppSettings({ appSettingsItem ->
                saveData?.saveMobileAppSettingsItemData(appSettingsItem)
                proceedToNextScreen()
            }, { e ->
                Timber.e(e, "Failed to load app settings.")
                // A settings failure still proceeds, so routing never depends on the settings
                // request succeeding.
                proceedToNextScreen()
            })
        } else {
            proceedToNextScreen()
        }
    }

    private fun proceedToNextScreen() {
        // An empty permanent customer ID sends the user to LoginActivity; a non-empty ID with
        // verified flag "1" calls login, and any other flag, e.g. "0", also goes to LoginActivity.
        if (!saveData!!.getPermanentCustomerID().equals("", ignoreCase = true)) {
            if (saveData!!.getPermanentisVerified().equals("1", ignoreCase = true)) {
                login()
            } else if (!isNotRunning) {
                val it = Intent(this@Splash, LoginActivity::class.java)
                startActivity(it)
                finish()
            }
        } else if (!isNotRunning) {
            val it = Intent(this@Splash, LoginActivity::class.java)
            startActivity(it)
            finish()
        }
    }

    private fun showAppVersionNotSupported() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_version_deprecated)
        builder.setMessage(R.string.app_version_deprecated_message)
        builder.setPositiveButton(R.string.close) { dialog, which ->
            finishAffinity()
        }
        builder.show()
    }

    private fun showMainMenu() {
        val it = Intent(this@Splash, MainMenu::class.java)
        startActivity(it)
        finish()
    }

    private fun checkForUserLocation() {
        // !! throws if Repository returns null; an empty ID triggers the state and location count
        // check.
        val selectedLocation = Repository.getInstance(this).getSelectedLocationId()!!
        if (selectedLocation.isEmpty()) {
            // if user has no selected location then check how many locations he has
            showMainScreenWithLocationCheck()
        } else {
            showMainScreen()
        }
    }

    private fun logout() {
        // Clears saved data and the "selected location" preference, then runs loadAppSettings
        // again so routing restarts from the cleared state.
        saveData?.clearAll()

        val sharedPreferences = getSharedPreferences(null as String?, MODE_PRIVATE)
        sharedPreferences.edit().remove("selected location").apply()

        loadAppSettings()
    }

    /**
     * Example: 0 states shows an error and logs out; 3 states asks checkShowCustomerLocation; 1
     * state with 2 locations also asks; 1 state with 0 or 1 locations goes straight to the main
     * screen.
     */
    private fun showMainScreenWithLocationCheck() {
        val repository = Repository.getInstance(this)
        repository.getCompanyStates({ statesList ->
            if (statesList.isEmpty()) {
                // Any failure in this chain shows a message and logs out, so the user never
                // reaches the main menu without location data.
                showPopupMessage(getString(R.string.error_failed_load_states))
                logout()
            } else if (statesList.size > 1) {
                // there are multiple states so let user choose one
                checkShowCustomerLocation()
            } else {
                // there is only one state so check its locations
                repository.getLocationsByState(statesList[0].key, { locationsList ->
                    if (locationsList.size > 1) {
                        // there are multiple locations for the state so let user choose one
                        checkShowCustomerLocation()
                    } else {
                        // there are no multiple locations so show the main screen
                        showMainScreen()
                    }
                }, { e ->
                    showPopupMessage(e.message)
                    logout()
                })
            }
        }, { e ->
            showPopupMessage(e.message)
            logout()
        })
    }

    private fun checkShowCustomerLocation() {
        // The server decides, per customer, whether the location picker is shown.
        Repository.getInstance(this).checkShowCustomerLocation(saveData!!.getPermanentCustomerID(),
            { showLocation ->
                if (showLocation) {
                    // finish removes the splash so Back does not return to it.
                    startActivity(Intent(this, SelectLocationActivity::class.java))
                    finish()
                } else {
                    showMainScreen()
                }
            }, { e ->
                showPopupMessage(e.message)
                logout()
            })
    }

    private fun showMainScreen() {
        // A layout without the video view skips the intro and opens MainMenu at once.
        val videoView = findViewById<VideoView>(R.id.splashVideoView)
        if (videoView == null) {
            showMainMenu()
        } else {
            // Builds an android.resource URI from the package name and the raw resource ID of the
            // intro video.
            val videoPath = "android.resource://" + packageName + "/" + R.raw.intro_video
            videoView.setVideoURI(videoPath.toUri())
            videoView.setOnPreparedListener { mp ->
                videoView.start()
            }
            // MainMenu opens only once the video finishes playing.
            videoView.setOnCompletionListener {
                showMainMenu()
            }
        }
    }

    private fun login() {
        // The token save result is only logged; success and failure both continue to
        // checkForUserLocation.
        Repository.getInstance(this@Splash).saveDeviceFcmToken({ b ->
            if (!gson!!.toJson(b).equals("null", ignoreCase = true)) {
                if (gson!!.toJson(b.status).equals("0", ignoreCase = true)) {
                } else {
                    Timber.d("Saved FCM token successfully.")
                }
            } else {
                Timber.e("Failed to save FCM token.")
            }
            checkForUserLocation()
        }, { error ->
            Timber.e(error, "Failed to send token")
            checkForUserLocation()
        })
    }
}
