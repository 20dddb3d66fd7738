/*
 * Runs the password step of a phone-number login. It reads the phone number and remember-me flag
 * from the fragment arguments and passes them to the view model before any listeners or observers
 * are attached. Keystrokes go to onPasswordEdited, and the log-in button sends the current text to
 * onLoginBtnClicked. The view model replies through a state flow that sets the button's enabled
 * state and the progress display, and through LiveData events for popups, prefill, errors and
 * results. The save-credentials event and the login-success event both end in the same call on the
 * hosting LoginActivity's view model.
 */
package carwash.sd.com.washifywash.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.login.passwordreset.PassResetConfirmFragment
import carwash.sd.com.washifywash.databinding.FragmentLoginEnterPasswordBinding
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.navigateTo
import kotlinx.coroutines.launch

class PasswordInputFragment : BaseFragment<FragmentLoginEnterPasswordBinding>() {
    private val viewModel: PasswordInputViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginEnterPasswordBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing phone number becomes an empty string, and remember_me defaults to false when
        // absent.
        val phoneNumber = requireArguments().getString("phone_number").orEmpty()
        val rememberMe = requireArguments().getBoolean("remember_me", false)
        viewModel.start(phoneNumber, rememberMe)
        setupUi()
        setupObservers()
    }

    private fun setupUi() {
        binding.btnBack.setOnClickListener {
            back()
        }

        // Returning true consumes every editor action, and the keyboard is hidden for each one.
        // Only Done goes on to press the button.
        binding.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            hideKeyboard(binding.edtPassword)
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done presses log-in only while the button is enabled, so the keyboard obeys the
                // same gate that uiState sets.
                if (binding.btnLogIn.isEnabled) {
                    binding.btnLogIn.performClick()
                }
            }
            true
        }
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every keystroke and also when setText fills in the prefilled
                // password. As a result, prefilling also updates the view model's state.
                viewModel.onPasswordEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnLogIn.setOnClickListener {
            hideKeyboard(binding.root)
            // The password is read from the field at click time rather than from the view model.
            viewModel.onLoginBtnClicked(binding.edtPassword.text.toString())
        }

        binding.btnForgotPassword.setOnClickListener {
            // The phone number is read from the arguments again, and only it is forwarded;
            // remember_me is not passed to the reset screen.
            val phoneNumber = requireArguments().getString("phone_number").orEmpty()
            val bundle = bundleOf("phone_number" to phoneNumber)
            navigateTo(PassResetConfirmFragment().apply { arguments = bundle }, R.id.fragment_container)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns. A stopped view is therefore never updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.btnLogIn.isEnabled = uiState.isSavePasswordBtnEnabled
                    showProgress(uiState.showProgressBar)
                }
            }
        }

        viewModel.showPopup.observe(viewLifecycleOwner) {
            showPopupMessage(it)
        }

        viewModel.prepopulatePassword.observe(viewLifecycleOwner) {
            binding.edtPassword.setText(it)
        }

        viewModel.showSaveCredentialsAlert.observe(viewLifecycleOwner) {
            onLoginSuccess()
        }

        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            onLoginSuccess()
        }

        viewModel.passwordValidationError.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }

        viewModel.showLoginFailure.observe(viewLifecycleOwner) {
            showPopupMessage(
                message = getString(R.string.error_password_login_failed),
                title = getString(R.string.title_unsuccessful_login)
            )
        }
    }

    /**
     * The host activity must be a LoginActivity, or the cast throws. The temporary customer ids
     * come from SaveData at the moment of the call.
     */
    private fun onLoginSuccess() {
        (activity as LoginActivity).viewModel.onSuccessfulLogin(SaveData.getTempLoginCustomerIds())
    }

}
