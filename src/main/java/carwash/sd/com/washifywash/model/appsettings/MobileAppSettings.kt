/*
 * Holds mobile app appearance and feature settings that Gson fills from JSON, with every value
 * kept as a nullable string. Four colour getters convert an "rgba(...)" value to hex each time
 * they are read. The header, icon and active colour getters instead return the home screen main
 * colour when the header flag is "1". Setters store values exactly as given, so conversion happens
 * only on read and the stored state stays as received; all other properties pass values through
 * untouched.
 */
package carwash.sd.com.washifywash.model.appsettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null. Gson's default
 * reflection writes and reads the backing fields directly, skipping the custom accessors, so
 * serialized output keeps the raw rgba form.
 */
@Suppress("PrivatePropertyName")
class MobileAppSettings {

    /**
     * The getter runs the rgba-to-hex conversion. Because the three redirecting getters below
     * return this property, they also receive the converted form.
     */
    @SerializedName("HomeScreenMainColor")
    @Expose
    var homeScreenMainColor: String? = null
        set(value) {
            field = value
        }
        get() = getHexFromArgbColor(field)

    /**
     * Only the exact string "1" turns on the redirect in the header, icon and active colour
     * getters. Null, "true", "01" or any other value leaves each of them returning its own field.
     */
    @SerializedName("HomeScreenMainColorUseThisForHeader")
    @Expose
    var isUsingMainColorForHeader: String? = null

    /**
     * Background and footer colours have no converting getter, so callers may get either rgba or
     * hex text.
     */
    @SerializedName("AppBackgroundColor")
    @Expose
    var appBackgroundColor: String? = null

    @SerializedName("AppFooterColor")
    @Expose
    var appFooterColor: String? = null

    /**
     * With the flag at "1" this returns the converted main colour; otherwise it returns the raw
     * field without conversion, so the output format depends on the flag. A value set while the
     * flag is "1" is kept but stays hidden until the flag changes.
     */
    @SerializedName("AppHeaderColor")
    @Expose
    var appHeaderColor: String? = null
        set(value) {
            field = value
        }
        get() = if (isUsingMainColorForHeader == "1") {
            homeScreenMainColor
        } else {
            field
        }

    /**
     * Same on-read conversion as the main colour; the setter does not convert.
     */
    @SerializedName("AdditionalButtonColor")
    @Expose
    var additionalButtonColor: String? = null
        set(value: String?) {
            field = value
        }
        get() = getHexFromArgbColor(field)

    @SerializedName("MainButtonColor")
    @Expose
    var mainButtonColor: String? = null
        set(value) {
            field = value
        }
        get() = getHexFromArgbColor(field)

    @SerializedName("PointProgressBarColor")
    @Expose
    var pointProgressBarColor: String? = null
        set(value) {
            field = value
        }
        get() = getHexFromArgbColor(field)

    /**
     * Governed by the same header flag as appHeaderColor, even though the value is an icon colour.
     */
    @SerializedName("IconColor")
    @Expose
    var iconColor: String? = null
        set(value) {
            field = value
        }
        get() = if (isUsingMainColorForHeader == "1") {
            homeScreenMainColor
        } else {
            field
        }

    /**
     * Same flag-driven redirect as the header and icon colours.
     */
    @SerializedName("ActiveColor")
    @Expose
    var activeColor: String? = null
        set(value) {
            field = value
        }
        get() = if (isUsingMainColorForHeader == "1") {
            homeScreenMainColor
        } else {
            field
        }

    @SerializedName("CompanyID")
    @Expose
    var companyID: String? = null

    @SerializedName("LocationID")
    @Expose
    var locationID: String? = null

    @SerializedName("LoyaltyPointText")
    @Expose
    var loyaltyPointText: String? = null

    /**
     * Stored as text; nothing in this class interprets it as a boolean.
     */
    @SerializedName("ShowPointBarOnMobileApp")
    @Expose
    var showPointBarOnMobileApp: String? = null

