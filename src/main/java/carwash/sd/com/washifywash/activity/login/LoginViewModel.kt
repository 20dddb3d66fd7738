/*
 * Completes a successful login. It stores the customer ids permanently, clears the temporary ids
 * and starts FCM token registration, then decides which screen comes next. If no location is
 * selected yet, it asks the repository for the company's states and locations to see whether the
 * customer has a choice. When there is a choice, the server decides if the location picker is
 * shown. Otherwise it goes straight to the thank-you splash. Results reach LoginActivity through
 * goToActivity and the inherited progress and popup LiveData, all set with postValue so repository
 * callbacks can send them.
 */
package carwash.sd.com.washifywash.activity.login

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.WashifyWashApplication
import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou
import carwash.sd.com.washifywash.activity.locations.SelectLocationActivity
import carwash.sd.com.washifywash.model.BasicInformationRequest
import carwash.sd.com.washifywash.model.CustomerIds
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettingsResponse
import carwash.sd.com.washifywash.rest.APIClient
import carwash.sd.com.washifywash.utils.Links
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.viewmodels.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoginViewModel : BaseViewModel() {
    /**
     * Holds the class of the next activity; LoginActivity starts it and finishes itself.
     */
    val goToActivity = SingleLiveEvent<Class<out Any>>()
    val goToNewPasswordInput = SingleLiveEvent<Unit>()

    fun onSuccessfulLogin(ids: CustomerIds) {
        // The token request runs asynchronously, so the ids below are saved without waiting for
        // it.
        sendFcmToken()
        val saveData = SaveData.getInstance()
        // Destructuring follows the component order of CustomerIds, so that order must stay
        // company, customer, server.
        val (companyId, customerId, serverId) = ids
        saveData.savePermanentisVerified("1")
        saveData.savePermanentCompanyID(companyId)
        saveData.savePermanentCustomerID(customerId)
        saveData.savePermanentServerID(serverId)
        SaveData.setTempLoginCustomerIds(null)

        val repo = Repository.getInstance()
        if (repo.getSelectedLocationId().isEmpty()) {
            showSplashThankYouWithLocationCheck()
        } else {
            showSplashScreenThankYou()
        }
    }

    private fun showSplashThankYouWithLocationCheck() {
        val repo = Repository.getInstance()
        repo.getCompanyStates({ states ->
            showProgress.postValue(false)
            if (states.isEmpty()) {
                showPopupMessage.postValue(getString(R.string.error_failed_load_states))
                return@getCompanyStates
            }
            // One state with three locations still reaches the server check through the branch
            // below, while one state with one location goes directly to the thank-you splash.
            if (states.size > 1) {
                checkShowCustomerLocation()
                return@getCompanyStates
            }

            repo.getLocationsByState(states[0].key, { locations ->
                if (locations.size > 1) {
                    checkShowCustomerLocation()
                } else {
                    showSplashScreenThankYou()
                }
            }, { showPopupMessage.postValue(it.message) })

        }, {
            showProgress.postValue(false)
            showPopupMessage.postValue(it.message)
        })
    }

    private fun showSplashScreenThankYou() {
        goToActivity.postValue(SplashScreenThankYou::class.java)
    }

    private fun checkShowCustomerLocation() {
        // True from the server sends the customer to SelectLocationActivity; false goes to the
        // thank-you splash.
        Repository.getInstance().checkShowCustomerLocation(SaveData.getInstance().permanentCustomerID,
            { isSuccess ->
                if (isSuccess) {
                    goToActivity.postValue(SelectLocationActivity::class.java)
                } else {
                    goToActivity.postValue(SplashScreenThankYou::class.java)
                }
                showProgress.postValue(false)
            },
            {
                showProgress.postValue(false)
                showPopup.postValue(getString(R.string.error_login_failed))
                // A failed check still navigates after the error popup, so login is not left stuck
                // on this screen.
                goToActivity.postValue(SplashScreenThankYou::class.java)
            }
        )
    }

    /**
     * Requests app settings for the company and server ids from string resources, and caches only
     * the first returned item.
     */
    private fun getMobileAppSettings() {
        val observable = APIClient.mainApi

        val api = observable.getMobileAppSettings(
            BasicInformationRequest().apply {
                serverID = WashifyWashApplication.applicationContext.resources.getString(R.string.server_id)
                companyID = WashifyWashApplication.applicationContext.resources.getString(R.string.company_id)
                key = Links.Secretkey
            }
        )
        val saveData = SaveData.getInstance()
        api.enqueue(object : Callback<MobileAppSettingsResponse>{
            override fun onResponse(call: Call<MobileAppSettingsResponse>, response: Response<MobileAppSettingsResponse>) {
                // A missing body or an empty list leaves any previously stored settings unchanged,
                // and a failed request is only logged.
                if (response.body()?.data?.isNotEmpty() == true) {
                    val item = response.body()!!.data.get(0)
                    saveData.saveMobileAppSettingsItemData(item)
                }
            }
            override fun onFailure(call: Call<MobileAppSettingsResponse>, t: Throwable) {
                Timber.e("Error with getting MobileAppSettingsResponse${t.message}")
            }
        })
    }

    private fun sendFcmToken() {
        Repository.getInstance().saveDeviceFcmToken({
            // Settings are fetched only after the token is saved, while the progress overlay is
            // hidden on both success and failure.
            getMobileAppSettings()
            showProgress.postValue(false)
        }, { showProgress.postValue(false) })
    }
}
