/*
 * Immutable state for the password-reset phone screen, holding only a progress-bar flag that is
 * false by default.
 */
package carwash.sd.com.washifywash.model.uistate

data class PassResetEnterPhoneUiState(
    val showProgressBar: Boolean = false
)