    /**
     * Icon values and their OrderNumber partners are plain strings, so any numeric ordering needs
     * parsing by the caller. Not every icon has a partner with a matching name:
     * iconReferralRewards has none, while iconPaymentReferralRewardsOrderNumber exists.
     */
    @SerializedName("IconHome")
    @Expose
    var iconHome: String? = null

    @SerializedName("IconHomeOrderNumber")
    @Expose
    var iconHomeOrderNumber: String? = null

    @SerializedName("IconSendWash")
    @Expose
    var iconSendWash: String? = null

    @SerializedName("IconSendWashOrderNumber")
    @Expose
    var iconSendWashOrderNumber: String? = null

    @SerializedName("IconReedemWash")
    @Expose
    var iconReedemWash: String? = null

    @SerializedName("IconReedemWashOrderNumber")
    @Expose
    var iconReedemWashOrderNumber: String? = null

    @SerializedName("IconAppointment")
    @Expose
    @Suppress("unused")
    var iconAppointment: String? = null

    @SerializedName("IconAppointmentOrderNumber")
    @Expose
    var iconAppointmentOrderNumber: String? = null

    @SerializedName("IconAvailableWashes")
    @Expose
    var iconAvailableWashes: String? = null

    @SerializedName("IconAvailableWashesOrderNumber")
    @Expose
    var iconAvailableWashesOrderNumber: String? = null

    @SerializedName("IconBuyWashes")
    @Expose
    var iconBuyWashes: String? = null

    @SerializedName("IconBuyWashesOrderNumber")
    @Expose
    var iconBuyWashesOrderNumber: String? = null

    @SerializedName("IconHistory")
    @Expose
    var iconHistory: String? = null

    @SerializedName("IconHistoryOrderNumber")
    @Expose
    var iconHistoryOrderNumber: String? = null

    @SerializedName("IconFeedback")
    @Expose
    var iconFeedback: String? = null

    @SerializedName("IconFeedbackOrderNumber")
    @Expose
    var iconFeedbackOrderNumber: String? = null

    @SerializedName("IconReferralRewards")
    @Expose
    @Suppress("unused")
    var iconReferralRewards: String? = null

    @SerializedName("IconProfileSettings")
    @Expose
    var iconProfileSettings: String? = null

    @SerializedName("IconProfileSettingsOrderNumber")
    @Expose
    var iconProfileSettingsOrderNumber: String? = null

    @SerializedName("IconPaymentSettings")
    @Expose
    var iconPaymentSettings: String? = null

    @SerializedName("IconPaymentSettingsOrderNumber")
    @Expose
    var iconPaymentSettingsOrderNumber: String? = null

    @SerializedName("IconManageUnlimited")
    @Expose
    var iconManageUnlimited: String? = null

    @SerializedName("IconManageUnlimitedOrderNumber")
    @Expose
    var iconManageUnlimitedOrderNumber: String? = null

    @SerializedName("IconManageVehicle")
    @Expose
    var iconManageVehicle: String? = null

    @SerializedName("AppAllowCreateAccount")
    @Expose
    var appAllowCreateAccount: String? = null

    @SerializedName("IconScheduleDetail")
    @Expose
    var iconScheduleDetail: String? = null

    @SerializedName("IconScheduleDetailOrderNumber")
    @Expose
    var iconScheduleDetailOrderNumber: String? = null

    @SerializedName("IconPaymentReferralRewardsOrderNumber")
    @Expose
    var iconPaymentReferralRewardsOrderNumber: String? = null

    @SerializedName("IconManageVehicleOrderNumber")
    @Expose
    var iconManageVehicleOrderNumber: String? = null

    /**
     * Kept as text despite the numeric meaning, so callers must parse it and handle null or
     * non-numeric input.
     */
    @SerializedName("AppMaxPointsToRedeemFreeWash")
    @Expose
    var appMaxPointsToRedeemFreeWash: String? = null

    @SerializedName("AppAllowUpdateCreditCard")
    @Expose
    var appAllowUpdateCreditCard: String? = null

    @SerializedName("AppAllowCancelUnlimitedSubscription")
    @Expose
    var appAllowCancelUnlimitedSubscription: String? = null

