/*
 * Hosts the location map, a city spinner and the location dialog, passing user actions to
 * SelectLocationMapViewModel and rendering its LiveData streams. Choosing a city calls
 * onCitySelected, and the observed selectedLocations list is drawn as markers. A marker click goes
 * to onLocationSelected, and the view model's showLocationDetails event opens
 * LocationInfoDialogFragment. The dialog's select button comes back through onSelected, which
 * calls onSubmitBtnClicked, and the showNextScreen event replaces this screen with the thank-you
 * splash. The ARG_IS_SELECTION_MODE extra, true by default, sets the title, the back button and
 * the dialog mode.
 */
package carwash.sd.com.washifywash.activity.locations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.MapActivity
import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou
import carwash.sd.com.washifywash.model.Location
import carwash.sd.com.washifywash.viewmodels.SelectLocationMapViewModel

const val ARG_IS_SELECTION_MODE = "is_selection_mode"

/**
 * An activity to display a map with location markers.
 * Allows to select a location by clicking on the marker.
 */
class SelectLocationMapActivity : MapActivity(), OnLocationSelectedListener {

    private lateinit var viewModel: SelectLocationMapViewModel

    private var citySpinner: Spinner? = null

    private var isSelectionMode: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the flag is already set if the base onCreate calls an
        // override below that reads it, such as setupActionBar.
        isSelectionMode = intent.getBooleanExtra(ARG_IS_SELECTION_MODE, true)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(SelectLocationMapViewModel::class.java)
        setupObservers()
        // The spinner is looked up before start(), so showCities has a view to fill.
        citySpinner = findViewById(R.id.city_spinner)
        viewModel.start()
    }

    private fun setupObservers() {
        viewModel.apply {
            showPopup.observe(this@SelectLocationMapActivity) {
                showPopupMessage(it)
            }
            showProgress.observe(this@SelectLocationMapActivity) {
                showProgress(it)
            }
            showNextScreen.observe(this@SelectLocationMapActivity) {
                showNextScreen()
            }
            showLocationDetails.observe(this@SelectLocationMapActivity) {
                // Handled events are skipped. getContentIfNotHandled flags the event, so a redelivery
                // to a re-created screen does not show the dialog again.
                if (it.hasBeenHandled()) return@observe
                showLocationDetailsDialog(it.getContentIfNotHandled())
            }
            cities.observe(this@SelectLocationMapActivity) {
                showCities(it)
            }
        }
    }

    /**
     * layoutRes is ignored, and activity_map is always used.
     */
    override fun setLayout(layoutRes: Int) {
        setContentView(R.layout.activity_map)
    }

    private fun showCities(cities: List<String>) {
        citySpinner?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // position indexes the same list that is given to the adapter below, so
                // cities[position] is the city shown at that row.
                viewModel.onCitySelected(cities[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        ArrayAdapter(this, android.R.layout.simple_spinner_item, cities).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            citySpinner?.adapter = it
        }
    }

    override fun showLocations() {
        viewModel.selectedLocations.observe(this) {
            // A null or empty list is skipped, so showMarkers only ever receives a non-empty list.
            if (it.isNullOrEmpty()) return@observe
            showMarkers(it)
        }
    }

    override fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.title_select_location_map)

            customView?.findViewById<TextView>(R.id.title_tv)?.apply {
                setText(if (isSelectionMode) R.string.title_select_location else R.string.title_locations)
            }
            customView?.findViewById<View>(R.id.back_buton)?.apply {
                // The back button is shown only outside selection mode.
                visibility = if (isSelectionMode) View.GONE else View.VISIBLE
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun showNextScreen() {
        startActivity(
            Intent(
                this,
                SplashScreenThankYou::class.java
            )
        )
        // finish() removes this screen, so pressing back from the thank-you screen does not return
        // to the map.
        finish()
    }

    override fun onMarkerClicked(location: Location): Boolean {
        viewModel.onLocationSelected(location)
        // Returning true reports the click as consumed to the caller.
        return true
    }

    fun showLocationDetailsDialog(location: Location?) {
        location?.also {
            // The dialog mode follows the activity mode: a select button in selection mode, a
            // directions button otherwise.
            val newFragment = if (isSelectionMode)
                LocationInfoDialogFragment.newInstanceAsSelectLocation(it)
            else
                LocationInfoDialogFragment.newInstanceAsLocationDetails(it)
            newFragment.show(supportFragmentManager, LocationInfoDialogFragment.javaClass.name)
        }
    }

    override fun onSelected(location: Location) {
        // The location argument is not passed on; the view model is only told that the submit
        // action happened.
        viewModel.onSubmitBtnClicked()
    }
}
