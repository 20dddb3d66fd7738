/*
 * Screen for adding a vehicle or editing a saved one, with year, make and model spinners plus
 * plate and RFID fields, and a set of actions that changes with the vehicle's subscription status.
 * onCreate gets an EditVehicleViewModel, wires the buttons and LiveData observers, fills the year
 * list, and only then reads the intent extras, so observers are in place before setupVehicle
 * starts loading data. User actions are handed to the view model. Its LiveData outputs drive the
 * loading dialog, toasts, popups and navigation to the next screen. The make and model spinners
 * get a new adapter on each list the view model publishes, and they preselect the loaded vehicle's
 * values.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.ActivityBuyUnlimited
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivitySendFeedback
import carwash.sd.com.washifywash.activity.thankyou.Activity_SaveVehicle_ThankYou
import carwash.sd.com.washifywash.activity.thankyou.Activity_SaveVehicle_ThankYou_Buy
import carwash.sd.com.washifywash.activity.thankyou.Activity_SaveVehicle_ThankYou_Schedule
import carwash.sd.com.washifywash.adapter.HintSpinnerAdapter
import carwash.sd.com.washifywash.adapter.KeyValueAdapter
import carwash.sd.com.washifywash.databinding.ActivityManageUnlimitedEditBinding
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.StringUtil
import carwash.sd.com.washifywash.viewmodels.EditVehicleViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.ArrayList
import java.util.Calendar

/**
 * Holds no state of its own beyond the view model, the view binding and the single loading dialog
 * it reuses.
 */
class ActivityEditVehicle : ParentWashifyActivity() {

    lateinit var viewModel: EditVehicleViewModel
    private lateinit var binding: ActivityManageUnlimitedEditBinding

    private var loadingDialog: Dialog? = null

    /**
     * Extra keys used to open this screen and the status strings matched in setEditVehicleUi; a
     * missing status means a new vehicle is being added.
     */
    companion object {
        const val EXTRA_VEHICLE_ID = "vehicle_vehicle_id"
        const val EXTRA_VEHICLE_STATUS = "vehicle_status"

        const val VEHICLE_STATUS_RECURRING = "Recurring"
        const val VEHICLE_STATUS_NOT_UNLIMITED = "Not Unlimited"
        const val VEHICLE_STATUS_CANCELLED = "Canceled"
        const val VEHICLE_STATUS_PREPAID = "Prepaid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes and keeps its LiveData values.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditVehicleViewModel::class.java)
        binding = ActivityManageUnlimitedEditBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Order matters: setupButtons runs before handleExtras so setupNotUnlimited can replace
        // the add-subscription listener, and setupUi runs before the observers can receive
        // details, so the year adapter exists when a vehicle is preselected.
        setupActionBar()
        setupButtons()
        setupObservers()
        setupUi()
        handleExtras()
    }

