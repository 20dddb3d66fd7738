/*
 * Runs the phone-number login screen: the user types a masked phone number and picks OTP or
 * password login, and the fragment passes that input to EnterPhoneNumberViewModel and turns its
 * answers into UI changes and navigation. Text changes and button clicks call view model methods.
 * The view model answers through uiState, which drives the progress bar and button enabling, and
 * through one-shot events observed with viewLifecycleOwner. Each next screen replaces the content
 * of R.id.fragment_container and gets the phone number and the remember-me checkbox value as
 * arguments. Holding the environment button for five seconds opens a QA credentials dialog; once
 * the credentials are accepted, a popup switches the API mode and restarts the app.
 */
package carwash.sd.com.washifywash.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.activity.intro.Splash
import carwash.sd.com.washifywash.activity.menu.MainMenuPublic
import carwash.sd.com.washifywash.databinding.FragmentLoginEnterPhoneNumberOtpBinding
import carwash.sd.com.washifywash.model.Company
import carwash.sd.com.washifywash.model.CustomerIds
import carwash.sd.com.washifywash.model.LoginType
import carwash.sd.com.washifywash.proto.ApiUrlsRepository
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.navigateTo
import com.github.rtoshiro.util.format.SimpleMaskFormatter
import com.github.rtoshiro.util.format.text.MaskTextWatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

const val ARG_PHONE_NUMBER = "phone_number"
const val ARG_COMPANIES = "companies"
const val ARG_LOGIN_TYPE = "login_type"
const val ARG_REMEMBER_ME = "remember_me"
/**
 * Delay in milliseconds between pressing the environment button and the credentials dialog
 * appearing; releasing the button earlier cancels it.
 */
const val LONG_CLICK_MS = 5000L
/**
 * N marks one digit slot, so a full mask holds exactly ten digits, matching
 * PHONE_NUMBER_MIN_LENGTH in the view model.
 */
const val MASK_PHONE_NUMBER = "(NNN)NNN-NNNN"

class EnterPhoneNumberOtpFragment : BaseFragment<FragmentLoginEnterPhoneNumberOtpBinding>() {

    /**
     * Scoped to this fragment, so the view model and its events live as long as the fragment, not
     * the activity.
     */
    private val viewModel: EnterPhoneNumberViewModel by viewModels()


    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginEnterPhoneNumberOtpBinding {
        return FragmentLoginEnterPhoneNumberOtpBinding.inflate(inflater, container, false)
    }