    @SerializedName("AppAllowTrackLocationOnApp")
    @Expose
    var appAllowTrackLocationOnApp: String? = null

    @SerializedName("AppAllowReferralProgram")
    @Expose
    var appAllowReferralProgram: String? = null

    @SerializedName("AppAllowShowScheduleDetail")
    @Expose
    var appAllowShowScheduleDetail: String? = null

    @SerializedName("AppAllowOnlinePurchaseofWashbooks")
    @Expose
    var appAllowOnlinePurchaseofWashbooks: String? = null

    /**
     * These left-pane icons form a second set, separate from the main icons, and have no
     * order-number fields.
     */
    @SerializedName("LeftPaneIconScheduleDetail")
    @Expose
    var leftPaneIconScheduleDetail: String? = null

    @SerializedName("LeftPaneIconAvailableWashes")
    @Expose
    var leftPaneIconAvailableWashes: String? = null

    @SerializedName("LeftPaneIconReedemWash")
    @Expose
    var leftPaneIconReedemWash: String? = null

    @SerializedName("LeftPaneIconBuyWashes")
    @Expose
    var leftPaneIconBuyWashes: String? = null

    @SerializedName("LeftPaneIconSendWash")
    @Expose
    var leftPaneIconSendWash: String? = null

    @SerializedName("LeftPaneIconManageUnlimited")
    @Expose
    var leftPaneIconManageUnlimited: String? = null

    @SerializedName("LeftPaneIconManageVehicle")
    @Expose
    var leftPaneIconManageVehicle: String? = null

    @SerializedName("LeftPaneIconFeedback")
    @Expose
    var leftPaneIconFeedback: String? = null

    @SerializedName("LeftPaneIconReferralRewards")
    @Expose
    @Suppress("unused")
    var leftPaneIconReferralRewards: String? = null

    @SerializedName("LeftPaneIconProfileSettings")
    @Expose
    var leftPaneIconProfileSettings: String? = null

    @SerializedName("LeftPaneIconPaymentSettings")
    @Expose
    var leftPaneIconPaymentSettings: String? = null

    // Converts "rgba(r,g,b,a)" into "#aarrggbb"; any other value is returned unchanged.
    private fun getHexFromArgbColor(inputColor: String?): String? {
        // A null input makes the safe call yield null, the comparison with true fails, and null is
        // returned.
        var hexColor = inputColor
        // The cheap substring check lets plain hex values skip the regex.
        if (hexColor?.contains("rgba(") == true) {
            // The pattern allows no whitespace and requires digits for r, g and b, while alpha
            // matches any text before the final parenthesis. "rgba(255, 0, 0, 1)" with spaces
            // fails the match and is returned unchanged.
            val pattern = Regex("rgba\\((\\d+),(\\d+),(\\d+),(.+)\\)")
            if (pattern.matches(hexColor)) {
                // matchEntire is run after matches to obtain the capture groups; group 0 is the
                // whole string, so the channels are groups 1 to 4.
                val matchingGroups = pattern.matchEntire(hexColor)
                val r = matchingGroups?.groupValues?.getOrNull(1)?.toIntOrNull()
                val g = matchingGroups?.groupValues?.getOrNull(2)?.toIntOrNull()
                val b = matchingGroups?.groupValues?.getOrNull(3)?.toIntOrNull()

                val alpha = matchingGroups?.groupValues?.getOrNull(4)?.toFloatOrNull()
                // Scales alpha from 0–1 to 0–255 and truncates: 0.5 × 255 = 127.5, which becomes
                // 127.
                val a = (alpha?.times(255))?.toInt()

                // Alpha is written first, in lowercase hex: "rgba(255,0,128,0.5)" gives a=127,
                // r=255, g=0, b=128, which formats as "#7fff0080".
                hexColor = String.format("#%02x%02x%02x%02x", a, r, g, b)
            }
        }
        // A value that fails the pattern, such as "#ff0000", is returned as it was passed in.
        return hexColor
    }
}
