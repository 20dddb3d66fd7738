/*
 * Shows the phone number from the fragment arguments in a masked field and, when the reset button
 * is tapped, passes that number to PassResetConfirmViewModel. The view model answers through three
 * channels observed against the view lifecycle: a state flow that drives LoginActivity's progress
 * indicator, popup messages, and a phone number that triggers navigation to ExpectOtpFragment for
 * the ResetPass flow.
 */
package carwash.sd.com.washifywash.activity.login.passwordreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.login.BaseFragment
import carwash.sd.com.washifywash.activity.login.ExpectOtpFragment
import carwash.sd.com.washifywash.activity.login.LoginActivity
import carwash.sd.com.washifywash.databinding.FragmentPassResetConfirmBinding
import carwash.sd.com.washifywash.utils.navigateTo
import com.github.rtoshiro.util.format.SimpleMaskFormatter
import com.github.rtoshiro.util.format.text.MaskTextWatcher
import kotlinx.coroutines.launch

/**
 * Confirms the phone number the password-reset OTP is sent to.
 */
class PassResetConfirmFragment : BaseFragment<FragmentPassResetConfirmBinding>() {

    /**
     * Scoped to this fragment, so the view model and its state survive recreation of the view on
     * configuration changes.
     */
    private val viewModel: PassResetConfirmViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPassResetConfirmBinding {
        return FragmentPassResetConfirmBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    private fun setupUi() {
        binding.btnResetPassword.setOnClickListener {
            onRequestResetClicked()
        }

        binding.btnBack.setOnClickListener {
            back()
        }

        // N marks a digit, so ten digits like 5551234567 display as (555)123-4567; the watcher is
        // attached before setText so the prefilled number is formatted too.
        val maskFunc = SimpleMaskFormatter("(NNN)NNN-NNNN")
        val maskedWatcher = MaskTextWatcher(binding.edtConfirmNumber, maskFunc)
        binding.edtConfirmNumber.addTextChangedListener(maskedWatcher)
        // A missing phone_number key gives an empty field instead of null, though requireArguments
        // still throws if no arguments bundle was set.
        val retrievedNumber = requireArguments().getString("phone_number").orEmpty()
        binding.edtConfirmNumber.setText(retrievedNumber)
    }

    private fun onRequestResetClicked() {
        hideKeyboard(binding.btnResetPassword)
        // The number sent is read again from the arguments, not from the text field.
        val retrievedNumber = requireArguments().getString("phone_number").orEmpty()
        viewModel.onRequestResetPassClicked(retrievedNumber)
    }

    private fun setupObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return;
            // the as? cast makes the update a no-op under any other host activity.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.uiState.collect{uiState ->
                    (activity as? LoginActivity)?.showProgress(uiState.showProgressBar)
                }
            }
        }

        viewModel.showPopup.observe(viewLifecycleOwner) { message ->
            showPopupMessage(message)
        }

        // Forwards the number from the view model together with flow ResetPass as the next
        // fragment's arguments.
        viewModel.goToExpectOtpFragment.observe(viewLifecycleOwner) { phoneNumber ->
            val bundle = bundleOf(
                "phone_number" to phoneNumber,
                "flow" to "ResetPass"
            )

            val targetfragment = ExpectOtpFragment().apply { arguments = bundle }
            navigateTo(targetfragment, R.id.fragment_container)
        }

    }

}
