/*
 * Drives the sign-up screen: it loads the state and city lists, validates the entered customer
 * data and registers the user. A successful registration runs a fixed chain: persist the returned
 * ids, save the password, send an OTP, then tell the UI to open the OTP screen with the phone
 * number. The progress dialog posted at the start of registration stays up through that chain and
 * is cleared only where the chain ends or fails. A per-phone-number wait, counted from the time
 * stored on each submit, disables the sign-up button and drives a countdown through the button's
 * state flow.
 */
package carwash.sd.com.washifywash.activity.login

import android.os.CountDownTimer
import android.util.Patterns

import androidx.lifecycle.MutableLiveData

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.WashifyWashApplication
import carwash.sd.com.washifywash.model.CitiesResponse
import carwash.sd.com.washifywash.model.CustomerIds
import carwash.sd.com.washifywash.model.CustomerInformation
import carwash.sd.com.washifywash.model.GenerateOtpResponse
import carwash.sd.com.washifywash.model.RegisterUserResponse
import carwash.sd.com.washifywash.model.SavePasswordResponse
import carwash.sd.com.washifywash.model.StatesResponse
import carwash.sd.com.washifywash.model.model_data.City
import carwash.sd.com.washifywash.model.model_data.State
import carwash.sd.com.washifywash.model.uistate.SignUpBtnUiState
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.utils.isPasswordValid
import carwash.sd.com.washifywash.utils.secondsToTimeString
import carwash.sd.com.washifywash.utils.trimDoubleQuotes
import carwash.sd.com.washifywash.viewmodels.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

class SignUpViewModel : BaseViewModel() {
    /**
     * Holds at most one running countdown; every path that starts a new one or re-enables the
     * button cancels the old one first, so two timers never write the button state at once.
     */
    private var antispamTimer: CountDownTimer? = null

    // Active selections
    private var selectedState: State? = null
    private var selectedCity: City? = null

    // UI state
    private val _signUpBtnState = MutableStateFlow(SignUpBtnUiState())
    val signUpBtnState: StateFlow<SignUpBtnUiState> = _signUpBtnState.asStateFlow()

    val inputValidationError = SingleLiveEvent<String>() // UI handles display of this message

    val showProgressDialog = SingleLiveEvent<String>() // UI handles showing and hiding of progress UI
    val goToExpectOtpFragment = SingleLiveEvent<String>() // The param here is the phone number

    val states = MutableLiveData<List<State>>()
    val cities = MutableLiveData<List<City>>()

    fun start() {
        loadStates()
    }

    fun onPhoneNumberEdited(phoneNumber: String) {
        // We don't care about the format for this routine.
        // Strip all non-digits from the phone number
        val strippedPhoneNumber = phoneNumber.filter { it.isDigit() }

        // Check if the wait time for this phone number is over, e.g. when the user changed the
        // phone number while the button was disabled.
        val lastTimeCalledSeconds = SaveData.getInstance().getPhoneSignUpEnteredTime(strippedPhoneNumber)
        // Whole seconds, the same unit as the stored time, so the two can be subtracted directly.
        val nowSeconds = System.currentTimeMillis() / 1000

        // 120 second anti-spam wait.
        val timeLeftSec = lastTimeCalledSeconds + Repository.ANTISPAM_TIMER_SECONDS - nowSeconds

        if (timeLeftSec <= 0) {
            antispamTimer?.cancel()

            _signUpBtnState.update {
                it.copy(isBtnEnabled = true, showAntispamTimer = false)
            }
        } else {
            // The countdown's ticks show the timer text; until the first tick, only the button is
            // disabled here.
            startAntispamTimer(timeLeftSec)

            _signUpBtnState.update {
                it.copy(isBtnEnabled = false)
            }
        }
    }

