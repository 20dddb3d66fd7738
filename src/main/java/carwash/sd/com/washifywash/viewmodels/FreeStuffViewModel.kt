/*
 * Loads the free items and the vending items in sequence for one screen, and decides whether the
 * toggle buttons appear based on the selected location. The vending request starts only after the
 * free-stuff request finishes, whether it succeeded or failed. The button handlers only fire
 * one-shot events for the view.
 */
package carwash.sd.com.washifywash.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.model.FreeStuff
import carwash.sd.com.washifywash.model.VendingServiceResponse
import carwash.sd.com.washifywash.utils.SingleLiveEvent

class FreeStuffViewModel : BaseViewModel() {

	val freeStuff = MutableLiveData<List<FreeStuff>>()
	val vendingItems = MutableLiveData<List<VendingServiceResponse.VendingService>>()
	val showFreeItems = SingleLiveEvent<Unit?>()
	val showVendingItems = SingleLiveEvent<Unit?>()
	val showTopButtons = MutableLiveData<Boolean>()

	fun start() {
		loadFreeStuff()

		// Buttons are shown only when the stored location id appears in the resource's list of
		// vending locations.
		val locationsWithVending = appContext.resources.getIntArray(R.array.locations_with_vending)
		// A missing or non-numeric stored id becomes 0, which is then looked up in that list like
		// any other id.
		val locationId = getSelectedLocationId()?.toIntOrNull() ?: 0
		showTopButtons.value = locationsWithVending.contains(locationId)
	}

	private fun getSelectedLocationId(): String? {
		return appContext.getSharedPreferences(null as String?, Context.MODE_PRIVATE).getString("selected location", "")
	}

	private fun loadVendingItems() {
		// Only this method's callbacks clear the progress flag, so the indicator set by
		// loadFreeStuff stays on through both requests.
		showProgress.value = true
		repository.getVendingItems({ items ->
			showProgress.value = false
			vendingItems.value = items
		}) { e ->
			showProgress.value = false
			// On failure vendingItems keeps its previous value, so observers see no change.
			Log.e(javaClass.simpleName, "Failed to load free stuff", e)
		}
	}

	private fun loadFreeStuff() {
		showProgress.value = true

		repository.getFreeStuff({ stuff ->
			freeStuff.value = stuff
			// The vending request is chained here and in the error branch, so the two loads never
			// run at the same time.
			loadVendingItems()
		}) { e ->
			Log.e(javaClass.simpleName, "Failed to load free stuff", e)
			loadVendingItems()
		}
	}

	fun onFreeItemsBtnClicked() {
		showFreeItems.call()
	}

	fun onVendingItemsBtnClicked() {
		showVendingItems.call()
	}
}
