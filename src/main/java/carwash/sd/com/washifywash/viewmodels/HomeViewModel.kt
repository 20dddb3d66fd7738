/*
 * Holds the savings, the free-stuff count and the points shown on a home screen. Nothing is loaded
 * until start() runs and its check passes. The two repository lookups and the local points read
 * each post their own LiveData.
 */
package carwash.sd.com.washifywash.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import carwash.sd.com.washifywash.model.Savings
import carwash.sd.com.washifywash.utils.SaveData

class HomeViewModel : BaseViewModel() {

	/**
	 * Null means no savings to show, not that the request is still pending.
	 */
	val savings = MutableLiveData<Savings?>()
	val freeStuffCount = MutableLiveData<Int>()
	val points = MutableLiveData<Int>()

	fun start() {
		val saveData = SaveData.getInstance()
		// Only active when the build's application id matches a specific app
		if ("com.example.appalpha" == "com.example.appbeta" && saveData.permanentCustomerID != null && saveData.permanentCustomerID != "0") {
			loadFreeStuffCount()
			loadSavings()
			loadPoints()
		}
	}

	private fun loadFreeStuffCount() {
		repository.getFreeStuffCount({ count ->
			freeStuffCount.value = count.toInt()
		}) { e ->
			Log.e(javaClass.simpleName, "Failed to load free stuff count.", e)
		}
	}

	private fun loadSavings() {
		repository.getSavings({ result ->
			if (result.cycleSavings == 0.0) {
				savings.value = null
			} else {
				savings.value = result
			}
		}) { e ->
			Log.e(javaClass.simpleName, "Failed to load savings.", e)
		}
	}

	private fun loadPoints() {
		val pointsStr = SaveData.getInstance()._Profile_CustomerTotalPoints
		// Read from locally saved profile data rather than the repository. Text that is not a
		// whole number, such as "12.5", is posted as 0.
		points.value = pointsStr!!.toIntOrNull() ?: 0
	}
}
