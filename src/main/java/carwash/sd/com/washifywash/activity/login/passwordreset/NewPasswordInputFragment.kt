/*
 * Collects a new password for a phone number passed in the arguments and hands it to
 * NewPasswordInputViewModel. Each keystroke goes to onPasswordEdited, and the view model's uiState
 * decides whether the save button is enabled and whether progress shows. The save button sends the
 * text to onSavePassBtnClicked. Outcomes come back as observed events: popups, validation toasts,
 * a login success that the host LoginActivity completes, or a request to return to the phone entry
 * page.
 */
package carwash.sd.com.washifywash.activity.login.passwordreset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.login.BaseFragment
import carwash.sd.com.washifywash.activity.login.EnterPhoneNumberOtpFragment
import carwash.sd.com.washifywash.activity.login.LoginActivity
import carwash.sd.com.washifywash.databinding.FragmentLoginEnterNewPasswordBinding
import carwash.sd.com.washifywash.utils.SaveData
import kotlinx.coroutines.launch

/**
 * Entry of a new password after the reset code was verified; saving it also signs the user in.
 */
class NewPasswordInputFragment : BaseFragment<FragmentLoginEnterNewPasswordBinding>() {
    private val viewModel: NewPasswordInputViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginEnterNewPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing phone_number key
        // becomes an empty string.
        viewModel.phoneNumber = requireArguments().getString("phone_number").orEmpty()
        setupUi()
        setupObservers()
    }

    private fun setupUi() {
        binding.btnBack.setOnClickListener {
            back()
        }

        // The done key triggers save only while the button is enabled, so the keyboard cannot get
        // past the state set by uiState.
        binding.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            hideKeyboard(binding.edtPassword)
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnSavePassword.isEnabled) {
                binding.btnSavePassword.performClick()
            }
            // Returning true consumes every editor action, so the default handling of the action
            // key does not run.
            true
        }
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPasswordEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnSavePassword.setOnClickListener {
            hideKeyboard(binding.root)
            viewModel.onSavePassBtnClicked(binding.edtPassword.text.toString())
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on return, so
            // binding is touched only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.btnSavePassword.isEnabled = uiState.isSavePasswordBtnEnabled
                    showProgress(uiState.showProgressBar)
                }
            }
        }

        viewModel.showPopup.observe(viewLifecycleOwner) {
            showPopupMessage(it)
        }

        viewModel.passwordValidationError.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }

        // The cast needs the host to be LoginActivity; its view model completes the login with the
        // customer ids kept by SaveData.getTempLoginCustomerIds.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            (activity as LoginActivity).viewModel.onSuccessfulLogin(SaveData.getTempLoginCustomerIds())
        }

        viewModel.navigateToHomeScreen.observe(viewLifecycleOwner) {
            showLoginStartPage()
        }
    }

    /**
     * Clears the login back stack and shows the phone entry page again.
     */
    private fun showLoginStartPage() {
        val fragmentManager = requireActivity().supportFragmentManager
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry, so
        // back from the phone page does not return into the reset flow.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, EnterPhoneNumberOtpFragment())
            .commit()
    }
}
