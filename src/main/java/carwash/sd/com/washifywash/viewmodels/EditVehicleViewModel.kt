/*
 * Backs a screen that either edits an existing vehicle or creates a new one. A null vehicle id
 * means creation. Choosing a year, then a make, then a model drives a chain of repository lookups,
 * and each step clears the lists below it. Each action shows a loading message in showLoading,
 * then reports the outcome through showToast or showPopup and one-shot navigation events.
 * setupVehicle is expected to run first, since the delete, update and subscription calls reuse the
 * stored id and the loaded details.
 */
package carwash.sd.com.washifywash.viewmodels

import androidx.lifecycle.MutableLiveData
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.model.KeyValueModel
import carwash.sd.com.washifywash.model.VehicleData
import carwash.sd.com.washifywash.model.model_data.VehicleDetails
import carwash.sd.com.washifywash.utils.SaveData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import timber.log.Timber

class EditVehicleViewModel : BaseViewModel() {

	/**
	 * Source of the company and customer IDs that onSaveChangesClicked copies into the update
	 * payload.
	 */
	val saveData: SaveData = SaveData.getInstance()
	/**
	 * Set only when the user re-picks the model whose key matches the loaded vehicle's model, so
	 * it holds that model's display name.
	 */
	var originalModelName: String? = null
	var originalMakeName: String? = null
	private var vehicleId: String? = null
	/**
	 * Filled by loadVehicleDetails; stays null while creating or until the fetch succeeds, so the
	 * key comparisons in onMakeSelected and onModelSelected cannot match before then.
	 */
	private var vehicleDetails: VehicleDetails? = null
	private var selectedYear: String? = null
	private var selectedMake: KeyValueModel? = null
	private var selectedModel: KeyValueModel? = null

	val vehicleDetailsLiveData = MutableLiveData<VehicleDetails>()
	val vehicleMakes = MutableLiveData<List<KeyValueModel>>()
	val vehicleModels = MutableLiveData<List<KeyValueModel>>()
	/**
	 * A non-null string is the loading message to show; null hides the indicator.
	 */
	val showLoading = MutableLiveData<String?>(null)
	val goBack = SingleLiveEvent<Unit?>()
	val showVehicleCreatedScreen = SingleLiveEvent<String>()
	val goToSignupUnlimitedScreen = SingleLiveEvent<VehicleData?>()

	/**
	 * Derived on each read, so it follows whatever setupVehicle stored.
	 */
	private val isCreatingNewVehicle: Boolean
		get() = vehicleId == null

	/**
	 * A null id skips the fetch and leaves the view model in creation mode.
	 */
	fun setupVehicle(vehicleId: String?) {
		this.vehicleId = vehicleId
		vehicleId?.let { loadVehicleDetails(it) }
	}

	private fun loadVehicleDetails(vehicleId: String) {
		showLoading.postValue(getString(R.string.loading))

		Repository.getInstance().getCarById(vehicleId, { vehicle ->
			vehicleDetails = vehicle
			vehicleDetailsLiveData.postValue(vehicle)
		}) { e ->
			Timber.e(e, "Failed to load vehicle details.")
			showLoading.postValue(null)
			showPopup.postValue(getString(R.string.error_failed_load_vehicle))
		}
	}

	fun onYearSelected(year: String) {
		selectedYear = year
		showLoading.postValue(getString(R.string.loading))

		// Clears both dependent lists at once so options from the previous year are not offered
		// while the new makes load.
		vehicleMakes.postValue(listOf())
		vehicleModels.postValue(listOf())

		Repository.getInstance().getBrandsByYear(year, { makes ->
			selectedMake = null
			selectedModel = null
			vehicleMakes.postValue(makes)
			showLoading.postValue(null)
		}) { e ->
			Timber.e(e, "Failed to load vehicle makes.")
			showLoading.postValue(null)
			showPopup.postValue(getString(R.string.error_failed_load_vehicle_makes))
		}
	}

	fun onMakeSelected(selectedMake: KeyValueModel) {
		this.selectedMake = selectedMake
		showLoading.postValue(getString(R.string.loading))

		vehicleModels.postValue(listOf())
		// For example, if the loaded vehicle's make key is "12" and the user picks the entry with
		// key "12", that entry's value becomes originalMakeName.
		if (selectedMake.key == vehicleDetails?.make) {
			originalMakeName = selectedMake.value
		}
		Repository.getInstance().getModelsByBrand(selectedMake.key, { models ->
			showLoading.postValue(null)
			selectedModel = null
			vehicleModels.postValue(models)
			if (isCreatingNewVehicle) {
				showLoading.postValue(null)
			}
		}) { e ->
			Timber.e(e, "Failed to load vehicle models.")
			showLoading.postValue(null)
			showPopup.postValue(getString(R.string.error_failed_load_vehicle_models))
		}
	}