    fun onSignUpBtnClicked(userData: CustomerInformation, password: String) {
        // The time is stored before validation, so a submit that fails the input checks still
        // starts the 120-second wait for the next edit of this number. SaveData keys it by the
        // digits only, the same form the lookup uses.
        SaveData.getInstance().savePhoneSignUpEnteredTime(userData.phone)

        // Set the state and city
        userData.stateId = selectedState?.key
        // A null key is passed through when nothing was picked; the emptiness check below does not
        // look at state or city.
        userData.cityId = selectedCity?.key

        // Registration starts only when every check passes; a failed check posts one message and
        // does nothing more.
        if (isInputValid(userData, password)) {
            createNewUser(userData, password)
        }
    }

    private val zipCodeRegex = "^[0-9]{5}(?:-[0-9]{4})?$".toRegex()

    private fun isInputValid(userData: CustomerInformation, password: String): Boolean {
        // Checks run in order and stop at the first failure, so the user sees one error at a time,
        // starting with empty fields.
        when {

            // Check if any fields are empty.
            isAnyInputEmpty(userData, password) -> {
                inputValidationError.postValue(Repository.getInstance().getString(R.string.error_fill_out_all_required_fields))
                return false
            }

            // Check email validity
            Patterns.EMAIL_ADDRESS.matcher(userData.email).matches().not() -> {
                inputValidationError.postValue(Repository.getInstance().getString(R.string.error_email_not_valid))
                return false
            }

            // Check phone number length
            userData.phone.length < 5 -> {
                inputValidationError.postValue(Repository.getInstance().getString(R.string.error_phone_invalid))
                return false
            }

            // Check ZIP
            userData.zip.matches(zipCodeRegex).not() -> {
                inputValidationError.postValue(Repository.getInstance().getString(R.string.error_zip_invalid))
                return false
            }

            // Check password validity
            password.isPasswordValid().not() -> {
                inputValidationError.postValue(Repository.getInstance().getString(R.string.error_password_invalid))
                return false
            }

            else -> {
                return true
            }
        }
    }

