package carwash.sd.com.washifywash.activity.locations

import carwash.sd.com.washifywash.model.Location

/**
 * Implemented by the activity hosting LocationInfoDialogFragment, which calls it when its select
 * button is tapped.
 */
interface OnLocationSelectedListener {
    fun onSelected(location: Location)
}
