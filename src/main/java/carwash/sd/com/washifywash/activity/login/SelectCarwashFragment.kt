/*
 * Shows a button that opens a list dialog of the carwashes passed in the fragment arguments under
 * "companies". Picking one sends the company to SelectCarwashViewModel, together with the phone
 * number and login type taken from the same arguments. The back button pops the activity's
 * fragment back stack.
 */
package carwash.sd.com.washifywash.activity.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import carwash.sd.com.washifywash.activity.profile.ListDialogFragment
import carwash.sd.com.washifywash.databinding.FragmentSelectCarWashBinding
import carwash.sd.com.washifywash.model.Company
import carwash.sd.com.washifywash.model.LoginType

class SelectCarwashFragment : BaseFragment<FragmentSelectCarWashBinding>() {
    private val viewModel: SelectCarwashViewModel by viewModels()
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectCarWashBinding {
        return FragmentSelectCarWashBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getParcelableArrayList overload is only available from API 33 (TIRAMISU), so
        // older devices use the deprecated untyped one. If the arguments or the list are missing,
        // the result is an empty list and the dialog shows no items.
        val companies: List<Company> = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("companies", Company::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<Company>("companies")
        } ?: emptyList()
        setSelectButtonClickListener(companies)

        binding.btnBack.setOnClickListener {
            // Custom back behavior
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setSelectButtonClickListener(companies: List<Company>) {
        binding.btnSelectCarwash.setOnClickListener {
            val listDialogFragment =
                ListDialogFragment<Company>(companies, null, object :
                    ListDialogFragment.OnItemSelectedListener<Company> {
                    override fun onItemSelected(carWashData: Company) {
                        // The arguments are read when an item is selected, not when the view is
                        // created. requireArguments throws if the fragment has no arguments. A
                        // missing phone number becomes an empty string, and a missing login_type
                        // makes the cast to LoginType throw.
                        val phoneNumber =
                            requireArguments().getString("phone_number") ?: ""
                        val loginType = requireArguments().get("login_type") as LoginType
                        viewModel.onCarwashSelected(carWashData, phoneNumber, loginType)
                    }
                })
            // Search is hidden before show is called, so the dialog opens with only the plain
            // list.
            listDialogFragment.hideSearch()
            listDialogFragment.show(
                requireActivity().supportFragmentManager,
                "ListDialogFragment"
            )
        }
    }
}