    private fun startAntispamTimer(timeLeftSec: Long) {
        antispamTimer?.cancel()
        // Counts down in one-second steps from the remaining time converted to milliseconds.
        antispamTimer = object : CountDownTimer(timeLeftSec * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _signUpBtnState.update {
                    it.copy(
                        isBtnEnabled = false,
                        showAntispamTimer = true,
                        antiSpamTimerValue = (millisUntilFinished / 1000).secondsToTimeString()
                    )
                }
            }

            // At the end of the wait the button is enabled again and the countdown is hidden.
            override fun onFinish() {
                _signUpBtnState.update {
                    it.copy(isBtnEnabled = true, showAntispamTimer = false)
                }
            }
        }
        antispamTimer?.start()
    }

    override fun onCleared() {
        // Stops the countdown so it no longer updates the button state once the ViewModel is
        // cleared.
        antispamTimer?.cancel()
        super.onCleared()
    }

    private fun isAnyInputEmpty(
        data: CustomerInformation,
        password: String
    ): Boolean = data.firstName.isNullOrEmpty()
            || data.lastName.isNullOrEmpty()
            || data.phone.isNullOrEmpty()
            || data.email.isNullOrEmpty()
            || data.zip.isNullOrEmpty()
            || password.isEmpty()

    private fun loadStates() {
        // Clears the list before the request, so the UI never shows stale entries while loading.
        states.postValue(ArrayList())

        repository.getStates({ result: StatesResponse ->
            states.postValue(result.data)
        }, {
            // On failure the list stays empty and the user gets a popup.
            states.postValue(emptyList())
            showPopupMessage.postValue(getString(R.string.error_failed_load_states))
        })
    }

    // UI callback method
    fun onStateSelected(state: State) {
        selectedState = state
        // Each state pick triggers a fresh city request for that state's key.
        loadCities(state)
    }

    // UI callback method
    fun onCitySelected(city: City?) {
        // Null is accepted and clears the city choice, which then goes to the request as a null
        // city id.
        selectedCity = city
    }

    private fun loadCities(state: State) {
        cities.postValue(ArrayList())

        repository.getCities(state.key, { result: CitiesResponse ->
            cities.postValue(result.data)
        }, {
            cities.postValue(emptyList())
            showPopupMessage.postValue(getString(R.string.error_failed_load_cities))
        })
    }

    private fun createNewUser(userData: CustomerInformation, password: String) {
        showProgressDialog.postValue(getString(R.string.signing_up))
        // The company id comes from app resources and is set on the data before it is sent.
        userData.companyID = WashifyWashApplication.applicationContext.getString(R.string.company_id)
        repository.registerUser(userData, { response: RegisterUserResponse? ->
            if (response == null) {
                // A null response is treated like a failed call: hide progress and show the
                // generic failure message.
                showProgressDialog.postValue(null)
                showPopupMessage.postValue(
                    WashifyWashApplication.applicationContext
                        .getString(R.string.error_failed_create_user, getString(R.string.app_name))
                )

                return@registerUser
            }

            // Check the status of the response body.
            if (response.status.equals("1", ignoreCase = true)) {
                val saveData = SaveData.getInstance()
                saveData.savePermanentCompanyID(WashifyWashApplication.applicationContext.getString(R.string.company_id))
                saveData.savePermanentCustomerID(response.data)
                saveData.savePermanentServerID(WashifyWashApplication.applicationContext.getString(R.string.server_id))
                saveData.savePermanentisVerified("")
                saveData.savePermanentEmail(userData.email)
                saveData.SaveNumberVerification(userData.email, "0", response.message, response.status)
                SaveData.setTempLoginCustomerIds(
                    CustomerIds(
                        WashifyWashApplication.applicationContext.getString(R.string.company_id),
                        response.data,
                        WashifyWashApplication.applicationContext.getString(R.string.server_id)
                    )
                )
                // The progress dialog is not cleared here; the password save and OTP steps still
                // follow.
                saveUserPassword(userData, password)
            } else {
                // RegisterUser server API call unsuccessful

                showProgressDialog.postValue(null)
                showPopupMessage.postValue(response.message.trimDoubleQuotes())
                // Reruns the wait check against the time stored at submit, so the button goes back
                // to disabled with a countdown after a rejected registration.
                onPhoneNumberEdited(userData.phone)
            }
        }, {
            // RegisterUser server API call unsuccessful

            showProgressDialog.postValue(null)
            showPopupMessage.postValue(
                WashifyWashApplication.applicationContext
                    .getString(R.string.error_failed_create_user, getString(R.string.app_name))
            )
        })
    }

    private fun saveUserPassword(userData: CustomerInformation, password: String) {
        // Both outcomes go on to the OTP step; a failed password save shows only a toast and does
        // not stop sign-up.
        Repository.getInstance().saveNewPassword(password,
            { response: SavePasswordResponse? ->

                continueLogin(userData.phone)
            }, {
                Timber.e(it, "Failed to save user password.")

                showToast.postValue(
                    WashifyWashApplication.applicationContext.getString(R.string.error_failed_save_password)
                )

                continueLogin(userData.phone)
            })
    }

    /**
     * The single step after the password save, both on success and on failure.
     */
    private fun continueLogin(phoneNumber: String) {
        // Send the OTP, then go to the OTP expect fragment
        sendOtp(phoneNumber)
    }

    private fun sendOtp(phoneNumber: String) {
        Repository.getInstance().sendOtp(phoneNumber,
            { response: GenerateOtpResponse? ->
                Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                showProgressDialog.postValue(null)
                // Navigation happens only after the dialog is cleared, and carries the phone
                // number the OTP went to.
                goToExpectOtpFragment.postValue(phoneNumber)
            }, {
                Timber.e(it, "Failed to send OTP")

                showProgressDialog.postValue(null)
                // On failure the user stays on this screen with the dialog hidden; the
                // registration already made is not undone.
                showPopup.postValue(getString(R.string.error_failed_send_otp))
            })
    }
}
