package carwash.sd.com.washifywash.activity.login.passwordreset

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.activity.login.MIN_PASSWORD_LENGTH
import carwash.sd.com.washifywash.model.uistate.EnterPasswordUiState
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class NewPasswordInputViewModel : BaseViewModel() {

    /**
     * Must be set before a save succeeds, because the success path reads it and an unset lateinit
     * throws.
     */
    lateinit var phoneNumber: String

    private val _uiState = MutableStateFlow(EnterPasswordUiState())
    val uiState: StateFlow<EnterPasswordUiState> = _uiState.asStateFlow()


    val passwordValidationError = SingleLiveEvent<String>()
    val navigateToHomeScreen = SingleLiveEvent<Unit>()
    val loginSuccess = SingleLiveEvent<Unit>()

    fun onSavePassBtnClicked(password: String) {
        // Only the failure paths hide the progress bar again; a successful login leaves it
        // visible.
        _uiState.update { currentState -> currentState.copy(showProgressBar = true) }
        Repository.getInstance().saveNewPassword(password, {
            // Password successfully updated. Proceed to log in.
            showPopup.postValue(getString(R.string.password_was_updated))
            // Runs only after the new password is saved, and before the sign-in attempt.
            Repository.getInstance().resetAntispam(phoneNumber)
            signIn(password)
        }, {
            // Error saving a new password.
            showPopup.postValue(getString(R.string.error_password_update_failure))
            _uiState.update { currentState -> currentState.copy(showProgressBar = false) }
        })
    }

    private fun signIn(password: String) {
        Repository.getInstance().loginWithPassword(password, false, { Session ->
            if (Session == null || Session.authToken.isNullOrEmpty()) {
                // A missing or empty token counts as a failed login, just as an error callback does.
                onLoginFailure()
            } else {
                // Log in request was successful. Save a session token
                SaveData.getInstance().saveJwtToken(Session.authToken, Session.tokenExpiredOn)
                loginSuccess.postValue(Unit)
            }
        }, { error ->
            onLoginFailure(error)
        })
    }

    private fun onLoginFailure(error: Throwable? = null) {
        _uiState.update { currentState -> currentState.copy(showProgressBar = false) }
        Timber.e(error, "Failed to log in.")
        showPopup.postValue(getString(R.string.error_login_failure))
        // The new password is already saved here, so a failed login still moves on instead of
        // returning to the form.
        navigateToHomeScreen.postValue(Unit)
    }

    fun onPasswordEdited(password: String) {
        // Re-checked on every edit, so the button follows the current text.
        _uiState.update { currentState -> currentState.copy(isSavePasswordBtnEnabled = isPasswordValid(password)) }
    }

    /**
     * Validates that the password is at least 14 characters,
     * contains at least 1 uppercase and
     * 1 digit and 1 symbol.
     */
    private fun isPasswordValid(password: String): Boolean {
        // "Abcdefghijkl1!" has 14 characters, an uppercase letter, a digit and a symbol, so it
        // passes. Uppercase and digit checks also accept non-ASCII characters.
        return when {
            password.length < MIN_PASSWORD_LENGTH -> {
                false
            }
            password.any { it.isUpperCase() } -> {
                // Criteria is met.
                if (password.any { it.isDigit() }) {
                    // Criteria is met.
                    if (hasSymbol(password)) {
                        // Criteria is met.
                        true
                    } else {
                        // Symbol criteria has not been met.
                        false
                    }
                } else {
                    // Digit criteria has not been met.
                    false
                }
            }
            else -> {
                // Uppercase criteria has not been met.
                false
            }
        }
    }

    /**
     * Checks that the password has at least 1 symbol.
     */
    private fun hasSymbol(text: String): Boolean {
        // Space, backtick and tilde are not in this set, so they do not count as symbols.
        val symbols = setOf(
            '!',
            '@',
            '#',
            '$',
            '%',
            '^',
            '&',
            '*',
            '(',
            ')',
            '-',
            '_',
            '+',
            '=',
            '{',
            '}',
            '[',
            ']',
            '|',
            '\\',
            ':',
            ';',
            '"',
            '\'',
            '<',
            '>',
            ',',
            '.',
            '/',
            '?'
        )
        return if (text.any { it in symbols }) {
            true
        } else {
            // This is invalid password.
            false
        }
    }
}
