/*
 * Keeps the app's user, login, pricing and settings data in one encrypted SharedPreferences file
 * behind a lazily built singleton. getInstance(Context) must run once before the no-argument
 * getInstance is used. Every writer queues values on one shared Editor and commits them, and every
 * getter reads the same preferences with its own fallback value. Token writers turn ISO date-time
 * strings into epoch seconds, and clearAll wipes the file but carries a few values across the
 * wipe. Phone timestamps use one key per digits-only phone number.
 */
package carwash.sd.com.washifywash.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.model.CustomerIds;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

@SuppressWarnings("unused")
public class SaveData {

    /**
     * Name of the preferences file that EncryptedSharedPreferences creates; changing it points the
     * app at a new, empty file.
     */
    private static final String SECURE_PREFERENCES = "secure_prefs";

    /**
     * Process-wide singleton, set by the first successful construction and read by both
     * getInstance overloads.
     */
    private static SaveData instance;
    /**
     * Held only in memory: it is never written to preferences, so it is lost when the process ends
     * and is shared by every caller of the static accessors.
     */
    private static CustomerIds tempLoginCustomerIds;

    private final Context ctx;
    private final SharedPreferences preferences;
    /**
     * One Editor shared by all writers; puts from different methods pile up in it until the next
     * commit or apply writes them all together.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Parses the token expiry strings; it accepts a date-time with or without an offset.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME;

    public static final String PREF_SAVE_LOGIN_CREDS = "save_login_creds";
    public static final String PREF_LOGIN = "pref_login";
    public static final String PREF_PASSWORD = "pref_password";
    /**
     * Prefix only: the full key adds the digits of a phone number, so each number gets its own
     * timestamp.
     */
    public static final String PREF_PHONE_ENTERED_TIME = "phone_entered_time_";
    public static final String PREF_PHONE_SIGN_UP_ENTERED_TIME = "phone_sign_up_entered_time_";

    // Stores the unique ID of the user's mobile device
    private static final String PREF_ANDROID_ID = "pref_android_id";
    private static final String PREF_JWT_TOKEN = "pref_jwt_token";
    private static final String PREF_REFRESH_TOKEN = "pref_refresh_token";
    /**
     * Epoch seconds of the refresh token's expiry; 0 means unknown or no refresh token.
     */
    private static final String PREF_REFRESH_TOKEN_EXP_DATE_SEC = "pref_refresh_token_exp_date";

    // Legacy token expiration mechanism
    private static final String PREF_JWT_TOKEN_REFRESH_EPOCH_SEC = "pref_jwt_token_refresh_date"; // The date when the token should be refreshed.
    private static final String PREF_JWT_TOKEN_EXP_EPOCH_SEC = "pref_jwt_token_exp_date"; // The date when the token expires.

    private static final String PREF_SPECIAL_PRICING_NAME = "spec_pricing_name";
    private static final String PREF_DISC_IS_SPEC_PRICING_ACTIVE = "is_spec_pricing_active";
    private static final String PREF_DISCOUNT_TEXT = "disc_text";
    /**
     * Holds a double's raw long bits, because SharedPreferences has no double type.
     */
    private static final String PREF_DISCOUNT_VALUE = "disc_value";
    private static final String PREF_DISC_IS_PERCENT_BASED = "disc_is_percent_based"; // False means it's a fixed amount
    private static final String PREF_FIRST_MONTH_DISCOUNT = "f_month_disc";
    private static final String PREF_TAX = "tax";
    private static final String PREF_TOTAL = "total";
    private static final String PREF_DEVICE_ID = "pref_device_id";
    private static final String APP_SETTINGS_DATA = "app_settings_data";
    private static final String PREF_SKIP_OPTIONAL_UPDATES_FOR_DATE = "skip_optional_updates_date";