	fun onModelSelected(selectedModel: KeyValueModel) {
		// A model choice needs no fetch, so any loading message still shown from the models
		// request is cleared here.
		showLoading.postValue(null)

		this.selectedModel = selectedModel
		if (selectedModel.key == vehicleDetails?.model) {
			originalModelName = selectedModel.value
		}
	}

	fun onDeleteCarClicked() {
		showLoading.postValue(getString(R.string.loading))

		Repository.getInstance().deleteVehicle(vehicleId, { _ ->
			showLoading.postValue(null)
			showToast.postValue(getString(R.string.vehicle_deleted_successfully))
			goBack.postValue(Unit)
		}) { e ->
			showLoading.postValue(null)
			Timber.e(e, "Failed to delete vehicle.")
			showPopup.postValue(getString(R.string.error_failed_delete_vehicle))
		}
	}

	fun onSaveChangesClicked(lp: String, rfid: String) {
		showLoading.postValue(getString(R.string.saving))

		// Year, make and model come from this session's selections only, so they stay null unless
		// the user picked them after setup.
		val vehicle = VehicleData()
		vehicle.companyID = saveData.permanentCompanyID
		vehicle.vehicleID = vehicleId
		vehicle.customerID = saveData.permanentCustomerID
		vehicle.make = selectedMake?.key
		vehicle.model = selectedModel?.key
		vehicle.vehicleYear = selectedYear
		vehicle.setRfidTag(rfid)
		vehicle.plateNumber = lp

		Repository.getInstance().updateVehicle(vehicle, { _ ->
			showLoading.postValue(null)
			showToast.postValue(getString(R.string.vehicle_updated_successfully))
			goBack.postValue(Unit)
		}) { e ->
			showLoading.postValue(null)
			Timber.e(e, "Failed to update vehicle.")
			showPopup.postValue(getString(R.string.error_failed_update_vehicle))
		}
	}

	fun onCancelSubscriptionClicked() {
		showLoading.postValue(getString(R.string.loading))

		Repository.getInstance().cancelSubscription(vehicleId, { _ ->
			showLoading.postValue(null)
			showToast.postValue(getString(R.string.subscription_cancelled_successfully))
			goBack.postValue(Unit)
		}) { e ->
			showLoading.postValue(null)
			Timber.e(e, "Failed to cancel subscription.")
			showPopup.postValue(getString(R.string.error_failed_cancel_subscription))
		}
	}

	fun onExtendSubscriptionClicked() {
		showLoading.postValue(getString(R.string.loading))

		// Uses the serviceID from the loaded details, which is null if loadVehicleDetails has not
		// succeeded.
		Repository.getInstance().extendSubscription(vehicleId, vehicleDetails?.serviceID, { _ ->
			showLoading.postValue(null)
			showToast.postValue(getString(R.string.subscription_extended_successfully))
			goBack.postValue(Unit)
		}) { e ->
			showLoading.postValue(null)
			Timber.e(e, "Failed to extend subscription.")
			showPopup.postValue(getString(R.string.error_failed_extend_subscription))
		}
	}

	fun onSaveVehicleClicked(lp: String, rfid: String) {
		// Creation is blocked until the plate and all three selections are present; the user sees
		// the fill-out-all-fields popup instead.
		if (!isValidInput(lp)) {
			showPopup.postValue(getString(R.string.please_fill_out_all_fields))
		} else {
			showLoading.postValue(getString(R.string.loading))

			// An empty RFID string is sent as null, so the RFID tag is optional. On success, the
			// plate number is passed to the vehicle-created screen.
			Repository.getInstance().createVehicle(lp, if (rfid.isEmpty()) null else rfid, selectedYear, selectedMake?.key, selectedModel?.key, { _ ->
				showLoading.postValue(null)
				showVehicleCreatedScreen.postValue(lp)
			}) { e ->
				showLoading.postValue(null)
				Timber.e(e, "Failed to save vehicle.")
				showPopup.postValue(getString(R.string.error_failed_save_vehicle))
			}
		}
	}

	/**
	 * The RFID is not checked; only the plate and the year, make and model selections are
	 * required.
	 */
	private fun isValidInput(lp: String): Boolean {
		return lp.isNotEmpty() && selectedYear != null && selectedMake != null && selectedModel != null
	}

	/**
	 * Makes no repository call. It builds a VehicleData with no company, customer or vehicle IDs
	 * and hands it to the signup screen. The RFID is passed as typed, even when empty.
	 */
	fun onAddSubscriptionClicked(lp: String, rfid: String) {
		if (isValidInput(lp)) {
			val vehicle = VehicleData()
			vehicle.vehicleYear = selectedYear
			vehicle.make = selectedMake?.key
			vehicle.model = selectedModel?.key
			vehicle.plateNumber = lp
			vehicle.setRfidTag(rfid)
			goToSignupUnlimitedScreen.postValue(vehicle)
		} else {
			showPopup.postValue(getString(R.string.please_fill_out_all_fields))
		}
	}
}