    private fun setupObservers() {
        // A non-null value is the message to show in the loading dialog; null means loading
        // finished and the dialog is dismissed.
        viewModel.showLoading.observe(this, Observer {
            if (it != null) {
                showLoadingDialog(it)
            } else {
                loadingDialog?.dismiss()
            }
        })

        viewModel.vehicleDetailsLiveData.observe(this, Observer {
            // If the adapter is missing or not a HintSpinnerAdapter, the index is null and
            // selection falls back to position 0, the hint row.
            val yearAdapter = binding.spinnercarYear.adapter as? HintSpinnerAdapter<String>
            val yearIndex = yearAdapter?.getPosition(it.year)
            binding.spinnercarYear.setSelection(yearIndex ?: 0)

            // Once details arrive the RFID field is locked whatever the status, so
            // setupNewVehicle's enabled RFID only lasts until a vehicle loads.
            binding.edtRfid.isEnabled = false

            if (!it.rfidTag.isNullOrEmpty()) {
                binding.edtRfid.setText(it.rfidTag)
            } else {
                binding.edtRfid.setHint(R.string.hyphen)
            }

            binding.edtPlateNumber.setText(it.licensePlate ?: "")
        })

        // Each new makes list replaces the adapter, which resets the selection, so the saved make
        // is selected again from the loaded details; for a new vehicle there are no details and
        // the hint stays.
        viewModel.vehicleMakes.observe(this, Observer {
            val adapter = KeyValueAdapter(
                this,
                items = it,
                hintStringRes = R.string.choose_make
            )

            binding.spinnercarBrand.adapter = adapter

            viewModel.vehicleDetailsLiveData.value?.apply {
                // Looks up the saved make by key first and, if that gives a negative index, by the
                // display name the view model kept in originalMakeName; the code assumes loaded
                // details always carry a make key.
                var index = adapter.getItemIndexByKey(make!!)

                if (index < 0) {
                    index = adapter.getItemIndexByValue(viewModel.originalMakeName ?: "")
                }

                binding.spinnercarBrand.setSelection(index)
            }
        })

        // Same rebuild and reselect steps as the makes observer, using the model key and
        // originalModelName.
        viewModel.vehicleModels.observe(this, Observer {
            val adapter = KeyValueAdapter(
                this,
                items = it,
                hintStringRes = R.string.choose_model
            )

            binding.spinnercarModel.adapter = adapter

            viewModel.vehicleDetailsLiveData.value?.apply {
                var index = adapter.getItemIndexByKey(model!!)

                if (index < 0) {
                    index = adapter.getItemIndexByValue(viewModel.originalModelName ?: "")
                }

                binding.spinnercarModel.setSelection(index)
            }
        })

        viewModel.goBack.observe(this, Observer {
            onBackPressed()
        })

        viewModel.showToast.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // Passes the vehicle's fields to the unlimited signup screen under plain string keys; any
        // field is null when the emitted value is null.
        viewModel.goToSignupUnlimitedScreen.observe(this, Observer {
            val intent = Intent(this, Activity_SIgnUp_Unlimited_Custom::class.java)

            intent.putExtra("car_year", it?.vehicleYear)
            intent.putExtra("car_make", it?.make)
            intent.putExtra("car_model", it?.model)
            intent.putExtra("car_rfid_tag", it?.getrFIDTag())
            intent.putExtra("car_plate", it?.plateNumber)

            startActivity(intent)
        })

        viewModel.showPopup.observe(this, Observer {
            showPopupMessage(it)
        })

        // Picks the thank-you screen by the "from" extra: "buy_unlimited" and "schedule_list" have
        // their own screens, and any other value or no extra uses the default one.
        viewModel.showVehicleCreatedScreen.observe(this, Observer {
            val intent: Intent

            when (getIntent().extras?.getString("from")) {
                "buy_unlimited" -> {
                    intent = Intent(this, Activity_SaveVehicle_ThankYou_Buy::class.java)
                    // Pass on the extras this screen was opened with
                    intent.putExtras(getIntent())
                }
                "schedule_list" -> intent = Intent(this, Activity_SaveVehicle_ThankYou_Schedule::class.java)
                else -> intent = Intent(this, Activity_SaveVehicle_ThankYou::class.java)
            }

            intent.run {
                // The emitted value is sent as the plate number; CLEAR_TOP removes screens above
                // an existing copy of the target in the back stack.
                putExtra("platenumber", it)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        })
    }

    private fun handleExtras() {
        // Both extras may be absent; a null status sends setEditVehicleUi into the new-vehicle
        // layout.
        val vehicleId = intent.extras?.getString(EXTRA_VEHICLE_ID)
        val vehicleStatus = intent.extras?.getString(EXTRA_VEHICLE_STATUS)
        viewModel.setupVehicle(vehicleId)
        setEditVehicleUi(vehicleStatus)
    }

    private fun setupUi() {
        val list: MutableList<String>
        list = ArrayList()
        // Years run from 1904 up to next year, then are reversed so the newest comes first; with
        // maxYear M the list holds M - 1903 entries.
        val maxYear = Calendar.getInstance()[Calendar.YEAR] + 1
        for (i in 1904..maxYear) list.add(i.toString() + "")
        list.reverse()

        // The adapter puts a hint row at position 0, so adapter positions are one ahead of indices
        // into list.
        val yearAdapter = object : HintSpinnerAdapter<String>(
            this@ActivityEditVehicle,
            R.string.choose_year,
            list
        ) {

            override fun getItemText(position: Int): String {
                return items[position]
            }
        }

        binding.spinnercarYear.adapter = yearAdapter
        binding.spinnercarYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, v: View?, position: Int, id: Long) {
                // Position 0 is the hint and is ignored; position 1 maps to list[0], the newest
                // year.
                if (position == 0) return
                viewModel.onYearSelected(list[if (position == 0) 0 else position - 1])
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }

        binding.spinnercarBrand.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) return