    /**
     * Builds or loads an AES-256-GCM master key and opens the encrypted file; any key or file
     * failure comes out as GeneralSecurityException or IOException.
     */
    private SaveData(Context ctx) throws GeneralSecurityException, IOException {
        // Keeps the application context, not the caller's, so the singleton does not hold on to a
        // short-lived Activity context.
        this.ctx = ctx.getApplicationContext();
        MasterKey masterKeyAlias = new MasterKey
                .Builder(ctx)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
        // Preference names are encrypted with AES-256-SIV, which always gives the same output for
        // the same name, so lookups by name still work; values use AES-256-GCM.
        this.preferences = EncryptedSharedPreferences.create(
                ctx,
                SECURE_PREFERENCES,
                masterKeyAlias,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
        this.editor = preferences.edit();

        if (instance == null) {
            instance = this;
        }
    }

    /**
     * Needs an earlier getInstance(Context) call; without one it throws IllegalStateException
     * instead of returning null.
     */
    public static SaveData getInstance() {
        if (instance == null)
            throw new IllegalStateException("SaveData is not initialized.");
        return instance;
    }

    /**
     * Creates the singleton on first use; later calls return it and do not use the context.
     */
    public static SaveData getInstance(Context context) {
        if (instance == null) {
            try {
                instance = new SaveData(context);
            } catch (GeneralSecurityException | IOException e) {
                Timber.e(e, "Failed to initialize encrypted SharedPreferences.");
                throw new IllegalStateException("Failed to initialize encrypted SharedPreferences.");
            }
        }
        return instance;
    }

    public static CustomerIds getTempLoginCustomerIds() {
        return tempLoginCustomerIds;
    }

    /**
     * Replaces the in-memory IDs; passing null clears them.
     */
    public static void setTempLoginCustomerIds(CustomerIds tempLoginCustomerIds) {
        SaveData.tempLoginCustomerIds = tempLoginCustomerIds;
    }

    public Context getContext() {
        return this.ctx;
    }

    /**
     * Writes all seventeen profile values in one commit. A null argument removes that key, so its
     * getter falls back to its default.
     */
    public void SaveUserProfileInfo(String AppMaxPointsToRedeemFreeWash, String CompanyID, String CustomerID, String CustomerTotalPoints, String EmailID, String FirstName,
                                    String LastName, String ShowPointsOnMobileApp, String LocationID, String Phone,
                                    String Address, String Address2, String City, String Zip, String state, String CardDetails,
                                    String DateOfBirth) {


        editor.putString("profile_AppMaxPointsToRedeemFreeWash", AppMaxPointsToRedeemFreeWash);
        editor.putString("profile_CompanyID", CompanyID);
        editor.putString("profile_CustomerID", CustomerID);
        editor.putString("profile_CustomerTotalPoints", CustomerTotalPoints);
        editor.putString("profile_EmailID", EmailID);
        editor.putString("profile_FirstName", FirstName);
        editor.putString("profile_LastName", LastName);
        editor.putString("profile_ShowPointsOnMobileApp", ShowPointsOnMobileApp);
        editor.putString("profile_LocationID", LocationID);
        editor.putString("profile_Phone", Phone);
        editor.putString("profile_Address", Address);
        editor.putString("profile_Address2", Address2);
        editor.putString("profile_City", City);
        editor.putString("profile_Zip", Zip);
        editor.putString("profile_state", state);
        editor.putString("profile_CardDetails", CardDetails);
        editor.putString("profile_DateOfBirth", DateOfBirth);

        editor.commit();
    }

    public String get_Profile_AppMaxPointsToRedeemFreeWash() {
        return preferences.getString("profile_AppMaxPointsToRedeemFreeWash", "0");
    }

    public String get_Profile_CompanyID() {
        return preferences.getString("profile_CompanyID", "-1");
    }

    public String get_Profile_CustomerID() {
        return preferences.getString("profile_CustomerID", "-1");
    }

    public String get_Profile_CustomerTotalPoints() {
        return preferences.getString("profile_CustomerTotalPoints", "0");
    }

    public String get_Profile_EmailID() {
        return preferences.getString("profile_EmailID", "");
    }

    /**
     * Together with the last-name default, a missing profile reads as a two-part prompt to log in
     * or sign up.
     */
    public String get_Profile_FirstName() {
        return preferences.getString("profile_FirstName", "Please Log In");
    }

    public String get_Profile_LastName() {
        return preferences.getString("profile_LastName", "or Sign Up");
    }

    public String get_Profile_ShowPointsOnMobileApp() {
        return preferences.getString("profile_ShowPointsOnMobileApp", "-1");
    }

    public String get_Profile_LocationID() {
        return preferences.getString("profile_LocationID", "-1");
    }

    public String get_Profile_Phone() {
        return preferences.getString("profile_Phone", "-1");
    }

    public String get_Profile_Address() {
        return preferences.getString("profile_Address", "n/a");
    }
    public String get_Profile_Address2() {
        return preferences.getString("profile_Address2", "n/a");
    }
    public String get_Profile_City() {
        return preferences.getString("profile_City", "n/a");
    }
    public String get_Profile_Zip() {
        return preferences.getString("profile_Zip", "n/a");
    }
    public String get_Profile_State() {
        return preferences.getString("profile_state", "n/a");
    }
    public String get_Profile_CardNumber() {
        return preferences.getString("profile_CardNumber", "-1");
    }
    public String get_Profile_CardExpMonth() {
        return preferences.getString("profile_CardExpMonth", "-1");
    }
    public String get_Profile_CardExpYear() {
        return preferences.getString("profile_CardExpYear", "-1");
    }
    public String get_Profile_CardDetails() {
        return preferences.getString("profile_CardDetails", "-1");
    }
    public String get_Profile_BirthDate() {
        return preferences.getString("profile_DateOfBirth", "");
    }

    /**
     * Stored under "ver_" keys, which getEmailAddress, getIsVerifiedCustomer, getMessage and
     * getStatus read back.
     */
    public void SaveNumberVerification(String AskEmailAddress,
                                       String IsVerifiedCusotmer,
                                       String Message,
                                       String Status) {

        editor.putString("ver_AskEmailAddress", AskEmailAddress);
        editor.putString("ver_IsVerifiedCusotmer", IsVerifiedCusotmer);
        editor.putString("ver_Message", Message);
        editor.putString("ver_Status", Status);

        editor.commit();   //commit the values
    }


    public void SaveAppAllowCancelUnlimited(String AppAllowCancelUnlimited) {

        editor.putString("AppAllowCancelUnlimited", AppAllowCancelUnlimited);
        editor.commit();   //commit the values

    }

    public String getAppAllowCancelUnlimited() {
        return preferences.getString("AppAllowCancelUnlimited", "");
    }

    // Permanent save details.
    public void savePermanentCompanyName(String name) {
        editor.putString("permanent_company_name", name);
        editor.commit();   //commit the values
    }

    public String getPermanentCompanyName() {
        return preferences.getString("permanent_company_name", "");
    }


    public void SavePermanentNumber(String number) {
        editor.putString("permanent_number", number);
        editor.commit();   //commit the values
    }

    public void savePermanentEmail(String email) {
        editor.putString("permanent_email", email);
        editor.commit();   //commit the values
    }

    public String getPermanentNumber() {
        return preferences.getString("permanent_number", "");
    }

    public String getPermanentEmail() {
        return preferences.getString("permanent_email", "");
    }


    public String getEmailAddress() {
        return preferences.getString("ver_AskEmailAddress", "");
    }

    public String getCompanyId() {
        return preferences.getString("ver_CompanyID", "");
    }

    public String getCustomerId() {
        return preferences.getString("ver_CustomerID", "");
    }

    public String getIsVerifiedCustomer() {
        return preferences.getString("ver_IsVerifiedCusotmer", "");
    }

    public String getMessage() {
        return preferences.getString("ver_Message", "");
    }

    public String getServerId() {
        return preferences.getString("ver_ServerID", "0");
    }

    public String getStatus() {
        return preferences.getString("ver_Status", "");
    }

    public void savePermanentCompanyID(String companyId) {
        editor.putString("permanent_company_id", companyId);
        editor.commit();   //commit the values
    }

    public void savePermanentCustomerID(String customerId) {
        editor.putString("permanent_customer_id", customerId);
        editor.commit();   //commit the values
    }

    public void savePermanentServerID(String serverId) {
        editor.putString("permanent_server_id", serverId);
        editor.commit();   //commit the values
    }

    /**
     * Needs a non-empty permanent customer ID and a verified flag of exactly "1". A missing ID
     * falls back to "0", which is not empty, so the verified flag alone then decides the result.
     */
    public boolean isUserLoggedIn() {
        boolean userSignedUp = !getPermanentCustomerID().isEmpty();
        boolean phoneNumberIsVerified = getPermanentisVerified().equals("1");
        return userSignedUp && phoneNumberIsVerified;
    }

    public String getPermanentCompanyID() {
        return preferences.getString("permanent_company_id", "110");
    }

    public String getPermanentCustomerID() {
        return preferences.getString("permanent_customer_id", "0");
    }

    public String getPermanentServerID() {
        return preferences.getString("permanent_server_id", "0");
    }

    /**
     * Saved as an int, unlike most values here; a missing key reads as 0.
     */
    public void SaveBadgeOfferNo(int offerNo) {
        editor.putInt("badge_offer", offerNo);
        editor.commit();
    }

    public int getBadgeOfferNo() {
        return preferences.getInt("badge_offer", 0);
    }


    //clear the values after signing up as guest user
    public void clear_after_guest() {
        // Removes only this one key and leaves the rest of the guest's data in place.
        editor.remove("user_after_guest");
        editor.commit();
    }

    public void Save_reccurring_enabled(String enabled) {
        editor.putString("reccurring", enabled);
        editor.commit();
    }

    public String getReccurring_enabled() {
        return preferences.getString("reccurring", "");
    }

    public void Save_Send_Mail(String sendmail) {
        editor.putString("sendmail_value", sendmail);
        editor.commit();
    }

    public String getSend_Mail() {
        return preferences.getString("sendmail_value", "");
    }

    public void Save_Send_Text(String sendtext) {
        editor.putString("sendtext_value", sendtext);
        editor.commit();
    }

    public String getSend_Text() {
        return preferences.getString("sendtext_value", "");
    }

    public String getCardMonth() {
        return preferences.getString("card_month", "");
    }

    public String getCardYear() {
        return preferences.getString("card_year", "");
    }

    public void savePermanentisVerified(String value) {
        editor.putString("permanent_verified_status", value);
        editor.commit();   //commit the values
    }

    public String getPermanentisVerified() {
        return preferences.getString("permanent_verified_status", "");
    }

    public void saveCityStateID(String state, String city) {
        editor.putString("my_state_id", state);
        editor.putString("my_city_id", city);
        editor.commit();
    }

    public String getCityID() {
        return preferences.getString("my_city_id", "");
    }

    public String getStateID() {
        return preferences.getString("my_state_id", "");
    }


    public void SaveSelectedBuy(String name, String price, String id) {
        editor.putString("sub_name", name);
        editor.putString("sub_price", price);
        editor.putString("sub_id", id);
        editor.commit();
    }

    public String get_sub_name() {
        return preferences.getString("sub_name", "");
    }

    public String get_sub_price() {
        return preferences.getString("sub_price", "");
    }

    public String get_sub_id() {
        return preferences.getString("sub_id", "");
    }

    /**
     * All three amounts are stored as strings as given, with no parsing; getFirstMonthDiscount,
     * getTax and getTotal return them unchanged.
     */
    public void saveMoneyUnlimited(String first_month, String taxAmount, String totalAmount) {
        editor.putString(PREF_FIRST_MONTH_DISCOUNT, first_month);
        editor.putString(PREF_TAX, taxAmount);
        editor.putString(PREF_TOTAL, totalAmount);
        editor.commit();
    }

    public void saveDiscountDetails(String discountText, double multiDiscountValue, boolean isPercentBased) {
        editor.putString(PREF_DISCOUNT_TEXT, discountText);
        // doubleToRawLongBits and longBitsToDouble in getMultiDiscountValue give back exactly the
        // same double, with no loss of precision.
        editor.putLong(PREF_DISCOUNT_VALUE, Double.doubleToRawLongBits(multiDiscountValue));
        editor.putBoolean(PREF_DISC_IS_PERCENT_BASED, isPercentBased);
        editor.commit();
    }

    /**
     * The name and the active flag are written in one commit, so they are stored together.
     */
    public void saveSpecialPricing(String specialPricingName, boolean isSpecialPricingActive) {
        editor.putString(PREF_SPECIAL_PRICING_NAME, specialPricingName);
        editor.putBoolean(PREF_DISC_IS_SPEC_PRICING_ACTIVE, isSpecialPricingActive);
        editor.commit();
    }

    public void saveUserProfileEmail(String email) {
        editor.putString("profile_EmailID", email);
        editor.commit();
    }

    public void saveDeviceId(String deviceId) {
        // Uses apply, which writes in the background, unlike the blocking commit used elsewhere;
        // the in-memory value is readable at once.
        editor.putString(PREF_ANDROID_ID, deviceId).apply();
    }

    public String getDeviceId() {
        // Returns null, not an empty string, when no device ID was saved.
        return preferences.getString(PREF_ANDROID_ID, null);
    }

    public String getJwtToken() {
        return preferences.getString(PREF_JWT_TOKEN,"");
    }

    /**
     * Stores the token together with its expiry time and a refresh time at 75% of the remaining
     * validity, both in epoch seconds. The expiry string's wall-clock time is read as UTC.
     */
    public void saveJwtToken(String token, String tokenExpDate) {
        try {
            // Refresh the token when 25% of its total validity remains.
            final LocalDateTime localDateTime = LocalDateTime.parse(tokenExpDate, dateTimeFormatter);
            Instant instant = localDateTime.toInstant(ZoneOffset.UTC);
            final long expTokenTimestamp = instant.getEpochSecond();
            final long currentTimeSec = (System.currentTimeMillis() / 1000);
            // The remaining validity is counted from now, not from when the token was issued, and
            // it is negative if the expiry has already passed.
            final double tokenTotalValiditySec = expTokenTimestamp - currentTimeSec;
            // Example: expiry 1000 s from now gives 1000 - 250, so a refresh time 750 s from now.
            // Expiry 100 s ago gives -100 - (-25) = -75, so a refresh time 75 s in the past.
            final long tokenRefreshDateSec = currentTimeSec + (long) (tokenTotalValiditySec - ((tokenTotalValiditySec * 25) / 100));
            editor.putLong(PREF_JWT_TOKEN_REFRESH_EPOCH_SEC, tokenRefreshDateSec);
            editor.putLong(PREF_JWT_TOKEN_EXP_EPOCH_SEC, expTokenTimestamp);
        } catch (Throwable e) {
            Timber.e(e, "Failed to parse token expiration date");
            editor.putLong(PREF_JWT_TOKEN_REFRESH_EPOCH_SEC, 0);
            editor.putLong(PREF_JWT_TOKEN_EXP_EPOCH_SEC, 0);
        }

        // The token is stored even when its expiry could not be parsed.
        editor.putString(PREF_JWT_TOKEN, token);
        editor.commit();
    }

    /**
     * An empty token is treated the same as null, and either one stores expiry 0.
     */
    public void saveRefreshToken(String refreshToken, String refreshTokenExpDate) {
        if(refreshToken!=null) {
            if (refreshToken.isEmpty()) refreshToken = null;
        }
        // Writing a null string removes the key, so getRefreshToken then returns its null default.
        editor.putString(PREF_REFRESH_TOKEN, refreshToken).commit();
        if (refreshToken == null || refreshTokenExpDate == null) {
            editor.putLong(PREF_REFRESH_TOKEN_EXP_DATE_SEC, 0);
            editor.commit();
            return;
        }
        try {
            // Same UTC reading as in saveJwtToken, but only the expiry is kept, with no refresh
            // time.
            final LocalDateTime localDateTime = LocalDateTime.parse(refreshTokenExpDate, dateTimeFormatter);
            Instant instant = localDateTime.toInstant(ZoneOffset.UTC);
            final long expTokenTimestamp = instant.getEpochSecond();
            editor.putLong(PREF_REFRESH_TOKEN_EXP_DATE_SEC, expTokenTimestamp);
        } catch (Throwable e) {
            Timber.e(e, "Failed to parse refresh token expiration date");
            // A bad expiry string stores 0 but keeps the refresh token that was already written.
            editor.putLong(PREF_REFRESH_TOKEN_EXP_DATE_SEC, 0);
        }
        editor.commit();
    }

    public String getRefreshToken() {
        return preferences.getString(PREF_REFRESH_TOKEN, null);
    }

    public long getRefreshTokenExpirySec() {
        return preferences.getLong(PREF_REFRESH_TOKEN_EXP_DATE_SEC, 0);
    }

    /**
     * NOTE: This method is used by the legacy expiration mechanism only.
     */
    public long getJwtTokenExpiration() {
        return preferences.getLong(PREF_JWT_TOKEN_EXP_EPOCH_SEC, 0);
    }

    /**
     * NOTE: This method is used by the legacy expiration mechanism only.
     */
    public long getLegacyTokenRefreshLimitTime() {
        return preferences.getLong(PREF_JWT_TOKEN_REFRESH_EPOCH_SEC, 0);
    }

    public String getSpecPricingName() {
        return preferences.getString(PREF_SPECIAL_PRICING_NAME, "");
    }

    public boolean isSpecPricingActive() {
        return preferences.getBoolean(PREF_DISC_IS_SPEC_PRICING_ACTIVE, false);
    }

    public String getDiscountText() {
        return preferences.getString(PREF_DISCOUNT_TEXT, "");
    }

    /**
     * A missing key reads as bits 0, which is 0.0.
     */
    public double getMultiDiscountValue() {
        long longValue = preferences.getLong(PREF_DISCOUNT_VALUE, 0);
        return Double.longBitsToDouble(longValue);
    }

    public boolean isDiscountPercentBased() {
        return preferences.getBoolean(PREF_DISC_IS_PERCENT_BASED, false);
    }

    public String getFirstMonthDiscount() {
        return preferences.getString(PREF_FIRST_MONTH_DISCOUNT, "");
    }

    public String getTax() {
        return preferences.getString(PREF_TAX, "");
    }

    public String getTotal() {
        return preferences.getString(PREF_TOTAL, "");
    }

    /**
     * A null argument is ignored and leaves any earlier saved settings in place.
     */
    public void saveMobileAppSettingsItemData(MobileAppSettings appSettings) {
        if (appSettings != null) {
            Gson gson = new Gson();
            String json = gson.toJson(appSettings);
            editor.putString(APP_SETTINGS_DATA, json);
            editor.commit();
        }
    }

    /**
     * Stores false; the getter's default is true, so the popup counts as due until this runs and
     * again after clearAll.
     */
    public void saveShowAfterLoginPopup() {
        editor.putBoolean("show_after_login_popup", false);
        editor.commit();
    }

    public boolean getShowAfterLoginPopup() {
        return preferences.getBoolean("show_after_login_popup", true);
    }

    /**
     * Returns null when nothing was saved; otherwise builds the object from the JSON that
     * saveMobileAppSettingsItemData wrote.
     */
    public MobileAppSettings getSavedMobileAppSettings() {
        MobileAppSettings appSettings = null;
        String savedAppSettingsJson = preferences.getString(APP_SETTINGS_DATA, null);

        if (savedAppSettingsJson != null) {
            Gson gson = new Gson();
            Type dataItemType = new TypeToken<MobileAppSettings>() {}.getType();
            appSettings = gson.fromJson(savedAppSettingsJson, dataItemType);
        }
        return appSettings;
    }

    /**
     * The Long is unboxed, so a null argument throws NullPointerException.
     */
    public void saveSkipOptionalUpdatesForDate(Long timeSec) {
        editor.putLong(PREF_SKIP_OPTIONAL_UPDATES_FOR_DATE, timeSec).commit();
    }

    /**
     * Returns 0 when no skip time was saved.
     */
    public long skipOptionalUpdatesTimeSec() {
        return preferences.getLong(PREF_SKIP_OPTIONAL_UPDATES_FOR_DATE, 0);
    }

    /**
     * Wipes every stored value except the device ID and the app settings.
     */
    public void clearAll() {

        // These values are read before the wipe, because some may come from the data being
        // cleared.
        String deviceId = Repository.getInstance().getDeviceId();
        final boolean isProdApiMode = Repository.getInstance().isProdApiMode();
        final int qaPort = Repository.getInstance().getQaPort();

        // The settings must be read before clear, or they would be gone.
        MobileAppSettings appSettings = getSavedMobileAppSettings();

        // clear() is applied before any puts made later in the same commit, so commit here first
        // and write the kept values after.
        editor.clear();
        editor.commit();

        // Puts back the device ID and the API mode and port that were read before the wipe.
        saveDeviceId(deviceId);
        Repository.getInstance().setProdApiMode(isProdApiMode);
        Repository.getInstance().setQaServerCustomPort(qaPort);

        if (appSettings != null) {
            saveMobileAppSettingsItemData(appSettings);
        }
    }

    /**
     * Only digits count, so "+1 (555) 010-2030" and "15550102030" both use the key ending in
     * "15550102030". A null phone throws NullPointerException.
     */
    public void savePhoneEnteredTime(String phone) {
        // Remove non-digit characters
        String cleanedPhone = phone.replaceAll("\\D", "");

        // Get the current timestamp in seconds
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;

        // Save the timestamp in SharedPreferences
        editor.putLong(PREF_PHONE_ENTERED_TIME + cleanedPhone, currentTimeInSeconds);
        editor.commit();
    }

    public void resetPhoneEnteredTime(String phone) {
        // Remove non-digit characters
        String cleanedPhone = phone.replaceAll("\\D", "");

        // Writes -1, the same value the getter uses for a missing key, so a reset number and a
        // number never saved look the same to callers.
        editor.putLong(PREF_PHONE_ENTERED_TIME + cleanedPhone, -1);
        editor.commit();
    }

    /**
     * Returns the epoch seconds saved by savePhoneEnteredTime, or -1.
     */
    public long getPhoneEnteredTime(String phone) {
        // Remove non-digit characters
        String cleanedPhone = phone.replaceAll("\\D", "");

        // Get the saved timestamp from SharedPreferences
        return preferences.getLong(PREF_PHONE_ENTERED_TIME + cleanedPhone, -1);
    }

    /**
     * Same digits-only keying as savePhoneEnteredTime, but under its own prefix, so sign-up and
     * login timestamps are stored apart.
     */
    public void savePhoneSignUpEnteredTime(String phone) {
        // Remove non-digit characters
        String cleanedPhone = phone.replaceAll("\\D", "");

        // Get the current timestamp in seconds
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;

        // Save the timestamp in SharedPreferences
        editor.putLong(PREF_PHONE_SIGN_UP_ENTERED_TIME + cleanedPhone, currentTimeInSeconds);
        editor.commit();
    }

    /**
     * Returns -1 when no sign-up timestamp was saved for those digits.
     */
    public long getPhoneSignUpEnteredTime(String phone) {
        // Remove non-digit characters
        String cleanedPhone = phone.replaceAll("\\D", "");

        // Get the saved timestamp from SharedPreferences
        return preferences.getLong(PREF_PHONE_SIGN_UP_ENTERED_TIME + cleanedPhone, -1);
    }
}
