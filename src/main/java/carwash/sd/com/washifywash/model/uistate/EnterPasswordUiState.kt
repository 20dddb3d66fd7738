/*
 * Immutable state for the password screen, with both the progress bar and the save button off by
 * default.
 */
package carwash.sd.com.washifywash.model.uistate

data class EnterPasswordUiState(
    val showProgressBar: Boolean = false,
    val isSavePasswordBtnEnabled: Boolean = false
)