    /**
     * Called from BaseFragment.onResume on every resume; resize, unlike the base class's pan,
     * shrinks the layout so the buttons stay above the keyboard.
     */
    override fun setSoftInputMode() {
        requireActivity().window.setSoftInputMode(WindowManager
            .LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before viewModel.start() so that popups posted during startup already have an
        // observer.
        viewModel.showPopup.observe(viewLifecycleOwner) { message ->
            showPopupMessage(message)
        }
        setupObservers()
        setupUi()
        viewModel.start()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the latest state, so the UI is
            // always redrawn from the current uiState after returning to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressBar.visibility = if (state.showProgressBar) View.VISIBLE else View.GONE
                    // Both login buttons share one flag: they are enabled only when the input
                    // holds at least ten digits.
                    binding.btnSendOtp.isEnabled = state.isNextBtnEnabled
                    binding.btnTypePassword.isEnabled = state.isNextBtnEnabled
                }
            }
        }


        // The Triple is destructured in declaration order: phone number, companies, login type.
        viewModel.showCompanySelectionScreen.observe(viewLifecycleOwner) { (phoneNumber, companies, loginType) ->
            if (companies.size == 1) {
                selectSingleCarwash(companies, phoneNumber)
            } else {
                showSelectCarwashScreen(companies, phoneNumber, loginType)
            }
        }

        viewModel.showApiModeSelector.observe(viewLifecycleOwner) {
            showApiModePopupMenu()
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            showProgress(show)
        }

        viewModel.prepopulatePhone.observe(viewLifecycleOwner) { phone ->
            binding.edtPhoneInput.setText(phone)
        }

        viewModel.showExpectOtpScreen.observe(viewLifecycleOwner) { phoneNumber ->
            val enterPwdFragment = ExpectOtpFragment().apply {
                // remember_me is read from the checkbox when the event fires, not when the button
                // was clicked.
                arguments = bundleOf(
                    "phone_number" to phoneNumber,
                    "flow" to "Login",
                    "remember_me" to this@EnterPhoneNumberOtpFragment.binding.chkboxRememberMe.isChecked
                )
            }
            navigateTo(enterPwdFragment, R.id.fragment_container)
        }

        viewModel.showLoginWithPassword.observe(viewLifecycleOwner) { phoneNumber ->
            val enterPwdFragment = PasswordInputFragment().apply {
                arguments = bundleOf("phone_number" to phoneNumber,
                    "remember_me" to this@EnterPhoneNumberOtpFragment.binding.chkboxRememberMe.isChecked)
            }
            navigateTo(enterPwdFragment, R.id.fragment_container)
        }
    }

    private fun selectSingleCarwash(companies: List<Company>, phoneNumber: String) {
        // Callers guarantee a non-empty list through the size check in the observer.
        val company = companies[0]
        SaveData.setTempLoginCustomerIds(CustomerIds(
            company.companyId.toString(),
            company.customerId.toString(),
            company.serverId.toString()
        ))
    }

    private fun showSelectCarwashScreen(companies: List<Company>, phoneNumber: String, loginType: LoginType) {
        val bundle = bundleOf(
            "companies" to companies,
            "phone_number" to phoneNumber,
            "login_type" to loginType,
            "remember_me" to binding.chkboxRememberMe.isChecked
        )
        val fragment = SelectCarwashFragment().apply { arguments = bundle }
        navigateTo(fragment, R.id.fragment_container)
    }

    private fun setupUi() {

        // The view model strips non-digits itself, so the mask characters added by the formatter
        // below don't count toward the length check.
        binding.edtPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPhoneNumberEdited(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtPhoneInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
            }
            // Returning false lets the default IME action run as well as hiding the keyboard.
            false
        }

        binding.btnSendOtp.setOnClickListener {
            hideKeyboard(it)
            // Strips the mask before sending, so "(555)123-4567" becomes "5551234567".
            val phone = binding.edtPhoneInput.text.toString().filter { c -> c.isDigit() }
            viewModel.onNextButtonClicked(phone, LoginType.OTP)
        }
        binding.btnTypePassword.setOnClickListener {
            hideKeyboard(it)
            val phone = binding.edtPhoneInput.text.toString().filter { c -> c.isDigit() }
            viewModel.onNextButtonClicked(phone, LoginType.PASSWORD)
        }

        // Long press on env button to activate QA credentials dialog
        binding.btnSwitchEnv.setOnTouchListener(object : View.OnTouchListener {
            // Runs on the main looper so the delayed dialog opens on the UI thread.
            private val handler = Handler(Looper.getMainLooper())
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        handler.postDelayed({ showCredentialsDialog() }, LONG_CLICK_MS)
                    }
                    // Removing every pending callback cancels the dialog if the finger lifts
                    // before five seconds have passed.
                    MotionEvent.ACTION_UP -> handler.removeCallbacksAndMessages(null)
                }
                // Returning true consumes every touch event on this button, so the only action it
                // has is the delayed dialog.
                return true
            }
        })

        binding.btnSignUp.setOnClickListener {
            val navArgs = Bundle().apply {
                putBoolean("remember_me", binding.chkboxRememberMe.isChecked)
            }
            navigateTo(SignUpFragment().apply { arguments = navArgs }, R.id.fragment_container)
        }

        binding.btnBack.setOnClickListener {
            val intent = Intent(requireActivity(), MainMenuPublic::class.java)
            startActivity(intent)
            // Closes this activity and the ones below it in the task, leaving MainMenuPublic as
            // the only screen.
            ActivityCompat.finishAffinity(requireActivity())
        }

        val maskFormatter = SimpleMaskFormatter("(NNN)NNN-NNNN")
        val maskWatcher = MaskTextWatcher(binding.edtPhoneInput, maskFormatter)
        binding.edtPhoneInput.addTextChangedListener(maskWatcher)
    }

    private fun showCredentialsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_credentials, null, false) as LinearLayout
        builder.setView(dialogView)
        builder.setTitle(R.string.enter_admin_credentials)

        builder.setPositiveButton(R.string.log_in) { _, _ ->
            val usernameEdt = dialogView.findViewById<EditText>(R.id.edt_username)
            val passwordEdt = dialogView.findViewById<EditText>(R.id.edt_password)
            val username = usernameEdt.text.toString()
            val password = passwordEdt.text.toString()
            (activity as LoginActivity).showProgress(true)
            // On success the view model fires showApiModeSelector, which opens the environment
            // popup below.
            viewModel.onQaCredentialsEntered(username, password)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> }
        builder.show()
    }

    private fun showApiModePopupMenu() {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.dialog_env_selection, null)
        // Focusable popup, so the port EditText can receive keyboard input.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAtLocation(binding.edtPhoneInput.rootView, Gravity.CENTER, 0, 0)

        val radioGroup = popupView.findViewById<RadioGroup>(R.id.radioGroup)
        val qaRadioButton = popupView.findViewById<RadioButton>(R.id.radioButtonQA)
        val prodRadioButton = popupView.findViewById<RadioButton>(R.id.radioButtonProd)
        val qaPortEdt = popupView.findViewById<EditText>(R.id.edtQaPort)
        val saveBtn = popupView.findViewById<Button>(R.id.btnSave)

        val currentSetting = Repository.getInstance().isProdApiMode
        val qaPort = Repository.getInstance().qaPort
        // A stored port of 0 is shown as an empty field.
        val currentPort = if (qaPort != 0) qaPort.toString() else ""

        prodRadioButton.isChecked = currentSetting
        qaRadioButton.isChecked = !currentSetting
        qaPortEdt.setText(currentPort)
        // Editing the QA port selects QA mode
        qaPortEdt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                qaRadioButton.isChecked = true
            }
        }

        saveBtn.setOnClickListener {
            val isProdSelected = radioGroup.checkedRadioButtonId == prodRadioButton.id
            // Cached URLs and app settings are cleared only when the mode actually changes;
            // runBlocking makes them finish before the restart below.
            if (currentSetting != isProdSelected) {
                // Clear urls in case a selection changes - let's force refresh again
                runBlocking {
                    ApiUrlsRepository.saveApiUrls(null)
                    SaveData.getInstance().saveMobileAppSettingsItemData(null)
                }
            }
            if (!isProdSelected) {

                // Empty or non-numeric input gives null, which is passed on as the QA port.
                val port = qaPortEdt.text.toString().toIntOrNull()
                viewModel.onEnvironmentSelected(false, port)
                restartApp()
                popupWindow.dismiss()

            } else {
                viewModel.onEnvironmentSelected(true)
                restartApp()
                popupWindow.dismiss()

            }
        }
    }

    /**
     * Starts Splash and ends the process, so the next launch reloads everything under the newly
     * chosen environment.
     */
    private fun restartApp() {
        requireActivity().finish()
        val intent = Intent(requireActivity().applicationContext, Splash::class.java)
        startActivity(intent)
        ActivityCompat.finishAffinity(requireActivity())
        System.exit(0)
    }
}
