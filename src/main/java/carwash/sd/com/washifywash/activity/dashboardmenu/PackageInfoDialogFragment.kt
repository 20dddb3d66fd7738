/*
 * Dialog that shows a vehicle's service name at once and fills in the service description after a
 * repository lookup. getInstance packs the name, service id and vehicle status into the arguments.
 * onViewCreated reads them, picks a service type from the status, fetches the unlimited services
 * of that type and shows the description of the one whose id matches.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu

import android.app.Dialog
import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.databinding.DialogPackageInfoBinding
import carwash.sd.com.washifywash.model.model_data.Vehicle

/**
 * Shows the name and description of the unlimited package on a vehicle. The description comes
 * from the prepaid or recurring service list, matched by service id.
 */
class PackageInfoDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_SERVICE_NAME = "package.info.service.name"
        private const val ARG_SERVICE_ID = "package.info.service.id"
        private const val ARG_VEHICLE_STATUS = "package.info.vehicle.status"
        /**
         * Service type codes passed to getUnlimitedServices. Only a status equal to
         * ActivityEditVehicle.VEHICLE_STATUS_PREPAID, ignoring case, selects prepaid; any other
         * status, null included, selects recurring.
         */
        private const val SERVICE_TYPE_RECURRING = "1"
        private const val SERVICE_TYPE_PREPAID = "2"

        @JvmStatic
        fun getInstance(vehicle: Vehicle) = PackageInfoDialogFragment().apply {
            arguments = bundleOf(
                ARG_SERVICE_NAME to vehicle.serviceName,
                ARG_SERVICE_ID to vehicle.serviceID,
                ARG_VEHICLE_STATUS to vehicle.vehicleStatus
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_package_info, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogPackageInfoBinding.bind(view)
        // arguments is read without a null check, so the fragment has to be created through
        // getInstance.
        val args = arguments
        binding.serviceNameTv.text = args.getString(ARG_SERVICE_NAME)
        binding.btnClose.setOnClickListener { dismiss() }

        val serviceType = if (ActivityEditVehicle.VEHICLE_STATUS_PREPAID.equals(args.getString(ARG_VEHICLE_STATUS), ignoreCase = true))
            SERVICE_TYPE_PREPAID else SERVICE_TYPE_RECURRING
        val serviceId = args.getString(ARG_SERVICE_ID)
        // If no service id matches, the lambda returns early and the description keeps what the
        // layout defines; a failed request only prints its stack trace.
        Repository.getInstance().getUnlimitedServices(serviceType, { services ->
            val service = services.firstOrNull { it.serviceID == serviceId } ?: return@getUnlimitedServices
            binding.serviceDescTv.text = service.serviceDescription
        }, { it.printStackTrace() })
    }

    /**
     * The dialog uses R.style.DialogStyle, and onCreateDialog also makes the window background
     * transparent.
     */
    override fun getTheme(): Int = R.style.DialogStyle
}
