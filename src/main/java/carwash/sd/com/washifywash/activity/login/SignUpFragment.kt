/*
 * Runs the sign-up screen: it reads the customer fields into a CustomerInformation and passes
 * them, with the password, to SignUpViewModel. The view model then drives the button, popups,
 * progress, the state and city lists and navigation through streams this fragment observes.
 * onViewCreated wires listeners first, then observers, and only then calls viewModel.start().
 * State and city choices open a ListDialogFragment, and choosing a state clears the city until the
 * model posts a new city list. The birthday field opens a date picker that writes a MM.dd.yyyy
 * string.
 */
package carwash.sd.com.washifywash.activity.login

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.profile.ListDialogFragment
import carwash.sd.com.washifywash.databinding.FragmentSignupBinding
import carwash.sd.com.washifywash.model.CustomerInformation
import carwash.sd.com.washifywash.model.model_data.City
import carwash.sd.com.washifywash.model.model_data.State
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.navigateTo
import carwash.sd.com.washifywash.utils.toTitleCase
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The same key is written as a literal string into the ExpectOtpFragment arguments below.
 */
const val ARG_HAS_JUST_SIGNED_UP = "has_just_signed_up"

class SignUpFragment : BaseFragment<FragmentSignupBinding>() {

    var intent: Intent? = null
    var gson: Gson? = null
    var dialog: Dialog? = null

    private val viewModel: SignUpViewModel by viewModels()

    var edtBirthdate: EditText? = null

    /**
     * stateIndex and cityIndex hold the position of the saved state or city in the latest list;
     * the code here only writes them.
     */
    private var stateIndex = 0
    private var cityIndex = 0
    private var localCompanyId: String? = null
    var saveData: SaveData? = null

