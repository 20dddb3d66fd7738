/*
 * Takes the carwash picked on the selection screen and stores its company, customer and server ids
 * in SaveData as temporary login customer ids. It then hands the phone number and login type to
 * continueLogin, which branches on the login type.
 */
package carwash.sd.com.washifywash.activity.login

import carwash.sd.com.washifywash.model.Company
import carwash.sd.com.washifywash.model.CustomerIds
import carwash.sd.com.washifywash.model.LoginType
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.viewmodels.BaseViewModel

class SelectCarwashViewModel : BaseViewModel() {
    val showCompanySelectionScreen: SingleLiveEvent<Pair<String, List<Company>>> =
        SingleLiveEvent()
    val showApiModeSelector: SingleLiveEvent<Unit> = SingleLiveEvent()
    val prepopulatePhone: SingleLiveEvent<String> = SingleLiveEvent()
    val showLoginWithPassword: SingleLiveEvent<String> = SingleLiveEvent()
    val showLoginWithOtp: SingleLiveEvent<String> = SingleLiveEvent()
    fun onCarwashSelected(carWashData: Company, phoneNumber: String, loginType: LoginType) {
        // All three ids are converted to strings with toString. They are stored before
        // continueLogin runs.
        SaveData.setTempLoginCustomerIds(CustomerIds(companyId = carWashData.companyId.toString(),
            customerId = carWashData.customerId.toString(), serverId = carWashData.serverId.toString()))
        continueLogin(phoneNumber, loginType)
    }

    // Neither login type has a follow-up step here yet.
    private fun continueLogin(phoneNumber: String, loginType: LoginType) {
        when (loginType) {
            LoginType.OTP -> {
            }
            LoginType.PASSWORD -> {
            }
        }
    }
}
