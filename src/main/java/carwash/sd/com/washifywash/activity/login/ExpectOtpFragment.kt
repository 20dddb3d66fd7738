/*
 * Shows the screen where the user enters a one-time code during login, signup or password reset.
 * It reads the phone number, flow and remember-me flag from the fragment arguments and passes them
 * to ExpectOtpViewModel.start. Typing, resend and verify actions go to the view model. Its
 * LiveData events show popups, finish login or open the new-password screen, and its uiState flow
 * sets the progress bar, timer and button states. Temporary customer ids held in SaveData are
 * written to the saved state and restored when the fragment is recreated, so the login-success
 * handler can still read them.
 */
package carwash.sd.com.washifywash.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.login.passwordreset.NewPasswordInputFragment
import carwash.sd.com.washifywash.databinding.FragmentLoginEnterOtpBinding
import carwash.sd.com.washifywash.model.CustomerIds
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.navigateTo
import kotlinx.coroutines.launch

class ExpectOtpFragment : BaseFragment<FragmentLoginEnterOtpBinding>() {
    private val viewModel: ExpectOtpViewModel by viewModels()

    companion object {
        const val ARG_FLOW = "flow"
        const val ARG_TEMP_CUSTOMER_IDS = "ARG_TEMP_CUSTOMER_IDS"
    }

    enum class Flow {
        Login,
        Signup,
        ResetPass
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneNumber = requireArguments().getString("phone_number", "")
        // Flow.valueOf throws IllegalArgumentException when the argument is absent, because the
        // default empty string matches no constant, so callers must pass the name of a Flow value.
        val flow = Flow.valueOf(requireArguments().getString(ARG_FLOW, ""))
        val rememberMe = requireArguments().getBoolean("remember_me", false)

        setupUi(flow)

        setupBackPressListener()

        setupObservers(phoneNumber)

        // Observers are attached before start, so events the view model emits while starting reach
        // this screen.
        viewModel.start(phoneNumber, flow, rememberMe)
    }


    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentLoginEnterOtpBinding{
        return FragmentLoginEnterOtpBinding.inflate(inflater, container, false)
    }

    private fun setupObservers(phoneNumber: String) {
        viewModel.showPopup.observe(viewLifecycleOwner) { message ->
            showPopupMessage(message)
        }

        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            val loginViewModel = (activity as LoginActivity).viewModel
            // The !! throws if SaveData holds no temporary ids, so they must have been stored
            // earlier or restored in onCreateView.
            loginViewModel.onSuccessfulLogin(SaveData.getTempLoginCustomerIds()!!)
        }

        viewModel.goToPassEntryScreen.observe(viewLifecycleOwner) {
            val fragment = NewPasswordInputFragment()
            fragment.arguments = bundleOf("phone_number" to phoneNumber)
            navigateTo(fragment, R.id.fragment_container, false)
        }

        viewModel.loginFailed.observe(viewLifecycleOwner) {
            showPopupMessage(getString(R.string.error_otp_login_failed))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarted on start, so binding is never touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->

                    binding.progressBar.isVisible = state.showProgressBar

                    // The timer is dimmed to half opacity rather than hidden when the anti-spam
                    // countdown is inactive.
                    binding.tvTimer.alpha = if (state.showAntispamTimer) 1f else 0.5f
                    binding.tvTimer.text = state.antiSpamTimerValue
                    binding.btnResendCode.isEnabled = state.isResendBtnEnabled
                    binding.btnNext.isEnabled = state.isNextBtnEnabled
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restoring here, before super.onCreateView and onViewCreated, puts the ids back in
        // SaveData before any observer can read them; on a first creation savedInstanceState is
        // null and nothing changes.
        savedInstanceState?.getParcelable<CustomerIds>(ARG_TEMP_CUSTOMER_IDS)?.let {
            SaveData.setTempLoginCustomerIds(it)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When no ids are stored, nothing is saved, and a later restore leaves SaveData untouched.
        SaveData.getTempLoginCustomerIds()?.let {
            outState.putParcelable(ARG_TEMP_CUSTOMER_IDS, it)
        }
    }

    private fun setupBackPressListener() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Bound to the view lifecycle, the callback is removed when the view is destroyed, and
        // while enabled it takes over the system back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupUi(flow: Flow) {
        binding.btnBack.setOnClickListener {
           onBackPressed()
        }

        binding.edtOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit reaches the view model, including the empty text set by the resend
                // button.
                viewModel.onOtpEntered(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnResendCode.setOnClickListener {
            // Clearing the field fires afterTextChanged with an empty string before the resend
            // request.
            binding.edtOtp.setText("")
            viewModel.onResendBtnClicked()
        }

        binding.btnNext.setOnClickListener {
            viewModel.onVerifyBtnClicked(binding.edtOtp.text.toString())
        }

        binding.edtOtp.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done key obeys the same enabled state as the Next button, and it returns
                // true either way so the action is consumed.
                if (binding.btnNext.isEnabled) {
                    hideKeyboard(binding.btnNext)
                    viewModel.onVerifyBtnClicked(binding.edtOtp.text.toString())
                }
                true
            } else {
                false
            }
        }

        // Signup reuses the login text, and only ResetPass also changes the top-bar title.
        when (flow) {
            Flow.Login -> {
                binding.tvTopText.text = getString(R.string.otp_sent_text_login)
            }
            Flow.ResetPass -> {
                binding.tvTopbar.text = getString(R.string.reset_password)
                binding.tvTopText.text = getString(R.string.expect_otp_reset_pass)
            }

            Flow.Signup -> {
                binding.tvTopText.text = getString(R.string.otp_sent_text_login)
            }
        }
    }

    private fun onBackPressed() {
        val flow = Flow.valueOf(requireArguments().getString(ARG_FLOW, ""))
        val fragmentManager = requireActivity().supportFragmentManager
        if (flow == Flow.Signup) {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so signup
            // returns to the activity's base state.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // Other flows pop only the topmost entry.
            fragmentManager.popBackStack()
        }
    }

}