    private var stateName = ""
    private var cityName = ""


    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignupBinding {
        return FragmentSignupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupWatershedUi()
        setupObservers()
        viewModel.start()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // button updates only run while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.signUpBtnState.collect {
                    binding.btnSignUp.isEnabled = it.isBtnEnabled
                    // While the anti-spam timer is active, the button shows the timer value
                    // instead of the sign-up label.
                    binding.btnSignUp.text = if (it.showAntispamTimer){ it.antiSpamTimerValue} else getString(R.string.sign_up)
                }
            }
        }
        viewModel.showPopup.observe(viewLifecycleOwner) {showPopupMessage(it)}
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { showProgressDialog(it) }
        viewModel.states.observe(viewLifecycleOwner) { populateSpinnerStates(it)}
        viewModel.cities.observe(viewLifecycleOwner) { populateSpinnerCity(it)}
        viewModel.goToExpectOtpFragment.observe(viewLifecycleOwner){phone->
            val expectOtpFragment = ExpectOtpFragment()
            // remember_me is copied from this fragment's own arguments. It is false when the
            // arguments are null or the key is missing.
            expectOtpFragment.arguments = bundleOf(
                "phone_number" to phone,
                "has_just_signed_up" to true,
                "flow" to "Signup",
                "remember_me" to (arguments?.getBoolean("remember_me") == true)
            )
            navigateTo(expectOtpFragment, R.id.fragment_container)
        }
        viewModel.inputValidationError.observe(viewLifecycleOwner){
            showPopupMessage(it)
        }
    }

    /**
     * Removes one pair of quotes only when both ends are quotes. For example, "\"abc\"" becomes
     * abc, while a lone quote character stays as it is.
     */
    fun trimDoubleQuotes(text: String): String {
        val length = text.length
        return if (length >= 2 && text[0] == '"' && text[length - 1] == '"') text.substring(1, length - 1) else text
    }

    private fun setupUi(){

        // The field is looked up by id rather than through a binding property. If it is not found
        // it stays null, and the later ?. calls do nothing.
        edtBirthdate = binding.root.findViewById<EditText>(R.id.edit_birthday)
        binding.btnBack.setOnClickListener { back() }

        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text, not just the change.
                viewModel.onPhoneNumberEdited(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSignUp.setOnClickListener {
            // The password goes to the view model as a separate argument and is not put into
            // CustomerInformation.
            val password = binding.edtPassword.text.toString()
            viewModel.onSignUpBtnClicked(getEnteredData(), password)
        }
    }

    private fun setupWatershedUi() {
        edtBirthdate?.setOnClickListener { showDatePicker { selectedDate -> edtBirthdate?.setText(selectedDate) } }
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker opens on today's date. Calendar months are zero-based, and the selected month
        // comes back zero-based, so set() can use it directly.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val date = Calendar.getInstance().apply {
                    set(selectedYear, selectedMonth, selectedDay)
                }
                // For example, choosing 5 March 2001 gives 03.05.2001.
                val formattedDate = SimpleDateFormat(
                    "MM.dd.yyyy",
                    Locale.getDefault()
                ).format(date.time)
                onDateSelected(formattedDate)
            },
            year, month, day
        )

        datePickerDialog.show()
    }

    private fun getEnteredData(): CustomerInformation {
        val customerInfo = CustomerInformation()
        customerInfo.companyID = localCompanyId
        // locationID is always sent as an empty string.
        customerInfo.locationID = ""
        customerInfo.firstName = binding.editFirstname.text.toString()
        customerInfo.lastName = binding.editLastname.text.toString()
        customerInfo.phone = binding.editPhone.text.toString()
        customerInfo.email = binding.editEmail.text.toString()
        customerInfo.address = binding.editAdd1.text.toString()
        customerInfo.zip = binding.editZipCode.text.toString()
        // Falls back to an empty string when the birthday field was not found.
        customerInfo.birthdate = edtBirthdate?.text?.toString() ?: ""
        return customerInfo
    }

    private fun populateSpinnerCity(citiesList: List<City>) {
        if (citiesList.isNotEmpty()) {
            binding.editCity.setHint(R.string.select_city_on_registration)
            // The loop has no break, so if several keys match, the last match sets the text and
            // index.
            for (i in citiesList.indices) {
                if (citiesList[i].key.equals(saveData?.cityID, ignoreCase = true)) {
                    cityIndex = i
                    binding.editCity.setText( citiesList[i].name)
                }
            }
          // A new listener replaces the old one each time a non-empty city list arrives. Before
          // each open, every city's value is refilled with its title-cased name.
          binding.editCity.setOnClickListener { v ->
                for (city in citiesList) {
                    city.value = city.name.toTitleCase()
                }
                // cityName is passed in as the current choice and is updated from the callback.
                val dialogFragment = ListDialogFragment(citiesList, cityName) { selectedItem ->
                    binding.editCity.setText(selectedItem.name)
                    cityName = selectedItem.name
                    viewModel.onCitySelected(selectedItem)
                }
                dialogFragment.show(requireActivity().supportFragmentManager, "ListDialogFragment")
            }
        } else {
            // An empty list is treated as still loading, and only the hint changes.
            binding.editCity.setHint(R.string.loading)
        }
    }

    private fun populateSpinnerStates(states: List<State>) {
        if (states.isNotEmpty()) {
            binding.editState.setHint(R.string.select_state_on_registration)
            // Preselects the state matching the saved stateID, using the same last-match-wins loop
            // as the cities.
            for (i in states.indices) {
                if (states[i].key.equals(saveData?.stateID, ignoreCase = true)) {
                    stateIndex = i
                    binding.editState.setText( states[i].name)
                }
            }
            binding.editState.setOnClickListener { view ->
                val dialogFragment = ListDialogFragment(states, stateName) { selectedItem ->
                    binding.editState.setText(selectedItem.name)
                    stateName = selectedItem.name
                    // Clearing the city and removing its click listener keeps cities from the old
                    // state from being picked until onStateSelected leads to a new city list.
                    binding.editCity.setText("")
                    cityName = ""
                    binding.editCity.setOnClickListener(null)
                    viewModel.onStateSelected(selectedItem)
                }
                dialogFragment.show(requireActivity().supportFragmentManager, "ListDialogFragment")
            }
        } else {
            binding.editState.setHint(R.string.loading)
        }
    }

    /**
     * A null title dismisses an existing dialog. Otherwise a new progress dialog is shown and
     * stored in dialog, replacing the previous reference.
     */
    private fun showProgressDialog(title: String?) {
        if (title == null && dialog != null) {
            dialog!!.dismiss()
        } else {
            dialog = MaterialDialog.Builder(requireActivity())
                .title(if (title != null) title else "")
                .content(R.string.please_wait)
                .progress(true, 0)
                .show()
        }
    }
    /**
     * Dismissing here keeps the progress dialog from outliving the fragment.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

}