                // Reads the adapter at selection time because the makes observer swaps in a new
                // adapter for each list; position k maps to items[k - 1].
                val make = (binding.spinnercarBrand.adapter as KeyValueAdapter).items[if (position == 0) 0 else position - 1]
                viewModel.onMakeSelected(make)
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }

        binding.spinnercarModel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) return

                val model = (binding.spinnercarModel.adapter as KeyValueAdapter).items[if (position == 0) 0 else position - 1]
                viewModel.onModelSelected(model)
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            // Replaces the default title with a custom layout while keeping the back arrow.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.title_edit_vehicle)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)
        }
    }

    private fun setupButtons() {
        // Deletion needs a yes in the confirmation dialog; no just closes it.
        binding.txtDeleteVehicle.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.confirm_delete_vehicle))
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.onDeleteCarClicked()
                }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()
        }

        binding.btnSaveChanges.setOnClickListener {
            // Only the plate is required here; the RFID text goes to the view model as-is, even
            // when it is empty.
            if (binding.edtPlateNumber.text == null || binding.edtPlateNumber.text!!.isEmpty()) {
                showPopupMessage(getString(R.string.please_enter_the_plate_number))
            } else {
                val plateNumber = binding.edtPlateNumber.text.toString()
                viewModel.onSaveChangesClicked(plateNumber, binding.edtRfid.text.toString())
            }
        }


        // Only the positive button calls the view model; the button labels are coloured through
        // HTML spans.
        binding.txtCancelSubscription.setOnClickListener {
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> viewModel.onCancelSubscriptionClicked()
                    DialogInterface.BUTTON_NEGATIVE -> {}
                }
            }

            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.cancel_subscription))
            builder.setMessage(getString(R.string.cancel_subscription_warning))
                .setPositiveButton(
                    Html.fromHtml("<font color='red'>" + "Cancel Anyway" + "</font>"),
                    dialogClickListener
                )
                .setNegativeButton(
                    Html.fromHtml("<font color='blue'>" + "Close" + "</font>"),
                    dialogClickListener
                )
                .show()
        }


        // Extending a prepaid subscription also needs confirmation first.
        binding.btnExtendSubscription.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.confirm_extend_prepaid))
                .setPositiveButton(R.string.extend
                ) { _, _ ->
                    viewModel.onExtendSubscriptionClicked()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }

        // Looked up with a nullable find, so a layout without this button skips the listener
        // instead of failing.
        findViewById<View>(R.id.btn_contact_us)?.setOnClickListener {
            startActivity(Intent(applicationContext, ActivitySendFeedback::class.java))
        }

        // Unlike save changes, this passes the plate without checking it for emptiness.
        binding.btnSaveVehicle.setOnClickListener {
            val plate = binding.edtPlateNumber.text.toString()
            viewModel.onSaveVehicleClicked(plate, binding.edtRfid.text.toString())
        }

        // This listener is replaced in setupNotUnlimited, which opens the buy screen instead.
        binding.btnAddSubscription.setOnClickListener {
            val plate = binding.edtPlateNumber.text.toString()
            viewModel.onAddSubscriptionClicked(plate, binding.edtRfid.text.toString())
        }
    }

    /**
     * Custom-layout alternative to the cancel dialog in setupButtons; touching outside does not
     * close it, so the user must press yes or no.
     */
    private fun showCancelSubscriptionDialog() {
        val view = View.inflate(applicationContext, R.layout.dialog_cancel_unlimited, null)

        val alertDialog = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded).create()

        view.findViewById<View>(R.id.no_btn).setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

        view.findViewById<View>(R.id.yes_btn).setOnClickListener {
            viewModel.onCancelSubscriptionClicked()

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

        alertDialog.setView(view)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * A status string that matches none of these cases leaves every view as the layout defines it.
     */
    private fun setEditVehicleUi(vehicleStatus: String?) {
        when (vehicleStatus) {
            null -> setupNewVehicle()
            VEHICLE_STATUS_NOT_UNLIMITED -> setupNotUnlimited()
            VEHICLE_STATUS_RECURRING -> setupRecurring()
            VEHICLE_STATUS_PREPAID -> setupPrepaid()
            VEHICLE_STATUS_CANCELLED -> setupCancelled()
        }
    }

    /**
     * Recurring subscribers can change year, make and model but not plate or RFID; deleting is
     * hidden and saving changes is offered.
     */
    private fun setupRecurring() {
        binding.spinnercarYear.isEnabled = true
        binding.spinnercarModel.isEnabled = true
        binding.spinnercarBrand.isEnabled = true

        binding.edtRfid.isEnabled = false
        binding.edtPlateNumber.isEnabled = false

        val txtAlert = findViewById<TextView>(R.id.delete_vehicle_text)
        txtAlert?.setText(R.string.contact_us_recurring_desc)

        binding.btnAddSubscription.visibility = View.GONE
        binding.btnSaveChanges.visibility = View.VISIBLE
        binding.extendSubscriptionAlert.visibility = View.VISIBLE

        binding.btnSaveVehicle.visibility = View.GONE
        binding.txtDeleteVehicle.visibility = View.GONE
        binding.extendSubscriptionAlert.visibility = View.GONE

        // Whether cancelling is offered comes from the saved mobile app settings.
        val mobileAppSettings = SaveData.getInstance().savedMobileAppSettings

        // "1" shows the cancel option and "0" hides it; a missing setting or any other value
        // leaves the layout's default visibility.
        if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.appAllowCancelUnlimitedSubscription)) {
            if ((mobileAppSettings.appAllowCancelUnlimitedSubscription.equals("1", ignoreCase = true))) {
                binding.txtCancelSubscription.visibility = View.VISIBLE
                binding.txtCancelSubscriptionNote.visibility = View.VISIBLE
            } else if ((mobileAppSettings.appAllowCancelUnlimitedSubscription.equals("0", ignoreCase = true))) {
                binding.txtCancelSubscription.visibility = View.GONE
                binding.txtCancelSubscriptionNote.visibility = View.GONE
            }
        }
    }

    /**
     * Vehicles without a subscription keep an editable plate and can be deleted or sent to buy
     * one.
     */
    private fun setupNotUnlimited() {
        binding.btnAddSubscription.visibility = View.VISIBLE
        binding.btnSaveChanges.visibility = View.VISIBLE
        binding.txtDeleteVehicle.visibility = View.VISIBLE
        binding.btnSaveVehicle.visibility = View.GONE
        binding.btnExtendSubscription.visibility = View.GONE
        binding.txtCancelSubscription.visibility = View.GONE
        binding.txtCancelSubscriptionNote.visibility = View.GONE

        binding.edtPlateNumber.isEnabled = true
        binding.edtRfid.isEnabled = false

        // Overrides the listener from setupButtons; the vehicle id is read with the same key as
        // EXTRA_VEHICLE_ID and passed under "vehicle".
        binding.btnAddSubscription.setOnClickListener {
            val intent = Intent(applicationContext, ActivityBuyUnlimited::class.java)
            intent.putExtra("vehicle", getIntent().extras?.getString("vehicle_vehicle_id"))
            startActivity(intent)
        }
    }

    /**
     * Prepaid vehicles cannot be deleted or cancelled, but show the extend alert and button.
     */
    private fun setupPrepaid() {
        binding.spinnercarYear.isEnabled = true
        binding.spinnercarModel.isEnabled = true
        binding.spinnercarModel.isEnabled = true
        binding.edtRfid.isEnabled = false
        binding.edtPlateNumber.isEnabled = false

        binding.btnSaveVehicle.visibility = View.GONE
        binding.txtCancelSubscription.visibility = View.GONE
        binding.txtCancelSubscriptionNote.visibility = View.GONE
        binding.txtDeleteVehicle.visibility = View.GONE

        binding.btnSaveChanges.visibility = View.VISIBLE
        binding.extendSubscriptionAlert.visibility = View.VISIBLE
        binding.btnExtendSubscription.visibility = View.VISIBLE
    }

    /**
     * Cancelled subscriptions lock every field; only delete stays available, and the alert text
     * tells the user to contact the car wash to resubscribe.
     */
    private fun setupCancelled() {
        binding.spinnercarYear.isEnabled = false
        binding.spinnercarModel.isEnabled = false
        binding.spinnercarBrand.isEnabled = false

        binding.edtRfid.isEnabled = false
        binding.edtPlateNumber.isEnabled = false

        binding.btnSaveVehicle.visibility = View.GONE
        binding.btnAddSubscription.visibility = View.GONE
        binding.btnSaveChanges.visibility = View.GONE
        binding.txtDeleteVehicle.visibility = View.VISIBLE
        binding.btnExtendSubscription.visibility = View.GONE
        binding.txtCancelSubscription.visibility = View.GONE
        binding.txtCancelSubscriptionNote.visibility = View.GONE

        binding.extendSubscriptionAlert.visibility = View.VISIBLE
        binding.tvExtendSubscriptionAlert.text = getString(R.string.resubscribe_contact_car_wash)
    }

    /**
     * Every field is editable for a new vehicle, and only saving it is offered.
     */
    private fun setupNewVehicle() {
        binding.spinnercarYear.isEnabled = true
        binding.spinnercarModel.isEnabled = true
        binding.spinnercarBrand.isEnabled = true
        binding.edtRfid.isEnabled = true
        binding.edtPlateNumber.isEnabled = true

        // Adding a subscription straight away is shown only when the screen was opened with "from"
        // set to "cars".
        val isFromCarList = intent.extras?.getString("from") == "cars"
        binding.btnAddSubscription.visibility = if (isFromCarList) View.VISIBLE else View.GONE

        binding.btnSaveVehicle.visibility = View.VISIBLE
        binding.btnSaveChanges.visibility = View.GONE
        binding.txtDeleteVehicle.visibility = View.GONE
        binding.btnExtendSubscription.visibility = View.GONE
        binding.txtCancelSubscription.visibility = View.GONE
        binding.txtCancelSubscriptionNote.visibility = View.GONE
    }

    /**
     * Locks year, make, model and plate and hides save changes, leaving the vehicle read-only.
     */
    private fun restrictEditing() {
        binding.spinnercarYear.isEnabled = false
        binding.spinnercarBrand.isEnabled = false
        binding.spinnercarModel.isEnabled = false
        binding.edtPlateNumber.isEnabled = false
        binding.btnSaveChanges.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow set in setupActionBar closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showLoadingDialog(message: String) {
        // A dialog already showing is retitled rather than stacked with a new one; since it cannot
        // be cancelled, it closes only when showLoading emits null.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.setTitle(message)
        } else {
            loadingDialog = MaterialDialog.Builder(this)
                .title(message)
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .show()
        }
    }
}
