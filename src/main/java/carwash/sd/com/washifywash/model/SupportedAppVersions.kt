/*
 * Maps a supported-version record from JSON and turns its version strings into integers, logging
 * and returning 0 when a string is not a whole number.
 */
package carwash.sd.com.washifywash.model

import com.google.gson.annotations.SerializedName

import timber.log.Timber

data class SupportedAppVersions(
    @SerializedName("ApplicationType") val applicationType: String,
    @SerializedName("ApplicationTypeValue") val applicationTypeValue: String,
    @SerializedName("IsActive") val isActive: Boolean,
    @SerializedName("MaxSupportedVersion") val recommendedVersion: String,
    @SerializedName("MinSupportedVersion") val minVersionCritical: String,
    @SerializedName("RecordID") val recordId: Int
) {
    /**
     * Parses MinSupportedVersion: "42" gives 42, while "4.2" or a value too large for Int throws
     * and gives 0.
     */
    fun getMinCriticalVersion(): Int {
        val criticalVersion: Int
        criticalVersion =
            try {
                minVersionCritical.toInt()
            } catch (e: Throwable) {
                Timber.w(e, "Failed to parse min supported version.")
                0
            }
        return criticalVersion
    }

    /**
     * Parses the MaxSupportedVersion value the same way, and `this.` selects the property over the
     * local variable of the same name.
     */
    fun getMinRecommendedVersion(): Int {
        val recommendedVersion: Int
        recommendedVersion =
            try {
                this.recommendedVersion.toInt()
            } catch (e: Throwable) {
                Timber.w(e, "Failed to parse min recommended version.")
                0
            }
        return recommendedVersion
    }
}
