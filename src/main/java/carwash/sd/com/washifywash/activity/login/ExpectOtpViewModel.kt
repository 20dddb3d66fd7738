/*
 * Drives the OTP entry screen: start records the phone number, flow and rememberMe, then begins a
 * resend cooldown based on the seconds the Repository reports as left. A CountDownTimer writes the
 * countdown text and the resend button state into uiState each second. Entered codes enable Next
 * only at six characters. Resend and verify go through Repository callbacks, and verify results
 * become one-shot events. start must run before resend or verify, because phoneNumber is lateinit
 * and reading it earlier throws.
 */
package carwash.sd.com.washifywash.activity.login

import android.os.CountDownTimer

import androidx.lifecycle.viewModelScope

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.model.LoginRequestType
import carwash.sd.com.washifywash.model.uistate.ExpectOtpUiState
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.utils.secondsToTimeString
import carwash.sd.com.washifywash.viewmodels.BaseViewModel

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

private const val OTP_CODE_DIGITS_COUNT = 6

class ExpectOtpViewModel : BaseViewModel() {

    private lateinit var phoneNumber: String
    private var rememberMe: Boolean = false

    private val _uiState = MutableStateFlow(ExpectOtpUiState())
    val uiState = _uiState.asStateFlow()
    private var antispamTimer: CountDownTimer? = null

    /**
     * Kept so that onOtpVerificationFailure can recompute whether Next should be enabled again.
     */
    private var otp: String = ""
    private var flow: ExpectOtpFragment.Flow = ExpectOtpFragment.Flow.Login

    val loginSuccess = SingleLiveEvent<Unit>()
    val loginFailed = SingleLiveEvent<Unit>()
    val goToPassEntryScreen = SingleLiveEvent<Unit>()

    fun start(phoneNumber: String, flow: ExpectOtpFragment.Flow, rememberMe: Boolean) {
        this.phoneNumber = phoneNumber
        this.flow = flow
        this.rememberMe = rememberMe

        setupAntispamTimer(phoneNumber)
    }

    private fun setupAntispamTimer(phoneNumber: String) {
        // Only digits are passed to the cooldown lookup, so "+1 (23) 45" becomes "12345".
        val phoneNumberDigits = phoneNumber.filter { it.isDigit() }
        val phoneAntispamSecLeft = Repository.getInstance().getPhoneAntispamSecLeft(phoneNumberDigits)
        // Zero or negative means there is no cooldown, so resend is enabled at once and no timer
        // starts.
        if (phoneAntispamSecLeft <= 0) {
            _uiState.update { it.copy(showAntispamTimer = false, isResendBtnEnabled = true) }
        } else {
            startAntispamTimer(phoneAntispamSecLeft)
            _uiState.update { it.copy(isResendBtnEnabled = false) }
        }
    }

