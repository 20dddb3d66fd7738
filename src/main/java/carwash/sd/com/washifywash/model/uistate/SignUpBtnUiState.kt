package carwash.sd.com.washifywash.model.uistate

/***
 * Holds the state of the signup button.
 *
 * isBtnEnabled: When the button is not enabled by the viewmodel, that means we `do not` want the user to perform any action with it.
 *
 * showAntiSpamTimer: Holds the state for if we show the antispamtimer or not.
 *
 * antiSpamTimerValue: Holds the string value shown by the anti-spam timer, if any.
 */
data class SignUpBtnUiState(
    val isBtnEnabled: Boolean = true,
    val showAntispamTimer: Boolean = false,
    val antiSpamTimerValue: String? = null,
)
