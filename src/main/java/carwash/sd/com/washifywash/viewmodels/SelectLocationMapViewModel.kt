/*
 * Shows car wash locations for picking one on a map and saves the customer's choice. start() fills
 * selectedLocations from bundled JSON when it has entries, and otherwise from the repository,
 * which also keeps the full list in locations. onCitySelected narrows that kept list,
 * onLocationSelected records a pick and fires a details event, and onSubmitBtnClicked sends the
 * recorded pick to the repository before moving on. So a city filter needs a repository load
 * first, and a submit needs a selection first.
 */
package carwash.sd.com.washifywash.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.model.Location
import carwash.sd.com.washifywash.model.LocationDetails
import carwash.sd.com.washifywash.utils.EventLiveData
import carwash.sd.com.washifywash.utils.JsonResProvider
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import timber.log.Timber

class SelectLocationMapViewModel : BaseViewModel() {
  /**
   * Filled only by a successful repository load, and only with entries that have both coordinates;
   * the bundled JSON path leaves it null.
   */
  private var locations: List<LocationDetails>? = null
  private var selectedLocation: Location? = null
  val showLocationDetails = EventLiveData<Location>()
  val showNextScreen = SingleLiveEvent<Void>()
  val selectedLocations = MutableLiveData<List<Location>>()
  val cities = MutableLiveData<List<String>>()

  fun start() {
    loadLocations()
  }

  private fun loadLocations() {
    val offlineLocations = JsonResProvider.getLocations(appContext)
    if (offlineLocations == null || offlineLocations.isEmpty()) {
      showProgress.value = true
      repository.getLocations({ locations ->
        showProgress.value = false
        this.locations = locations.filter {
          //only show locations with coordinates
          !it.getLatitude().isNullOrEmpty() && !it.getLongitude().isNullOrEmpty()
        }
        // Entries whose toLocationModel returns null are dropped from what the map gets.
        selectedLocations.postValue(this.locations!!.mapNotNull { it.toLocationModel(appContext) })
      }, { error ->
        Timber.e(error, "Failed to load locations")
        showProgress.value = false
        showPopupMessage.value = getString(R.string.error_failed_load_locations)
      })
    } else {
      // The bundled list goes straight to the map and locations stays null, so onCitySelected
      // returns without filtering.
      selectedLocations.value = offlineLocations
    }
  }

  fun onLocationSelected(location: Location) {
    selectedLocation = location
    showLocationDetails.setEvent(location)
  }

  fun onCitySelected(city: String?) {
    val filteredLocations = mutableListOf<LocationDetails>()
    val comingSoon = getString(R.string.coming_soon)
    val notCompatible = getString(R.string.not_compatible)
    (locations ?: return).forEach {
      // The coming-soon and not-compatible labels are treated as pseudo-cities that pick by status
      // instead of by name.
      if (city == comingSoon) {
        if (it.isComingSoon(appContext))
          filteredLocations.add(it)
      } else if (city == notCompatible) {
        
        if (it.isNotCompatible(appContext))
          filteredLocations.add(it)
      } else {
        // An ordinary city matches by name, ignoring case, and coming-soon locations are left out.
        if (!it.isComingSoon(appContext) && it.getCityName().equals(city, true))
          filteredLocations.add(it)
      }
    }
    selectedLocations.value = filteredLocations.mapNotNull { it.toLocationModel(appContext) }
  }

  fun onSubmitBtnClicked() {
    // With no location picked yet, the click does nothing.
    selectedLocation?.let { location ->
      showProgress.postValue(true)
      val locationId = location.id.toString()
      repository.setCustomerLocation(locationId, {
        showProgress.postValue(false)
        if (it) {
          // The id is stored only when the repository reports success, and it is stored before the
          // next screen is requested.
          appContext.getSharedPreferences(null as String?, Context.MODE_PRIVATE).edit().putString("selected location", locationId).apply()
          showNextScreen.call()
        } else {
          showPopupMessage.postValue(appContext.getString(R.string.error_failed_set_location))
        }
      }, { error ->
        showProgress.postValue(false)
        showPopupMessage.postValue(error.message)
      })
    }
  }
}
