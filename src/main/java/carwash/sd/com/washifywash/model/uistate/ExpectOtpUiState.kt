/*
 * Immutable state for the OTP screen, covering progress, anti-spam timer visibility and text, and
 * resend and next button enablement, all false or null by default.
 */
package carwash.sd.com.washifywash.model.uistate

data class ExpectOtpUiState(
    val showProgressBar: Boolean = false,
    val showAntispamTimer: Boolean = false,
    val antiSpamTimerValue: String? = null,
    val isResendBtnEnabled: Boolean = false,
    val isNextBtnEnabled: Boolean = false,
)
