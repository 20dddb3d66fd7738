/*
 * Handles the password step of login: a state flow tells the screen whether to show the progress
 * bar and whether the save-password button is enabled, and one-shot events report the outcome.
 * start should run first, because the remember-me flag it stores is what gets passed to the
 * repository; until then it is false. On a valid password, onLoginBtnClicked shows the progress
 * bar and calls the repository. A response with a token saves the JWT and refresh token with their
 * expiry times and posts loginSuccess. The error callback and a response without a token both go
 * through onLoginFailure.
 */
package carwash.sd.com.washifywash.activity.login

import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.model.uistate.EnterPasswordUiState
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.utils.isPasswordValid
import carwash.sd.com.washifywash.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

const val MIN_PASSWORD_LENGTH = 14

class PasswordInputViewModel : BaseViewModel() {
    private var phoneNumber: String? = null
    private var rememberMe: Boolean = false

    private val _uiState = MutableStateFlow(EnterPasswordUiState())
    val uiState: StateFlow<EnterPasswordUiState> = _uiState.asStateFlow()

    val passwordValidationError = SingleLiveEvent<String>()
    val saveData: SaveData = SaveData.getInstance()
    val showSaveCredentialsAlert: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()
    val prepopulatePassword: SingleLiveEvent<String> = SingleLiveEvent()
    val loginSuccess: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showLoginFailure: SingleLiveEvent<Unit> = SingleLiveEvent()
    private var enteredPassword: String = ""

    fun onLoginBtnClicked(password: String) {
        // An invalid password returns at once, so no state changes and no event is posted.
        if (password.isPasswordValid()) {
            enteredPassword = password
            // showProgressBar stays true until onLoginFailure sets it back to false.
            _uiState.update { it.copy(showProgressBar = true) }
            val repository = Repository.getInstance()
            repository.loginWithPassword(
                password,
                rememberMe,
                { response ->
                    if (response == null || response.authToken.isNullOrEmpty()) {
                        // A missing or empty auth token counts as a failed login, so no tokens are
                        // saved and loginSuccess is not posted.
                        onLoginFailure()
                        return@loginWithPassword
                    }
                    // Both tokens are saved before loginSuccess is posted. On this path
                    // showProgressBar is not set back to false.
                    saveData.saveJwtToken(response.authToken, response.tokenExpiredOn)
                    saveData.saveRefreshToken(response.refreshToken, response.refreshTokenExpiredOn)
                    loginSuccess.postValue(Unit)
                },
                {
                    onLoginFailure()
                }
            )
        }
    }

    /**
     * This is shared by both failure paths. It hides the progress bar, logs the error and posts
     * showLoginFailure. throwable defaults to null, and neither caller passes one.
     */
    private fun onLoginFailure(throwable: Throwable? = null) {
        _uiState.update { it.copy(showProgressBar = false) }
        Timber.e(throwable, "Failed to log in.")
        showLoginFailure.postValue(Unit)
    }

    fun onPasswordEdited(password: String) {
        // Each edit recomputes only the save-button flag and copies the other state fields
        // unchanged. For example, a password that fails isPasswordValid disables the button.
        _uiState.update {
            it.copy(
                isSavePasswordBtnEnabled = password.isPasswordValid()
            )
        }
    }

    fun start(phoneNumber: String, rememberMe: Boolean) {
        this.phoneNumber = phoneNumber
        this.rememberMe = rememberMe
    }
}
