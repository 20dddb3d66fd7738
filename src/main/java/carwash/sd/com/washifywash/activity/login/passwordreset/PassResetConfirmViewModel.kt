/*
 * Runs the password-reset request for an entered phone number: it turns on the progress bar in
 * uiState, decides whether an OTP must be sent, and then either posts the number to
 * goToExpectOtpFragment or shows an error popup. Every path turns the progress bar back off, and
 * every path except a failed send moves on to the OTP screen.
 */
package carwash.sd.com.washifywash.activity.login.passwordreset

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.model.uistate.PassResetEnterPhoneUiState
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class PassResetConfirmViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(PassResetEnterPhoneUiState())
    val uiState: StateFlow<PassResetEnterPhoneUiState> = _uiState.asStateFlow()

    /**
     * Carries the phone number, as the user entered it, to the screen that waits for the OTP.
     */
    val goToExpectOtpFragment = SingleLiveEvent<String>()

    fun onRequestResetPassClicked(phoneNumber: String) {
        _uiState.update { it.copy(showProgressBar = true) }
        // The cooldown lookup uses only the digits, so "(555) 123-4567" is checked as
        // "5551234567"; sendOtp and savePhoneEnteredTime below get the unfiltered text.
        val phone = phoneNumber.filter { it.isDigit() } // get digit only

        // Zero or fewer seconds left means the cooldown is over; any positive value skips sending.
        if (Repository.getInstance().getPhoneAntispamSecLeft(phone) <= 0) {
            // send OTP only when there are temporary login customer ids
            if (SaveData.getTempLoginCustomerIds() != null) {
                Repository.getInstance().sendOtp(
                    phoneNumber,
                    {
                        // Records when this number was entered so that another tap within the
                        // cooldown skips the send.
                        Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                        _uiState.update { it.copy(showProgressBar = false) }
                        goToExpectOtpFragment.postValue(phoneNumber)
                    },
                    {
                        Timber.e(it, "Failed to send OTP.")
                        _uiState.update { it.copy(showProgressBar = false) }
                        // On failure the user stays on this screen; only the popup is shown.
                        showPopup.postValue(getString(R.string.error_failed_send_otp))
                    }
                )
            } else {
                // user isn't logged in
                Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                _uiState.update { it.copy(showProgressBar = false) }
                goToExpectOtpFragment.postValue(phoneNumber)
            }
        } else {
            // skip sending OTP because user has entered phone number recently
            _uiState.update { it.copy(showProgressBar = false) }
            goToExpectOtpFragment.postValue(phoneNumber)
        }
    }
}
