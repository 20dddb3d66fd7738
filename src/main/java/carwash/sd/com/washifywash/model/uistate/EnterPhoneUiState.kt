/*
 * Immutable state for the phone-entry screen, with both the progress bar and the next button off
 * by default.
 */
package carwash.sd.com.washifywash.model.uistate

data class EnterPhoneUiState(
    val showProgressBar: Boolean = false,
    val isNextBtnEnabled: Boolean = false
)
