/*
 * Maps one location from JSON and turns it into a Location for display. Every constructor
 * parameter has a default, so keys missing from the JSON leave the strings null and locationId at
 * 0. toLocationModel builds an HTML details block and a short label and converts the text
 * coordinates to numbers. It uses isComingSoon and isNotCompatible to set the Location's fourth
 * constructor argument.
 */
package carwash.sd.com.washifywash.model

import android.content.Context
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.utils.StringUtil
import com.google.gson.annotations.SerializedName

data class LocationDetails(@SerializedName("Radius")
                           private val radius: String? = null,
                           @SerializedName("ZipCode")
                           private val zipCode: String? = null,
                           @SerializedName("StateName")
                           private val stateName: String? = null,
                           @SerializedName("Address2")
                           private val address2: String? = null,
                           @SerializedName("LocationId")
                           private val locationId: Int = 0,
                           @SerializedName("Latitude")
                           private val latitude: String? = null,
                           @SerializedName("Address1")
                           private val address1: String? = null,
                           @SerializedName("CityName")
                           private val cityName: String? = null,
                           @SerializedName("Longitude")
                           private val longitude: String? = null,
                           @SerializedName("LocationName")
                           private val locationName: String? = null,
                           @SerializedName("OpenTime")
                           private val openTime: String? = null,
                           @SerializedName("CloseTime")
                           private val closeTime: String? = null,
                           @SerializedName("Phone")
                           private val phone: String? = null) {

    fun getRadius(): String? {
        return radius
    }

    fun getZipCode(): String? {
        return zipCode
    }

    fun getStateName(): String? {
        return stateName
    }

    fun getAddress2(): String? {
        return address2
    }

    fun getLocationId(): Int {
        return locationId
    }

    fun getLatitude(): String? {
        return latitude
    }

    fun getAddress1(): String? {
        return address1
    }

    fun getCityName(): String? {
        return cityName
    }

    fun getLongitude(): String? {
        return longitude
    }

    fun getLocationName(): String? {
        return locationName
    }

    fun getOpenTime(): String? {
        return openTime
    }

    fun getCloseTime(): String? {
        return closeTime
    }

    fun getPhone(): String? {
        return phone
    }

    fun toLocationModel(context: Context): Location? {
        try {
            // HTML shown as location details. Kotlin string concatenation turns any null part into
            // the literal text "null", so each nullable part falls back to an empty string.
            val details = ("<p><span style='color: #a5a5a5;'>Address:</span><br />" + (address1 ?: "") + ", " + (address2 ?: "") + "<br />"
                    + StringUtil.capitalizeWords(cityName ?: "") + ", " + (stateName ?: "")
                    + " " + (zipCode ?: "") + "</p>" + "<span style='color: #a5a5a5;'>Hours:</span><br />"
                    + (openTime ?: "") + " - " + (closeTime ?: "") + "<br /><br />"
                    + "<span style='color: #a5a5a5;'>Phone:</span><br />"
                    + (phone ?: "") + "<br />")
            // Coordinates are parsed from strings, so "32.71" becomes 32.71. The label joins the
            // city and the first address line with "; " and puts address2 on a new line. The last
            // argument is true when locationName matches either marker.
            val location = Location(latitude!!.toDouble(), longitude!!.toDouble(), (cityName ?: "") + "; " + (address1 ?: "") + "\n" + (address2 ?: ""),
                    isComingSoon(context) || isNotCompatible(context))
            // details and id are assigned only after the constructor call succeeds, so a failed
            // coordinate parse never leaves a half-filled Location behind.
            location.details = details
            location.id = locationId
            return location
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return null
    }

    // Case-insensitive substring test of locationName against the coming_soon string resource. A
    // null name gives false. The text is resolved through the given Context on every call.
    fun isComingSoon(context: Context): Boolean {
        val comingSoon = context.getString(R.string.coming_soon)
        return locationName != null && locationName.contains(comingSoon, ignoreCase = true)
    }

    // Same test as isComingSoon, but with the not_compatible resource string. toLocationModel ORs
    // the two checks together.
    fun isNotCompatible(context: Context): Boolean {
        val notCompatible = context.getString(R.string.not_compatible)
        return locationName != null && locationName.contains(notCompatible, ignoreCase = true)
    }
}
