/*
 * Holds the state and decisions for the phone-number login screen: it turns typed digits into
 * button enabling, looks up companies for the number and picks OTP or password login. It publishes
 * continuous screen state through uiState and one-shot navigation or popup requests through
 * SingleLiveEvent fields, which the fragment observes. Company ids chosen during login are kept in
 * SaveData's temporary customer ids. start() clears them, and later steps read them, so start()
 * must run before the Next buttons are used.
 */
package carwash.sd.com.washifywash.activity.login

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.model.Company
import carwash.sd.com.washifywash.model.CustomerIds
import carwash.sd.com.washifywash.model.LoginType
import carwash.sd.com.washifywash.model.uistate.EnterPhoneUiState
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.io.IOException

/**
 * Counts digits only, so a full "(NNN)NNN-NNNN" mask is exactly the minimum.
 */
const val PHONE_NUMBER_MIN_LENGTH = 10

/**
 * ViewModel for the phone number entry screen.
 */
class EnterPhoneNumberViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(
        EnterPhoneUiState()
    )
    /**
     * Read-only view of the state; updates go through _uiState.update, which copies the current
     * state atomically.
     */
    val uiState: StateFlow<EnterPhoneUiState> = _uiState.asStateFlow()

    val showCompanySelectionScreen =
        SingleLiveEvent<Triple<String, List<Company>, LoginType>>()
    val showApiModeSelector = SingleLiveEvent<Unit>()
    val prepopulatePhone = SingleLiveEvent<String>()
    val showExpectOtpScreen = SingleLiveEvent<String>()
    val showLoginWithPassword = SingleLiveEvent<String>()

    /**
     * Clears ids left over from an earlier attempt, so loginWithOtp doesn't send an OTP for a
     * company that was not matched this time.
     */
    fun start() {
        // Reset the temporary login customer ids
        SaveData.setTempLoginCustomerIds(null)
    }
    
    fun onPhoneNumberEdited(phoneNumber: String) {
        // The raw text contains mask characters, for example "(555)12" counts as 5 digits and
        // leaves the buttons disabled.
        val phoneLength = phoneNumber.filter { it.isDigit() }.length
        _uiState.update { 
            it.copy(isNextBtnEnabled = phoneLength >= PHONE_NUMBER_MIN_LENGTH)
        }
    }
    
    fun onNextButtonClicked(phoneNumber: String, loginType: LoginType) {
        _uiState.update { it.copy(showProgressBar = true) }
        
        // Check for companies matching the phone number
        Repository.getInstance().getCompaniesNew(
            phoneNumber,
            { companies -> onCustomAppPhoneChecked(phoneNumber, companies, loginType) },
            { failure ->
                Timber.e(failure, "Failed to load companies list")
                _uiState.update { it.copy(showProgressBar = false) }
                this.showPopup.postValue(
                    getString(
                        if (failure !is IOException) R.string.error_user_not_found else R.string.error_network_issues
                    )
                )
            }
        )
    }
    
    private fun onCustomAppPhoneChecked(phoneNumber: String, companies: List<Company>?, loginType: LoginType) {
        // A company matches only when both its id and its server id, as strings, equal this app's
        // configured resource values; login continues whether or not one matches.
        val company = companies?.find {
            "${it.companyId}" == getString(R.string.company_id) && "${it.serverId}" == getString(R.string.server_id)
        }
        
        if (company != null) {
            // Store the matching customer ids temporarily
            SaveData.setTempLoginCustomerIds(
                CustomerIds(
                    company.companyId.toString(),
                    company.customerId.toString(),
                    company.serverId.toString()
                )
            )
        }
        
        continueLogin(phoneNumber, loginType)
    }
    
    private fun onGenericAppPhoneChecked(phoneNumber: String, companies: List<Company>?, loginType: LoginType) {
        // Null and empty lists both skip the selection screen.
        if (companies.isNullOrEmpty()) {
            // No companies found, proceed with login type
            continueLogin(phoneNumber, loginType)
        } else {
            // Companies found, let user select one
            showCompanySelectionScreen.postValue(Triple(phoneNumber, companies, loginType))
        }
    }
    
    private fun continueLogin(phoneNumber: String, loginType: LoginType) {
        when (loginType) {
            // Password login needs no server call here, so progress is hidden right away.
            LoginType.PASSWORD -> {
                _uiState.update { it.copy(showProgressBar = false) }
                showLoginWithPassword.postValue(phoneNumber)
            }
            LoginType.OTP -> loginWithOtp(phoneNumber)
            else -> {}
        }
    }
    
    private fun loginWithOtp(phoneNumber: String) {
        val rawPhoneNumber = phoneNumber.filter { it.isDigit() }
        
        // Zero or fewer seconds left means a new OTP may be requested; otherwise the user goes
        // straight to the OTP screen without a new send or a new timestamp.
        if (Repository.getInstance().getPhoneAntispamSecLeft(rawPhoneNumber) <= 0L) {
            // An OTP is sent only when a matching company's ids were stored; without them the
            // timestamp is recorded and the OTP screen opens with no send.
            if (SaveData.getTempLoginCustomerIds() != null) {
                Repository.getInstance().sendOtp(
                    phoneNumber,
                    {
                        // Records when the OTP was requested, which feeds the anti-spam countdown
                        // checked above on the next attempt.
                        Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                        _uiState.update { it.copy(showProgressBar = false) }
                        showExpectOtpScreen.postValue(phoneNumber)
                    },
                    { e ->
                        _uiState.update { it.copy(showProgressBar = false) }
                        Timber.e(e, "Failed to send OTP")
                        showPopup.postValue(getString(R.string.error_failed_send_otp))
                    }
                )
            } else {
                Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                _uiState.update { it.copy(showProgressBar = false) }
                showExpectOtpScreen.postValue(phoneNumber)
            }
        } else {
            _uiState.update { it.copy(showProgressBar = false) }
            showExpectOtpScreen.postValue(phoneNumber)
        }
    }
    
    fun onQaCredentialsEntered(userName: String, password: String) {
        repository.validateQaEmployee(
            userName,
            password,
            {
                _uiState.update { it.copy(showProgressBar = false) }
                showApiModeSelector.postValue(Unit)
                // showProgress drives the activity-level indicator that the fragment turned on
                // when the credentials were submitted.
                showProgress.postValue(false)
            },
            { e ->
                _uiState.update { it.copy(showProgressBar = false) }
                Timber.e(e, "Failed to validate QA user")
                showPopup.postValue(getString(R.string.error_failed_validate_user))
                showProgress.postValue(false)
            }
        )
    }
    
    /**
     * The port is set before the mode; for prod the caller passes no port, so null is stored.
     */
    fun onEnvironmentSelected(isProd: Boolean, qaPort: Int? = null) {
        repository.setQaServerCustomPort(qaPort)
        repository.setProdApiMode(isProd)
    }
}