    private fun startAntispamTimer(timeLeftSec: Long) {
        // Cancels any earlier timer so that two timers never write competing countdown values into
        // uiState.
        antispamTimer?.cancel()
        // For example, 90 s becomes 90000 ms and ticks every 1000 ms. Integer division floors the
        // remaining time, so 89500 ms shows as 89 seconds.
        val timeLeftMs = timeLeftSec * 1000
        antispamTimer = object : CountDownTimer(timeLeftMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeText = (millisUntilFinished / 1000).secondsToTimeString()
                _uiState.update { it.copy(showAntispamTimer = true, antiSpamTimerValue = timeText, isResendBtnEnabled = false) }
            }

            override fun onFinish() {
                val timeText = 0L.secondsToTimeString()
                _uiState.update { it.copy(showAntispamTimer = false, antiSpamTimerValue = timeText, isResendBtnEnabled = true) }
            }
        }.start()
    }

    /**
     * Stops the timer so its callbacks no longer update state after the ViewModel is cleared.
     */
    override fun onCleared() {
        antispamTimer?.cancel()
        super.onCleared()
    }

    fun onOtpEntered(otp: String) {
        this.otp = otp
        // Only the length is checked, so any six-character string enables Next.
        _uiState.update { it.copy(isNextBtnEnabled = otp.length == OTP_CODE_DIGITS_COUNT) }
    }

    fun onResendBtnClicked() {
        _uiState.update { it.copy(showProgressBar = true, isResendBtnEnabled = false) }

        // With no temporary customer ids, no OTP is sent. The entered time is saved, and the
        // cooldown is re-read after 500 ms.
        if (SaveData.getTempLoginCustomerIds() == null) {
            // no customer ids: only restart the antispam timer after a short delay
            viewModelScope.launch {
                delay(500)

                Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                _uiState.update { it.copy(showProgressBar = false, isResendBtnEnabled = true) }
                // Runs after the time is saved, so the cooldown is computed from the updated
                // record.
                setupAntispamTimer(phoneNumber)
            }
        } else {
            Repository.getInstance().sendOtp(
                    phoneNumber,
                    {
                        Repository.getInstance().savePhoneEnteredTime(phoneNumber)
                        _uiState.update { it.copy(showProgressBar = false, isResendBtnEnabled = true) }
                        setupAntispamTimer(phoneNumber)
                    },
                    {
                        // On a send failure, resend is re-enabled without restarting the cooldown.
                        _uiState.update { it.copy(showProgressBar = false, isResendBtnEnabled = true) }
                        Timber.e(it, "Failed to send OTP")
                        showPopup.postValue(getString(R.string.error_failed_send_otp))
                    }
            )
        }
    }

    fun onVerifyBtnClicked(otp: String) {
        _uiState.update { it.copy(showProgressBar = true, isNextBtnEnabled = false) }

        // Missing ids fail immediately with a non-IO error, which routes to loginFailed rather
        // than the network popup.
        if (SaveData.getTempLoginCustomerIds() == null) {
            onOtpVerificationFailure(IllegalStateException("Customer and/or company ids are null."))
            return
        }

        // Local copies are passed to the Repository call along with the mapped request type.
        val phoneNumber = this.phoneNumber
        val rememberMe = this.rememberMe
        // Both Login and Signup map to SignIn; only ResetPass requests ResetPassword.
        val requestType = if (this.flow == ExpectOtpFragment.Flow.ResetPass) LoginRequestType.ResetPassword
        else LoginRequestType.SignIn
        Repository.getInstance().verifyOtp(
                otp,
                phoneNumber,
                rememberMe,
                requestType,
                {
                    when (flow) {
                        ExpectOtpFragment.Flow.Login,
                        ExpectOtpFragment.Flow.Signup -> {
                            val tokenData = it.tokenData
                            val jwtToken = tokenData?.authToken
                            // A null or empty token counts as a failure even though the call
                            // itself succeeded.
                            val isLoginSuccessful = jwtToken.isNullOrEmpty().not()
                            if (isLoginSuccessful) {
                                SaveData.getInstance().saveJwtToken(
                                        jwtToken,
                                        tokenData?.tokenExpiredOn
                                )
                                SaveData.getInstance().saveRefreshToken(
                                        tokenData?.refreshToken,
                                        tokenData?.refreshTokenExpiredOn
                                )
                                loginSuccess.postValue(Unit)
                            } else {
                                onOtpVerificationFailure()
                            }
                        }
                        // The reset flow saves no tokens and only moves to password entry.
                        ExpectOtpFragment.Flow.ResetPass -> goToPassEntryScreen.postValue(Unit)
                    }
                },
                { onOtpVerificationFailure(it) }
        )
    }

    /**
     * Only the failure path hides the progress bar; the success paths leave it for the next screen
     * to replace. With no error, or any error other than IOException, loginFailed fires. An
     * IOException shows the network popup instead.
     */
    private fun onOtpVerificationFailure(error: Throwable? = null) {
        _uiState.update { it.copy(showProgressBar = false, isNextBtnEnabled = otp.length == OTP_CODE_DIGITS_COUNT) }
        Timber.e(error, "Failed to verify OTP")
        if (error is IOException) {
            showPopupMessage.postValue(getString(R.string.error_network_issues))
        } else {
            loginFailed.postValue(Unit)
        }
    }
}
