/*
 * Acts as the app's central data gateway. It is a lazily created singleton that turns screen
 * requests into Retrofit calls against several API interfaces from APIClient, and it also reads
 * some data from bundled JSON resources and SharedPreferences. Most network methods build a
 * request from the company, customer and server IDs held by SaveData plus the shared key from
 * Links, enqueue the call, and report back through two Consumer callbacks: one takes the result,
 * the other a Throwable. init or getInstance(Context) must run before the no-argument getInstance,
 * which throws otherwise. Login-flow methods read the temporary customer IDs from SaveData instead
 * of the permanent ones.
 */
package carwash.sd.com.washifywash;

import android.accounts.AuthenticatorException;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import carwash.sd.com.washifywash.model.AutoRenewRequest;
import carwash.sd.com.washifywash.model.AvaiableWashifyBooks;
import carwash.sd.com.washifywash.model.AvailableWashbook;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.BuyGiftCardRequest2;
import carwash.sd.com.washifywash.model.BuyGiftCardResponse2;
import carwash.sd.com.washifywash.model.CarIdRequest;
import carwash.sd.com.washifywash.model.CheckCustomerLocationReq;
import carwash.sd.com.washifywash.model.CheckCustomerLocationResponse;
import carwash.sd.com.washifywash.model.CitiesResponse;
import carwash.sd.com.washifywash.model.CompaniesResponse;
import carwash.sd.com.washifywash.model.Company;
import carwash.sd.com.washifywash.model.CompanyIdRequest;
import carwash.sd.com.washifywash.model.CustomerIdRequest;
import carwash.sd.com.washifywash.model.CustomerIds;
import carwash.sd.com.washifywash.model.CustomerInformation;
import carwash.sd.com.washifywash.model.DeleteProfileRequest;
import carwash.sd.com.washifywash.model.DeleteProfileResponse;
import carwash.sd.com.washifywash.model.EditProfileRequest;
import carwash.sd.com.washifywash.model.EditProfileResponse;
import carwash.sd.com.washifywash.model.FreeStuff;
import carwash.sd.com.washifywash.model.FreeStuffResponse;
import carwash.sd.com.washifywash.model.GenerateLoginLinkRequest;
import carwash.sd.com.washifywash.model.GenerateOtpRequest;
import carwash.sd.com.washifywash.model.GenerateOtpResponse;
import carwash.sd.com.washifywash.model.GetBrandsByYearRequest;
import carwash.sd.com.washifywash.model.GetCarModel;
import carwash.sd.com.washifywash.model.GetCarRequest;
import carwash.sd.com.washifywash.model.GetCarResponse;
import carwash.sd.com.washifywash.model.GetCompanyStatesReq;
import carwash.sd.com.washifywash.model.GetGiftCardRequest;
import carwash.sd.com.washifywash.model.GetGiftCardResponse;
import carwash.sd.com.washifywash.model.GetLocationsByStateRequest;
import carwash.sd.com.washifywash.model.GetUnlimitedListReq;
import carwash.sd.com.washifywash.model.GetUnlimitedServicesResponse;
import carwash.sd.com.washifywash.model.GetWashbooksResponse;
import carwash.sd.com.washifywash.model.GiftCardDiscountRequest;
import carwash.sd.com.washifywash.model.GiftCardDiscountResponse;
import carwash.sd.com.washifywash.model.GiftCardInfoResponse;
import carwash.sd.com.washifywash.model.KeyValueModel;
import carwash.sd.com.washifywash.model.KeyValueResponse;
import carwash.sd.com.washifywash.model.LocationByState;
import carwash.sd.com.washifywash.model.LocationDetails;
import carwash.sd.com.washifywash.model.LocationDetailsResponse;
import carwash.sd.com.washifywash.model.LocationsByStateResponse;
import carwash.sd.com.washifywash.model.LoginLindValidationResult;
import carwash.sd.com.washifywash.model.LoginRequestType;
import carwash.sd.com.washifywash.model.LoginWithPasswordResponse;
import carwash.sd.com.washifywash.model.MagicLinkResponse;
import carwash.sd.com.washifywash.model.MessageResponse;
import carwash.sd.com.washifywash.model.Model_Offers;
import carwash.sd.com.washifywash.model.Model_Offers_Data;
import carwash.sd.com.washifywash.model.ModelsByBrandRequest;
import carwash.sd.com.washifywash.model.PasswordLoginRequest;
import carwash.sd.com.washifywash.model.QaUserValidationResponse;
import carwash.sd.com.washifywash.model.RegisterUserRequest;
import carwash.sd.com.washifywash.model.RegisterUserResponse;
import carwash.sd.com.washifywash.model.RemovePersistentTokenRequest;
import carwash.sd.com.washifywash.model.RemoveTokenRequest;
import carwash.sd.com.washifywash.model.ResetPasswordRequest;
import carwash.sd.com.washifywash.model.SaveIdResponse;
import carwash.sd.com.washifywash.model.SaveMobileDeviceIdRequest;
import carwash.sd.com.washifywash.model.SavePasswordRequest;
import carwash.sd.com.washifywash.model.SavePasswordResponse;
import carwash.sd.com.washifywash.model.Savings;
import carwash.sd.com.washifywash.model.SavingsResponse;
import carwash.sd.com.washifywash.model.SendValidatePhoneNumberAndEmail;
import carwash.sd.com.washifywash.model.SetCustomerLocationReq;
import carwash.sd.com.washifywash.model.SetCustomerLocationResponse;
import carwash.sd.com.washifywash.model.StateIdRequest;
import carwash.sd.com.washifywash.model.StatesResponse;
import carwash.sd.com.washifywash.model.SupportedAppVersions;
import carwash.sd.com.washifywash.model.TermAndConditionRequest;
import carwash.sd.com.washifywash.model.TermAndConditionResponse;
import carwash.sd.com.washifywash.model.TokenResponse;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.model.ValidateLoginLinkResponse;
import carwash.sd.com.washifywash.model.ValidateQaEmployeeRequest;
import carwash.sd.com.washifywash.model.VehicleData;
import carwash.sd.com.washifywash.model.VehicleInfoRequest;
import carwash.sd.com.washifywash.model.VendingServiceResponse;
import carwash.sd.com.washifywash.model.VerifyOtpRequest;
import carwash.sd.com.washifywash.model.VerifyOtpResponse;
import carwash.sd.com.washifywash.model.WashifyCompaniesResponse;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettingsResponse;
import carwash.sd.com.washifywash.model.model_data.AvailableWashesRequest;
import carwash.sd.com.washifywash.model.model_data.GetWashbooksReq;
import carwash.sd.com.washifywash.model.model_data.ProfileData;
import carwash.sd.com.washifywash.model.model_data.State;
import carwash.sd.com.washifywash.model.model_data.VehicleDetails;
import carwash.sd.com.washifywash.model.model_data.WashBook;
import carwash.sd.com.washifywash.model.model_data.WashifyCompany;
import carwash.sd.com.washifywash.model.redeem_washes.SaveTipRequestData;
import carwash.sd.com.washifywash.model.redeem_washes.SaveTipResponseData;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.Consumer;
import carwash.sd.com.washifywash.utils.JsonResProvider;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Its shared state is the application context, the SaveData singleton and a cached device ID.
 * Results of network calls are not stored here: each asynchronous method passes its outcome
 * straight to the caller's callbacks. The QA port, prod-mode flag, selected location and antispam
 * timestamps live in preferences or SaveData, so they outlive the process.
 */
public class Repository {
    /**
     * Sent as the device type in the password-login and OTP-verification requests. sendFcmToken
     * sets its own lowercase literal instead of this constant.
     */
    public static final String DEVICE_TYPE = "CustomerApp";
    /**
     * String codes for the two unlimited-plan kinds, kept as text to match string values rather
     * than numbers.
     */
    public static final String UNLIMITED_TYPE_RECURRING = "1";
    public static final String UNLIMITED_TYPE_PREPAID = "2";
    /**
     * volatile is what makes the double-checked locking in init correct: without it, another
     * thread could see a non-null reference to an object whose constructor has not finished.
     */
    private static volatile Repository instance;
    /**
     * Preference key read by getSelectedLocationId. A non-empty stored value makes
     * getUnlimitedServices call the location-specific endpoint.
     */
    public static final String PREF_SELECTED_LOCATION = "selected location";
    /**
     * Preference key for the API mode flag. isProdApiMode treats a missing value as true.
     */
    public static final String PREF_IS_PROD_API_MODE = "is_prod_api_mode";
    /**
     * Two related port keys: this one stores the default QA port, the next stores a custom
     * override, and getQaPort decides between them.
     */
    public static final String PREF_QA_SERVER_PORT = "qa_server_port_def";
    public static final String PREF_QA_SERVER_CUSTOM_PORT = "qa_server_port";
    /**
     * Percentage expressed as a double, on a 0 to 100 scale.
     */
    public static final double JWT_TOKEN_REFRESH_LIMIT_PERCENT = 25.0;
    /**
     * Phone cooldown length: 2 * 60 = 120 seconds, added to the stored entry time in
     * getPhoneAntispamSecLeft.
     */
    public static final long ANTISPAM_TIMER_SECONDS = 2 * 60;
    /**
     * Used only by getCompanyStates, to detect a missing response body by serializing it.
     */
    private final Gson gson = new Gson();
    /**
     * In-memory cache filled by getDeviceId, so after the first call neither SaveData nor system
     * settings are read again.
     */
    private String deviceId;
    /**
     * Holds the application context rather than an Activity, so the long-lived singleton does not
     * keep a screen alive.
     */
    private final Context context;
    private final SaveData saveData;
    /**
     * Appended to the application type identifier in getSupportedAppVersions, both when building
     * the request and when matching the returned entries.
     */
    private final String APP_VERSION_ID_SUFFIX = "_Android";
    /**
     * Threshold in hours for suggestOptionalUpdates. At zero, the check passes as soon as the
     * current time is at or past the saved postpone time.
     */
    private final int OPTIONAL_UPDATES_POSTPONE_TIME_HOURS = 0;

    /**
     * Private, so only init can create the instance. It calls getApplicationContext again, which
     * keeps the stored context application-scoped whatever init was given.
     */
    private Repository(Context context) {
        this.context = context.getApplicationContext();
        this.saveData = SaveData.getInstance();
    }

    /**
     * Double-checked locking. The outer null check skips the lock on every call after creation.
     * The inner check stops a second thread that was waiting on the lock from building another
     * instance. Calls after the first one ignore their context argument.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (Repository.class) {
                if (instance == null) {
                    instance = new Repository(context.getApplicationContext());
                }
            }
        }
    }

    /**
     * Convenience entry point that creates the singleton on first use, so callers that have a
     * Context do not need a separate init call.
     */
    public static Repository getInstance(Context context) {
        init(context);
        return instance;
    }

    /**
     * Fails fast with IllegalStateException when neither init nor getInstance(Context) has run
     * yet. Code that can run before application start-up should use the Context overload.
     */
    public static Repository getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Repository is not initialized yet.");
        }
        return instance;
    }

    /**
     * Loads the company's states, filtered by the permanent company and server IDs. The error
     * message is fixed, so server error details are not passed on.
     */
    public void getCompanyStates(Consumer<List<State>> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getMainApi().getCompanyStates(new GetCompanyStatesReq(saveData.getPermanentCompanyID(), saveData.getPermanentServerID(), Links.Secretkey))
                .enqueue(new Callback<StatesResponse>() {
                    @Override
                    public void onResponse(Call<StatesResponse> call, Response<StatesResponse> response) {
                        List<State> result;
                        // Gson serializes a null body to the text "null", so this comparison is
                        // how a missing body is detected. Retrofit leaves body() null for non-2xx
                        // HTTP replies, which therefore also reach onError. A body whose data is
                        // null still reaches onSuccess as a null list.
                        if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                            result = response.body().getData();
                            onSuccess.accept(result);
                        } else {
                            onError.accept(new RuntimeException("Failed to get States list"));
                        }
                    }

                    @Override
                    public void onFailure(Call<StatesResponse> call, Throwable t) {
                        onError.accept(t);
                    }
                });
    }

    /**
     * Lists locations for one state. Only a response with both a body and a non-null data list
     * counts as success. An empty list is still a success.
     */
    public void getLocationsByState(String stateId, Consumer<List<LocationByState>> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getMainApi().getLocationsByState(new GetLocationsByStateRequest(saveData.getPermanentCompanyID(), stateId, saveData.getPermanentServerID(), Links.Secretkey))
                .enqueue(new Callback<LocationsByStateResponse>() {
                    @Override
                    public void onResponse(Call<LocationsByStateResponse> call, Response<LocationsByStateResponse> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            List<LocationByState> result = response.body().getData();
                            onSuccess.accept(result);
                        } else {
                            onError.accept(new RuntimeException("Failed to get locations list"));
                        }
                    }

                    @Override
                    public void onFailure(Call<LocationsByStateResponse> call, Throwable t) {
                        onError.accept(t);
                    }
                });
    }

    /**
     * Asks whether the customer should be prompted to choose a location. The result is true only
     * when the show-choose-location field equals "1" exactly: "0" or any other text gives false.
     */
    public void checkShowCustomerLocation(String customerId, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getMainApi().checkAskForCustomerLocation(new CheckCustomerLocationReq(saveData.getPermanentCompanyID(), customerId, saveData.getPermanentServerID(), Links.Secretkey))
                .enqueue(new Callback<CheckCustomerLocationResponse>() {
                    @Override
                    public void onResponse(Call<CheckCustomerLocationResponse> call, Response<CheckCustomerLocationResponse> response) {
                        // The null check is on getData, but the boolean comes from
                        // getShowChooseLocation, a different field of the same body.
                        if (response.body() != null && response.body().getData() != null) {
                            onSuccess.accept(response.body().getShowChooseLocation().equals("1"));
                        } else {
                            onError.accept(new RuntimeException("Failed to check customer location status"));
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckCustomerLocationResponse> call, Throwable t) {
                        onError.accept(t);
                    }
                });
    }

    /**
     * Saves the chosen location for the permanently stored customer. It passes true to onSuccess
     * only when the response status equals "1", and passes false for any other status, for example
     * "0".
     */
    public void setCustomerLocation(String locationId, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getMainApi().setCustomerLocation(new SetCustomerLocationReq(saveData.getPermanentCompanyID(), saveData.getPermanentCustomerID(), locationId, saveData.getPermanentServerID(), Links.Secretkey))
                .enqueue(new Callback<SetCustomerLocationResponse>() {
                    @Override
                    public void onResponse(Call<SetCustomerLocationResponse> call, Response<SetCustomerLocationResponse> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            onSuccess.accept(response.body().getStatus().equals("1"));
                        } else {
                            onError.accept(new RuntimeException("Failed to set customer location"));
                        }
                    }

                    @Override
                    public void onFailure(Call<SetCustomerLocationResponse> call, Throwable t) {
                        onError.accept(t);
                    }
                });
    }

    /**
     * Local data takes priority: if the bundled JSON for this mode gives a non-empty list, it is
     * returned at once and no request is sent. Otherwise the list comes from the server.
     */
    public void getUnlimitedServices(String mode, Consumer<List<UnlimitedService>> onSuccess, Consumer<Throwable> onError) {
        List<UnlimitedService> localServices = JsonResProvider.getUnlimitedServices(context, mode);
        // A null or empty local list both fall through to the network path. So the server is asked
        // whenever the bundled resources hold nothing for this mode.
        if (localServices != null && !localServices.isEmpty()) {
            onSuccess.accept(localServices);
            return;
        }

        GetUnlimitedListReq req = new GetUnlimitedListReq(saveData.getPermanentCompanyID(), saveData.getPermanentCustomerID(), saveData.getPermanentServerID(), mode, Links.Secretkey);
        Call<GetUnlimitedServicesResponse> call;
        // Endpoint choice depends on the stored selected location. For example, a stored value of
        // "12" uses the location-specific call, and an empty value uses the general one. The
        // request object is the same for both.
        if (!getSelectedLocationId().isEmpty()) {
            call = APIClient.INSTANCE.getMainApi().getUnlimitedServicesForLocation(req);
        } else {
            call = APIClient.INSTANCE.getMainApi().getUnlimitedServices(req);
        }
        call.enqueue(new Callback<GetUnlimitedServicesResponse>() {
            @Override
            public void onResponse(Call<GetUnlimitedServicesResponse> call, Response<GetUnlimitedServicesResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<UnlimitedService> result = response.body().getData();
                    onSuccess.accept(result);
                } else {
                    onError.accept(new RuntimeException("Failed to get services list"));
                }

            }

            @Override
            public void onFailure(Call<GetUnlimitedServicesResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Like getUnlimitedServices, it prefers bundled JSON. Local washbooks are filtered to the
     * profile's location, while server results are returned unfiltered.
     */
    public void getWashbooks(Consumer<List<WashBook>> onSuccess, Consumer<Throwable> onError) {
        List<WashBook> localServices = JsonResProvider.getWashbooks(context);
        if (localServices != null && !localServices.isEmpty()) {
            List<WashBook> result = new ArrayList<>();
            // The filter uses the profile location ID from SaveData, not the preference read by
            // getSelectedLocationId. The two are stored separately.
            String selectedLocId = SaveData.getInstance().get_Profile_LocationID();
            for (WashBook washBook : localServices) {
                String locId = washBook.getLocationId();
                // Entries with a null or empty location ID are skipped. For example, with profile
                // location "5", books tagged "5" are kept, and books tagged "7" or "" are dropped.
                if (locId != null && !locId.isEmpty()) {
                    if (locId.equals(selectedLocId)) {
                        result.add(washBook);
                    }
                }
            }
            // Returns here even when no book matched, so the caller gets an empty list and the
            // server is not asked. The network path runs only when the bundled list itself is
            // empty.
            onSuccess.accept(result);
            return;
        }


        // The server request carries the customer ID and no location, so any location filtering
        // has to happen on the server side.
        GetWashbooksReq req = new GetWashbooksReq(saveData.getPermanentCompanyID(), saveData.getPermanentServerID(), saveData.getPermanentCustomerID(), Links.Secretkey);
        Call<GetWashbooksResponse> call = APIClient.INSTANCE.getMainApi().getWashBooks(req);
        call.enqueue(new Callback<GetWashbooksResponse>() {
            @Override
            public void onResponse(Call<GetWashbooksResponse> call, Response<GetWashbooksResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<WashBook> result = response.body().getData();
                    onSuccess.accept(result);
                } else {
                    onError.accept(new RuntimeException("Failed to get services list"));
                }
            }

            @Override
            public void onFailure(Call<GetWashbooksResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    public String getSelectedLocationId() {
        // Every preference helper here opens the same file with a null name in private mode, so
        // all these keys share one store. An empty string means no location has been selected.
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        return pref.getString(PREF_SELECTED_LOCATION, "");
    }

    public boolean isProdApiMode() {
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install runs against the production API until
        // setProdApiMode(false) is called.
        return pref.getBoolean(PREF_IS_PROD_API_MODE, true);
    }

    public void setProdApiMode(boolean val) {
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        // commit writes synchronously, so the new mode is on disk before the method returns and
        // any later read sees it. Its boolean result is ignored.
        pref.edit().putBoolean(PREF_IS_PROD_API_MODE, val).commit();
    }

    /**
     * A stored 80, or no stored value, means no custom port is set. getQaPort relies on 80 as that
     * signal.
     */
    private int getQaServerCustomPort() {
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        return pref.getInt(PREF_QA_SERVER_CUSTOM_PORT, 80);
    }

    public void setQaServerCustomPort(Integer port) {
        // A null port resets the override to the current default. For example, with a stored
        // default of 8081, calling this with null stores 8081 as the custom value.
        int v = port == null ? getQaServerPortDefault() : port;
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        pref.edit().putInt(PREF_QA_SERVER_CUSTOM_PORT, v).commit();
    }

    /**
     * Falls back to 80 when nothing was stored, the same value the custom-port getter uses.
     */
    private int getQaServerPortDefault() {
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        return pref.getInt(PREF_QA_SERVER_PORT, 80);
    }

    public void setQaServerPortDefault(int val) {
        SharedPreferences pref = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        pref.edit().putInt(PREF_QA_SERVER_PORT, val).commit();
    }

    /**
     * Resolves the QA port. A custom value other than 80 wins: custom 8080 gives 8080. A custom
     * value of 80 falls back to the default port: custom 80 with default 9090 gives 9090, and with
     * neither stored the result is 80.
     */
    public int getQaPort() {
        int custom = getQaServerCustomPort();
        return custom == 80 ? getQaServerPortDefault() : custom;
    }

    /**
     * The company and server IDs come from string resources, not from SaveData, because no
     * customer is signed in yet. The outcome always goes to onSuccess as a boolean. Only a status
     * of exactly "0" or a missing body gives false: "1" or "2" give true. onError is used only for
     * transport failures.
     */
    public void resetPassword(String phoneOrEmail, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        //Reset Password
        APIClient.INSTANCE.getMainApi().resetPassword(new ResetPasswordRequest(phoneOrEmail, context.getString(R.string.company_id), context.getString(R.string.server_id), Links.Secretkey))
                .enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                        boolean successful = response.body() != null && !response.body().getStatus().equals("0");
                        onSuccess.accept(successful);
                    }

                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t) {
                        onError.accept(t);

                    }
                });
    }

    /**
     * Passes the body to onSuccess unchecked, so an HTTP error reply reaches the caller as a null
     * response, not through onError. The server ID comes from resources.
     */
    public void registerUser(CustomerInformation customerInformation, Consumer<RegisterUserResponse> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getMainApi().saveProfile(new RegisterUserRequest(customerInformation, context.getString(R.string.server_id), Links.Secretkey))
                .enqueue(new Callback<RegisterUserResponse>() {
                    @Override
                    public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                        onSuccess.accept(response.body());
                    }

                    @Override
                    public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                        onError.accept(t);
                    }
                });
    }

    /**
     * Two-stage flow: fetch the current registration token from Firebase Messaging, then send it
     * to the backend through sendFcmToken. Backend success and failure reach the caller's
     * callbacks from the second stage.
     */
    public void saveDeviceFcmToken(Consumer<SaveIdResponse> onSuccess, Consumer<Throwable> onError) {
        Timber.d("Saving device Firebase token...");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A failed token task reaches onError only through the failure listener below. This
            // listener just logs and stops, so the caller is told once.
            if (!task.isSuccessful()) {
                Timber.w(task.getException(), "Fetching FCM registration token failed");
                return;
            }
            String tokenFromFirebase = task.getResult();
            Timber.d("Received Firebase token: %s", tokenFromFirebase);
            sendFcmToken(tokenFromFirebase, onSuccess, onError);
        }).addOnFailureListener(e -> {
            Timber.e(e, "Failed to get Firebase token.");
            onError.accept(e);
        });
    }

    /**
     * The SaveData local shadows the field, but both come from SaveData.getInstance(). getDeviceId
     * may create and persist an ID on first use, so this call can write to storage.
     */
    private void sendFcmToken(String fcmToken, Consumer<SaveIdResponse> onSuccess, Consumer<Throwable> onError) {

        SaveMobileDeviceIdRequest request = new SaveMobileDeviceIdRequest();
        SaveData saveData = SaveData.getInstance();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setServerID(saveData.getPermanentServerID());
        request.setMobileUDID(getDeviceId());
        // A lowercase literal is sent here, not the DEVICE_TYPE constant used by the login
        // requests.
        request.setDeviceType("android");
        request.setMobileDeviceID(fcmToken);
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().saveDeviceID(request).enqueue(new Callback<SaveIdResponse>() {
            @Override
            public void onResponse(Call<SaveIdResponse> call, Response<SaveIdResponse> response) {
                // Success requires status "1", compared case-insensitively. Any other status, or a
                // null body after an HTTP error, becomes a RuntimeException with a fixed message.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("1"))
                    onSuccess.accept(response.body());
                else
                    onError.accept(new RuntimeException("Failed to save FCM device token."));
            }

            @Override
            public void onFailure(Call<SaveIdResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Sends only the server ID and state ID, with no company, customer or key. The body goes to
     * onSuccess unchecked and may be null after an HTTP error.
     */
    public void getCities(String stateId, Consumer<CitiesResponse> onSuccess, Consumer<Throwable> onError) {
        StateIdRequest request = new StateIdRequest();
        request.setServerID(saveData.getPermanentServerID());
        request.setStateID(stateId);
        APIClient.INSTANCE.getMainApi().getCities(request).enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                onSuccess.accept(response.body());
            }

            @Override
            public void onFailure(Call<CitiesResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }


    /**
     * Takes no request body, unlike getCompanyStates, which filters by company. The raw response
     * object, possibly null, is returned.
     */
    public void getStates(Consumer<StatesResponse> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getMainApi().getStates().enqueue(new Callback<StatesResponse>() {
            @Override
            public void onResponse(Call<StatesResponse> call, Response<StatesResponse> response) {
                onSuccess.accept(response.body());
            }

            @Override
            public void onFailure(Call<StatesResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Fetches the signed-in customer's vehicles using the permanent IDs and the shared key. The
     * body is passed on unchecked, so callers must handle null.
     */
    public void getCars(Consumer<GetCarModel> onSuccess, Consumer<Throwable> onError) {
        BasicInformationRequest basicInformationRequest = new BasicInformationRequest();
        basicInformationRequest.setServerID(saveData.getPermanentServerID());
        basicInformationRequest.setCustomerID(saveData.getPermanentCustomerID());
        basicInformationRequest.setCompanyID(saveData.getPermanentCompanyID());
        basicInformationRequest.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getMyCars(basicInformationRequest).enqueue(new Callback<GetCarModel>() {
            @Override
            public void onResponse(Call<GetCarModel> call, Response<GetCarModel> response) {
                onSuccess.accept(response.body());
            }

            @Override
            public void onFailure(Call<GetCarModel> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * A missing body is reported as onSuccess(null), not as an error. Callers must treat null as
     * no data. A body with null data also arrives as null.
     */
    public void getAvailableWashes(Consumer<List<AvailableWashbook>> onSuccess, Consumer<Throwable> onError) {
        AvailableWashesRequest availableWashesRequest = new AvailableWashesRequest();
        availableWashesRequest.setServerID(saveData.getPermanentServerID());
        availableWashesRequest.setCustomerID(saveData.getPermanentCustomerID());
        availableWashesRequest.setCompanyID(saveData.getPermanentCompanyID());
        availableWashesRequest.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getAvailableWash(availableWashesRequest).enqueue(new Callback<AvaiableWashifyBooks>() {
            @Override
            public void onResponse(Call<AvaiableWashifyBooks> call, Response<AvaiableWashifyBooks> response) {
                if (response.body() != null) {
                    List<AvailableWashbook> result = response.body().getData();
                    onSuccess.accept(result);
                } else {
                    onSuccess.accept(null);
                }

            }

            @Override
            public void onFailure(Call<AvaiableWashifyBooks> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Switches auto-renew on or off for one washbook. Like getAvailableWashes, it passes a null
     * body to onSuccess, leaving the caller to tell failure from an empty answer.
     */
    public void changeRenewStatus(String washbookID, boolean autorenew, Consumer<MobileAppSettingsResponse> onSuccess, Consumer<Throwable> onError) {
        AutoRenewRequest autoRenewRequest = new AutoRenewRequest();
        autoRenewRequest.setServerID(saveData.getPermanentServerID());
        autoRenewRequest.setAutoRenew(autorenew);
        autoRenewRequest.setCompanyID(saveData.getPermanentCompanyID());
        autoRenewRequest.setKey(Links.Secretkey);
        autoRenewRequest.setWashbookId(washbookID);

        APIClient.INSTANCE.getMainApi().changeAutoRenewStatus(autoRenewRequest).enqueue(new Callback<MobileAppSettingsResponse>() {
            @Override
            public void onResponse(Call<MobileAppSettingsResponse> call, Response<MobileAppSettingsResponse> response) {
                if (response.body() != null) {
                    onSuccess.accept(response.body());
                } else {
                    onSuccess.accept(null);
                }

            }

            @Override
            public void onFailure(Call<MobileAppSettingsResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Uses the same cancel endpoint and request shape as cancelSubscription, but reports the
     * outcome differently. A missing body or a status other than "1" is passed to onSuccess as
     * false, and data may be null. cancelSubscription requires data and sends failures to onError.
     */
    public void cancelUnlimited(String vehicleId, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        CarIdRequest request = new CarIdRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setVehicleid(vehicleId);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().cancelRecurringSubscription(request).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                onSuccess.accept(response.body() != null && response.body().getStatus().equalsIgnoreCase("1"));
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The count arrives as text in the data field and is converted with Integer.parseInt, for
     * example "3" becomes 3. When the body or data is null, neither callback runs.
     */
    public void getFreeStuffCount(Consumer<Integer> onSuccess, Consumer<Throwable> onError) {
        CustomerIdRequest customerIdRequest = new CustomerIdRequest();
        customerIdRequest.setCompanyID(saveData.getPermanentCompanyID());
        customerIdRequest.setCustomerID(saveData.getPermanentCustomerID());
        customerIdRequest.setServerID(saveData.getPermanentServerID());
        customerIdRequest.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getFreeStuffCount(customerIdRequest).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    int value = Integer.parseInt(response.body().getData());
                    onSuccess.accept(value);
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Returns the customer's free items. Only a non-null body and data list trigger onSuccess;
     * other replies run neither callback. Transport errors still reach onError.
     */
    public void getFreeStuff(Consumer<List<FreeStuff>> onSuccess, Consumer<Throwable> onError) {
        CustomerIdRequest customerIdRequest = new CustomerIdRequest();
        customerIdRequest.setCompanyID(saveData.getPermanentCompanyID());
        customerIdRequest.setCustomerID(saveData.getPermanentCustomerID());
        customerIdRequest.setServerID(saveData.getPermanentServerID());
        customerIdRequest.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getFreeStuff(customerIdRequest).enqueue(new Callback<FreeStuffResponse>() {
            @Override
            public void onResponse(Call<FreeStuffResponse> call, Response<FreeStuffResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<FreeStuff> value = response.body().getData();
                    onSuccess.accept(value);
                }
            }

            @Override
            public void onFailure(Call<FreeStuffResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Builds a Savings value from the reply. Any customer type other than exactly "NONUNLIMITED"
     * counts as unlimited: "UNLIMITED" gives true, "NONUNLIMITED" gives false. A null body, data
     * or type runs neither callback.
     */
    public void getSavings(Consumer<Savings> onSuccess, Consumer<Throwable> onError) {
        CustomerIdRequest customerIdRequest = new CustomerIdRequest();
        customerIdRequest.setCompanyID(saveData.getPermanentCompanyID());
        customerIdRequest.setCustomerID(saveData.getPermanentCustomerID());
        customerIdRequest.setServerID(saveData.getPermanentServerID());
        customerIdRequest.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getCustomerSavings(customerIdRequest).enqueue(new Callback<SavingsResponse>() {
            @Override
            public void onResponse(Call<SavingsResponse> call, Response<SavingsResponse> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().getCustomerType() != null) {
                    boolean isUnlimited = !response.body().getData().getCustomerType().equals("NONUNLIMITED");
                    Savings savings = new Savings(isUnlimited, response.body().getData().getAmount());
                    onSuccess.accept(savings);
                }
            }

            @Override
            public void onFailure(Call<SavingsResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The tip amount is sent as the caller's string, unformatted. Success needs status "1",
     * compared case-insensitively.
     */
    public void saveTip(String amount, Consumer<SaveTipResponseData> onSuccess, Consumer<Throwable> onError) {

        SaveTipRequestData saveTipRequestData = new SaveTipRequestData();
        saveTipRequestData.setCompanyID(saveData.getPermanentCompanyID());
        saveTipRequestData.setCustomerID(saveData.getPermanentCustomerID());
        saveTipRequestData.setServerID(saveData.getPermanentServerID());
        saveTipRequestData.setKey(Links.Secretkey);
        saveTipRequestData.setTipAmount(amount);

        APIClient.INSTANCE.getMainApi().saveTipService(saveTipRequestData).enqueue(new Callback<SaveTipResponseData>() {
            @Override
            public void onResponse(Call<SaveTipResponseData> call, Response<SaveTipResponseData> response) {
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("1"))
                    onSuccess.accept(response.body());
                else {
                    // In this branch both callbacks run in order: onSuccess receives null first,
                    // then onError receives the server message, or a fixed message when the body
                    // is missing.
                    onSuccess.accept(null);
                    String errorMessage = "Failed to send tip";
                    if (response.body() != null) {
                        errorMessage = response.body().getMessage();
                    }
                    onError.accept(new Throwable(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<SaveTipResponseData> call, Throwable t) {
                onError.accept(t);
            }
        });
    }
    /**
     * Loads detailed locations for the company. Only a non-null body and location list reach
     * onSuccess; otherwise neither callback runs.
     */
    public void getLocations(Consumer<List<LocationDetails>> onSuccess, Consumer<Throwable> onError) {
        CompanyIdRequest request = new CompanyIdRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getLocationsDetailed(request).enqueue(new Callback<LocationDetailsResponse>() {
            @Override
            public void onResponse(Call<LocationDetailsResponse> call, Response<LocationDetailsResponse> response) {
                if (response.body() != null && response.body().getLocationDetails() != null) {
                    List<LocationDetails> locations = response.body().getLocationDetails();
                    onSuccess.accept(locations);
                }
            }

            @Override
            public void onFailure(Call<LocationDetailsResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The caller supplies the profile data, and only the server ID and key are added here. Any
     * status other than exactly "0" counts as success. On failure, the server's own message is
     * used when a body exists.
     */
    public void updateProfile(ProfileData profileData, Consumer<EditProfileResponse> onSuccess, Consumer<Throwable> onError) {
        EditProfileRequest editProfileRequest = new EditProfileRequest();
        editProfileRequest.setServerID(saveData.getPermanentServerID());
        editProfileRequest.setCustomerInformation(profileData);
        editProfileRequest.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().editProfile(editProfileRequest).enqueue(new Callback<EditProfileResponse>() {
            @Override
            public void onResponse(Call<EditProfileResponse> call, Response<EditProfileResponse> response) {
                if (response.body() != null && !response.body().getStatus().equals("0"))
                    onSuccess.accept(response.body());
                else
                    onError.accept(new IllegalStateException(response.body() != null
                            ? response.body().getMessage() : "Failed to update profile"));
            }

            @Override
            public void onFailure(Call<EditProfileResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Same status rule as updateProfile: "0" or a missing body is an error, anything else is
     * success. The customer ID comes from the permanent saved IDs.
     */
    public void deleteProfile(Consumer<DeleteProfileResponse> onSuccess, Consumer<Throwable> onError) {
        DeleteProfileRequest deleteProfileRequest = new DeleteProfileRequest();
        deleteProfileRequest.setCustomerId(saveData.getPermanentCustomerID());
        deleteProfileRequest.setCompanyID(saveData.getPermanentCompanyID());
        deleteProfileRequest.setServerID(saveData.getPermanentServerID());
        deleteProfileRequest.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().deleteProfile(deleteProfileRequest).enqueue(new Callback<DeleteProfileResponse>() {
            @Override
            public void onResponse(Call<DeleteProfileResponse> call, Response<DeleteProfileResponse> response) {
                if (response.body() != null && !response.body().getStatus().equals("0"))
                    onSuccess.accept(response.body());
                else
                    onError.accept(new IllegalStateException(response.body() != null
                            ? response.body().getMessage() : "Failed to delete profile"));
            }

            @Override
            public void onFailure(Call<DeleteProfileResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The location sent is the profile location from SaveData. Success needs a non-null status
     * equal to "1", ignoring case, and only the data text is returned.
     */
    public void getTermAndCondition(Consumer<String> onSuccess, Consumer<Throwable> onError) {
        TermAndConditionRequest request = new TermAndConditionRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setServerID(saveData.getPermanentServerID());
        request.setLocationID(saveData.get_Profile_LocationID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getTermAndCondition(request).enqueue(new Callback<TermAndConditionResponse>() {
            @Override
            public void onResponse(Call<TermAndConditionResponse> call, Response<TermAndConditionResponse> response) {
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("1"))
                    onSuccess.accept(response.body().getData());
                else
                    onError.accept(new RuntimeException("Failed to get Terms and Conditions"));
            }

            @Override
            public void onFailure(Call<TermAndConditionResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Goes through the admin API and uses the stage key from Links, not the usual shared key.
     * Success here is a numeric status of 200 inside the body, not a "1" string as on the main
     * API.
     */
    public void validateQaEmployee(
            String login,
            String password,
            Consumer<String> onSuccess,
            Consumer<Throwable> onError) {
        ValidateQaEmployeeRequest request = new ValidateQaEmployeeRequest();
        request.setUsername(login);
        request.setPassword(password);
        request.setQaAuthKey(Links.SecretKeyStage);

        APIClient.INSTANCE.getAdminApi().validateQaEmployee(request).enqueue(new Callback<QaUserValidationResponse>() {
            @Override
            public void onResponse(Call<QaUserValidationResponse> call, Response<QaUserValidationResponse> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    onSuccess.accept(response.body().getData());
                } else {
                    onError.accept(new RuntimeException("Failed to validate QA user"));
                }
            }

            @Override
            public void onFailure(Call<QaUserValidationResponse> call, Throwable throwable) {
                onError.accept(throwable);
            }
        });
    }

    /**
     * Lookup order: the in-memory field, then the value saved in SaveData, then the system
     * ANDROID_ID, then a random UUID when that is null or empty. A newly obtained ID is saved
     * before it is returned, so the same ID survives restarts.
     */
    public String getDeviceId() {
        if (deviceId != null) {
            return deviceId;
        }
        String deviceId = saveData.getDeviceId();
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString();
            }
            saveData.saveDeviceId(deviceId);
            this.deviceId = deviceId;
            return deviceId;
        }
        // Caches a value found in SaveData so later calls skip the storage read.
        this.deviceId = deviceId;
        return deviceId;
    }

    /**
     * Matches the entry whose type equals the requested identifier and is active, and passes only
     * the first such entry. A non-empty list with no match runs neither callback. An empty or
     * missing list goes to onError.
     */
    public void getSupportedAppVersions(Consumer<SupportedAppVersions> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getAppVersionsApi().getAppSupportedVersions("washify.cleanplanet" + APP_VERSION_ID_SUFFIX).enqueue(new Callback<List<SupportedAppVersions>>() {
            @Override
            public void onResponse(Call<List<SupportedAppVersions>> call, Response<List<SupportedAppVersions>> response) {
                if (response.body() != null && !response.body().isEmpty()) {
                    for (SupportedAppVersions version : response.body()) {
                        if (version.getApplicationTypeValue().equals("washify.cleanplanet" + APP_VERSION_ID_SUFFIX) && version.isActive()) {
                            onSuccess.accept(version);
                            break;
                        }
                    }
                } else {
                    onError.accept(new RuntimeException("Failed to get supported app versions"));
                }
            }

            @Override
            public void onFailure(Call<List<SupportedAppVersions>> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Converts the saved postpone time and the current time to seconds, then takes their
     * difference in hours. Example: a postpone time 5400 seconds ago gives 1.5 hours, which is at
     * least 0, so true. A postpone time in the future gives a negative difference, so false.
     */
    public boolean suggestOptionalUpdates() {
        long lastPostponeTime = saveData.skipOptionalUpdatesTimeSec();
        long now = (long) (System.currentTimeMillis() / 1000.0);
        double diff = (now - lastPostponeTime) / 3600.0;
        return diff >= OPTIONAL_UPDATES_POSTPONE_TIME_HOURS;
    }


    /**
     * Revokes the session on the auth API. A stored non-empty refresh token is revoked when
     * present; otherwise the current JWT is sent. Success requires statusCode 200 in the body.
     */
    public void logOut(Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        String persistentToken = saveData.getRefreshToken();

        Call<TokenResponse> response;
        if (persistentToken != null && !saveData.getRefreshToken().isEmpty())
            response = APIClient.INSTANCE.getAuthApi().logOutRefreshToken(new RemovePersistentTokenRequest(persistentToken));
        else
            response = APIClient.INSTANCE.getAuthApi().logOutAuthToken(new RemoveTokenRequest(saveData.getJwtToken()));

        response.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                onError.accept(t);
            }

            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    onSuccess.accept(true);
                } else {
                    onError.accept(new RuntimeException("Failed to remove token"));
                }
            }
        });
    }

    /**
     * Looks up companies by phone and email on the main API. A present body passes its data, which
     * may be null; a missing body gives an IllegalStateException with an empty message.
     */
    public void getCompanies(String customerPhone, String customerEmail, Consumer<List<WashifyCompany>> onSuccess, Consumer<Throwable> onError) {
        SendValidatePhoneNumberAndEmail request = new SendValidatePhoneNumberAndEmail();
        request.setPhoneNumber(customerPhone);
        request.setEmailID(customerEmail);
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getwashifyCompanies(request).enqueue(new Callback<WashifyCompaniesResponse>() {
            @Override
            public void onResponse(Call<WashifyCompaniesResponse> call, Response<WashifyCompaniesResponse> response) {
                if (response.body() != null) {
                    onSuccess.accept(response.body().getData());
                } else {
                    onError.accept(new IllegalStateException(""));
                }
            }

            @Override
            public void onFailure(Call<WashifyCompaniesResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Lets callers without a Context read string resources through the stored application context.
     */
    public String getString(int id) {
        return context.getString(id);
    }

    /**
     * Stores when this phone number was last entered. generateMagicLink calls this to start the
     * antispam cooldown.
     */
    public void savePhoneEnteredTime(String phone) {
        saveData.savePhoneEnteredTime(phone);
    }

    public long getPhoneEnteredTime(String phone) {
        return saveData.getPhoneEnteredTime(phone);
    }

    /**
     * Clears the stored entry time for this phone, so a new link request is not held back by an
     * earlier one.
     */
    public void resetAntispam(String phone) {
        saveData.resetPhoneEnteredTime(phone);
    }

    /**
     * Seconds left in the 120-second cooldown. Example: entry time 1000 and now 1050 gives 1000 +
     * 120 - 1050 = 70. After the window passes the result is zero or negative, which callers treat
     * as expired.
     */
    public long getPhoneAntispamSecLeft(String phone) {
        return getPhoneEnteredTime(phone) + ANTISPAM_TIMER_SECONDS - (System.currentTimeMillis() / 1000);
    }

    /**
     * Newer company lookup by phone through the login API. On success it passes the first
     * component of the response data; a missing body becomes an IllegalStateException.
     */
    public void getCompaniesNew(String phone, Consumer<List<Company>> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getLoginApi().getCompanies(phone, Links.Secretkey).enqueue(new Callback<CompaniesResponse>() {
            @Override
            public void onResponse(Call<CompaniesResponse> call, Response<CompaniesResponse> response) {
                if (response.body() != null) {
                    onSuccess.accept(response.body().getData().component1());
                } else {
                    onError.accept(new IllegalStateException("Companies resonse not found"));
                }
            }

            @Override
            public void onFailure(Call<CompaniesResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Needs temporary login IDs already saved in SaveData. The company, customer and server IDs
     * are parsed as integers, so non-numeric IDs throw NumberFormatException before any request is
     * sent. Success is a body status of 200.
     */
    public void saveNewPassword(String password, Consumer<SavePasswordResponse> onSuccess, Consumer<Throwable> onError) {
        CustomerIds customerIds = SaveData.getTempLoginCustomerIds();

        APIClient.INSTANCE.getLoginApi().savePassword(
                new SavePasswordRequest(
                        Integer.parseInt(customerIds.getCompanyId()),
                        Integer.parseInt(customerIds.getCustomerId()),
                        password,
                        Integer.parseInt(customerIds.getServerId()))
        ).enqueue(new Callback<SavePasswordResponse>() {
            @Override
            public void onResponse(Call<SavePasswordResponse> call, Response<SavePasswordResponse> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    onSuccess.accept(response.body());
                } else {
                    onError.accept(new IllegalStateException("Failed to save password."));
                }
            }

            @Override
            public void onFailure(Call<SavePasswordResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The guard stops with onError when no temporary IDs exist or the company ID is empty.
     * Otherwise the IDs are parsed to integers, and rememberMe is sent as 1 or 0.
     */
    public void loginWithPassword(String password, boolean rememberMe, Consumer<LoginWithPasswordResponse.LoginResult> onSuccess, Consumer<Throwable> onError) {
        CustomerIds customerIds = SaveData.getTempLoginCustomerIds();
        if (customerIds == null || customerIds.getCompanyId().isEmpty()) {
            Timber.w("Customer ids not found. Does customer exist in this company?");
            onError.accept(new IllegalStateException("Customer ids not found. Does customer exist in this company?"));
            return;
        }

        PasswordLoginRequest request = new PasswordLoginRequest(
                Integer.parseInt(SaveData.getTempLoginCustomerIds().getCompanyId()),
                Integer.parseInt(SaveData.getTempLoginCustomerIds().getCustomerId()),
                getDeviceId(),
                DEVICE_TYPE,
                Links.Secretkey,
                password,
                Integer.parseInt(SaveData.getTempLoginCustomerIds().getServerId()),
                rememberMe ? 1 : 0
        );

        APIClient.INSTANCE.getLoginApi().loginWithPassword(request).enqueue(new Callback<LoginWithPasswordResponse>() {
            @Override
            public void onResponse(Call<LoginWithPasswordResponse> call, Response<LoginWithPasswordResponse> response) {
                if (response.body() != null) {
                    onSuccess.accept(response.body().component1());
                } else {
                    onError.accept(new IllegalStateException("Failed to login."));
                }
            }

            @Override
            public void onFailure(Call<LoginWithPasswordResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Records the phone entry time before the request, so the antispam cooldown starts even if the
     * call then fails. When no usable temporary IDs are saved, "-1" placeholders are sent for
     * company, customer and server.
     */
    public void generateMagicLink(String phone, Consumer<MagicLinkResponse> onSuccess, Consumer<Throwable> onError) {
        Repository.getInstance().savePhoneEnteredTime(phone);
        CustomerIds customerIds = SaveData.getTempLoginCustomerIds();
        if (customerIds == null || !customerIds.isNotEmpty()) {
            customerIds = new CustomerIds("-1", "-1", "-1");
        }

        APIClient.INSTANCE.getLoginApi().generateLoginLink(new GenerateLoginLinkRequest(
                null,
                Integer.parseInt(customerIds.getCompanyId()),
                Integer.parseInt(customerIds.getCustomerId()),
                getDeviceId(),
                "Mobile",
                Integer.parseInt(customerIds.getServerId()),
                null,
                phone
        )).enqueue(new Callback<MagicLinkResponse>() {
            @Override
            public void onResponse(Call<MagicLinkResponse> call, Response<MagicLinkResponse> response) {
                if (response.body() != null) {
                    // The status decides the exception type so callers can react differently. 200
                    // is success. 404 becomes AuthenticatorException. Any other status, for
                    // example 500, becomes NetworkErrorException. Each carries the server message.
                    if (response.body().getStatus() == 200) {
                        onSuccess.accept(response.body());
                    } else if (response.body().getStatus() == 404) {
                        onError.accept(new AuthenticatorException(response.body().getMessage()));
                    } else {
                        onError.accept(new NetworkErrorException(response.body().getMessage()));
                    }
                } else {
                    onError.accept(new IllegalStateException("Failed to generate magic link."));
                }
            }

            @Override
            public void onFailure(Call<MagicLinkResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Sends the token with the request type and an empty map. Success needs data whose isValid is
     * Boolean.TRUE; a null isValid counts as invalid. On failure, the server message is used when
     * it is non-empty, else an empty message.
     */
    public void validateMagicLink(String token, LoginRequestType loginRequestType, Consumer<LoginLindValidationResult> onSuccess, Consumer<Throwable> onError) {
        APIClient.INSTANCE.getLoginApi().validateLoginLink(token, loginRequestType, new HashMap<>()).enqueue(new Callback<ValidateLoginLinkResponse>() {
            @Override
            public void onResponse(Call<ValidateLoginLinkResponse> call, Response<ValidateLoginLinkResponse> response) {
                if (response.body() != null && response.body().getData() != null && Boolean.TRUE.equals(response.body().getData().isValid())) {
                    onSuccess.accept(response.body().getData());
                } else {
                    String msg = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()
                            ? response.body().getMessage() : "";
                    onError.accept(new IllegalStateException(msg));
                }
            }

            @Override
            public void onFailure(Call<ValidateLoginLinkResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Loads gift card and discount details for the company. Any non-null body passes its data,
     * possibly null, to onSuccess.
     */
    public void getGiftCardsAndDiscount(Consumer<GetGiftCardResponse.GiftCardsDetails> onSuccess, Consumer<Throwable> onError) {

        GetGiftCardRequest request = new GetGiftCardRequest(saveData.getPermanentCompanyID(), saveData.getPermanentServerID(), Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getGiftCardsAndDiscount(request).enqueue(new Callback<GetGiftCardResponse>() {
            @Override
            public void onResponse(Call<GetGiftCardResponse> call, Response<GetGiftCardResponse> response) {
                if (response.body() != null) {
                    GetGiftCardResponse giftCardResponse = response.body();
                    onSuccess.accept(giftCardResponse.getData());
                } else {
                    onError.accept(new RuntimeException("Failed to download giftcards details"));
                }
            }

            @Override
            public void onFailure(Call<GetGiftCardResponse> call, Throwable throwable) {
                onError.accept(throwable);
            }
        });
    }

    public void buyGiftCard(
            double cardAmount,
            double discountAmount,
            double finalAmount,
            Consumer<Long> onSuccess,
            Consumer<Throwable> onError
    ) {
        // "0.00" always gives two decimals, for example 10 gives "10.00" and 9.999 gives "10.00".
        // The symbols are fixed to Locale.US, so the decimal separator is always a dot whatever
        // the device locale.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // All three amounts are sent as strings formatted by df, so 12.5 is sent as "12.50".
        // Customer, company and server come from the permanent IDs.
        BuyGiftCardRequest2 request = new BuyGiftCardRequest2(
                df.format(cardAmount),
                df.format(discountAmount),
                df.format(finalAmount),
                saveData.getPermanentCustomerID(),
                saveData.getPermanentCompanyID(),
                saveData.getPermanentServerID(),
                Links.Secretkey);
        APIClient.INSTANCE.getMainApi().buyGiftCard(request).enqueue(new Callback<BuyGiftCardResponse2>() {
            @Override
            public void onResponse(Call<BuyGiftCardResponse2> call, Response<BuyGiftCardResponse2> response) {
                if (response.body() != null) {
                    BuyGiftCardResponse2 giftCardResponse = response.body();
                    try {
                        // The data field must parse as a long, for example "4821" gives 4821. Any
                        // parse failure, including null or non-numeric text, becomes a
                        // RuntimeException with a fixed message.
                        long value = Long.parseLong(giftCardResponse.getData());
                        onSuccess.accept(value);
                    } catch (Exception e) {
                        onError.accept(new RuntimeException("Failed to parse result"));
                    }
                } else {
                    onError.accept(new RuntimeException("Failed to buy giftcard"));
                }
            }

            @Override
            public void onFailure(Call<BuyGiftCardResponse2> call, Throwable throwable) {
                onError.accept(throwable);
            }
        });
    }

    /**
     * Passes the whole response object, not just its data, for the signed-in customer. Only a
     * missing body goes to onError.
     */
    public void getGiftCardsInfo(Consumer<GiftCardInfoResponse> onSuccess, Consumer<Throwable> onError) {

        CustomerIdRequest request = new CustomerIdRequest(saveData.getPermanentCustomerID(), saveData.getPermanentCompanyID(), saveData.getPermanentServerID(), Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getGiftCardsInfo(request).enqueue(new Callback<GiftCardInfoResponse>() {
            @Override
            public void onResponse(Call<GiftCardInfoResponse> call, Response<GiftCardInfoResponse> response) {
                if (response.body() != null) {
                    GiftCardInfoResponse giftCardResponse = response.body();
                    onSuccess.accept(giftCardResponse);
                } else {
                    onError.accept(new RuntimeException("Failed to download giftcards details"));
                }
            }

            @Override
            public void onFailure(Call<GiftCardInfoResponse> call, Throwable throwable) {
                onError.accept(throwable);
            }
        });
    }

    /**
     * Asks the server what discount applies to the given amount. The amount is sent as a raw
     * double, unlike buyGiftCard, which formats its amounts. A null data field still reaches
     * onSuccess.
     */
    public void getGiftCardDiscountInfo(double amount, Consumer<GiftCardDiscountResponse.GiftCardDiscount> onSuccess, Consumer<Throwable> onError) {

        GiftCardDiscountRequest request = new GiftCardDiscountRequest(amount, saveData.getPermanentCompanyID(), saveData.getPermanentServerID(), Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getGiftCardDiscountDetails(request).enqueue(new Callback<GiftCardDiscountResponse>() {
            @Override
            public void onResponse(Call<GiftCardDiscountResponse> call, Response<GiftCardDiscountResponse> response) {
                if (response.body() != null) {
                    GiftCardDiscountResponse.GiftCardDiscount discount = response.body().getData();
                    onSuccess.accept(discount);
                } else {
                    onError.accept(new RuntimeException("Failed to download giftcards details"));
                }
            }

            @Override
            public void onFailure(Call<GiftCardDiscountResponse> call, Throwable throwable) {
                onError.accept(throwable);
            }
        });
    }

    public void getVendingItems(Consumer<List<VendingServiceResponse.VendingService>> onSuccess, Consumer<Throwable> onError) {

        // Reads only the bundled JSON, with no network call, and runs onSuccess at once on the
        // calling thread. onError is never called, and the list may be null or empty.
        List<VendingServiceResponse.VendingService> localServices = JsonResProvider.getVendingServices(context);
        onSuccess.accept(localServices);
    }

    /**
     * Fetches offers for the signed-in customer. Success needs both a body and a non-null data
     * list; anything else becomes an IllegalStateException.
     */
    public void getOffers(Consumer<List<Model_Offers_Data>> onSuccess, Consumer<Throwable> onError) {

        BasicInformationRequest request = new BasicInformationRequest();
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getOffers(request).enqueue(new Callback<Model_Offers>() {
            @Override
            public void onResponse(Call<Model_Offers> call, Response<Model_Offers> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<Model_Offers_Data> result = response.body().getData();
                    onSuccess.accept(result);
                } else {
                    onError.accept(new IllegalStateException("Failed to get offers"));
                }
            }

            @Override
            public void onFailure(Call<Model_Offers> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Success needs a non-empty data list and status "1". Only the first vehicle in the list is
     * returned, even when more come back.
     */
    public void getCarById(String vehicleId, Consumer<VehicleDetails> onSuccess, Consumer<Throwable> onError) {
        GetCarRequest request = new GetCarRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setVehicleid(vehicleId);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getCarById(request).enqueue(new Callback<GetCarResponse>() {
            @Override
            public void onResponse(Call<GetCarResponse> call, Response<GetCarResponse> response) {
                if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty() && response.body().getStatus().equalsIgnoreCase("1")) {
                    onSuccess.accept(response.body().getData().get(0));
                } else {
                    onError.accept(new IllegalStateException("Failed to get vehicle."));
                }
            }

            @Override
            public void onFailure(Call<GetCarResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The caller's VehicleData is sent as given, so its company and customer IDs must already be
     * set. Success needs non-null data and status "1".
     */
    public void updateVehicle(VehicleData vehicle, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        VehicleInfoRequest request = new VehicleInfoRequest();
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);
        request.setVehicleInformation(vehicle);

        APIClient.INSTANCE.getMainApi().updateCar(request).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getStatus().equalsIgnoreCase("1")) {
                    onSuccess.accept(true);
                } else {
                    onError.accept(new IllegalStateException("Failed to update vehicle"));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Extends or renews a prepaid vehicle subscription. The subscription ID is sent in the service
     * ID field of the shared car request. It uses the same success rule as updateVehicle.
     */
    public void extendSubscription(String vehicleId, String subscriptionId, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        CarIdRequest request = new CarIdRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setVehicleid(vehicleId);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);
        request.setServiceId(subscriptionId);

        APIClient.INSTANCE.getMainApi().extendRenewSubscriptionForPrepaidVehicles(request).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getStatus().equalsIgnoreCase("1")) {
                    onSuccess.accept(true);
                } else {
                    onError.accept(new IllegalStateException("Failed to extend subscription"));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Lists vehicle makes for a model year, sending only the year, server ID and key. A missing
     * body or data becomes an IllegalStateException.
     */
    public void getBrandsByYear(String year, Consumer<List<KeyValueModel>> onSuccess, Consumer<Throwable> onError) {
        GetBrandsByYearRequest request = new GetBrandsByYearRequest();
        request.setYear(year);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getCarsBrandByYear(request).enqueue(new Callback<KeyValueResponse>() {
            @Override
            public void onResponse(Call<KeyValueResponse> call, Response<KeyValueResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<KeyValueModel> result = response.body().getData();
                    onSuccess.accept(result);
                } else {
                    onError.accept(new IllegalStateException("Failed to get brands list"));
                }
            }

            @Override
            public void onFailure(Call<KeyValueResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The brand ID goes in the vehicle-make field. The list comes back in the same key/value form
     * as getBrandsByYear.
     */
    public void getModelsByBrand(String brandId, Consumer<List<KeyValueModel>> onSuccess, Consumer<Throwable> onError) {
        ModelsByBrandRequest request = new ModelsByBrandRequest();
        request.setServerID(saveData.getPermanentServerID());
        request.setVehicleMake(brandId);
        request.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getCarsModelByBrand(request).enqueue(new Callback<KeyValueResponse>() {
            @Override
            public void onResponse(Call<KeyValueResponse> call, Response<KeyValueResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<KeyValueModel> result = response.body().getData();
                    onSuccess.accept(result);
                } else {
                    onError.accept(new IllegalStateException("Failed to get models list"));
                }
            }

            @Override
            public void onFailure(Call<KeyValueResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Deletes one vehicle of the signed-in customer. Non-null data and status "1", compared
     * case-insensitively, count as success.
     */
    public void deleteVehicle(String vehicleId, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        CarIdRequest request = new CarIdRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setVehicleid(vehicleId);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().delete_vehicle(request).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getStatus().equalsIgnoreCase("1")) {
                    onSuccess.accept(true);
                } else {
                    onError.accept(new IllegalStateException("Failed to delete vehicle"));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Same endpoint as cancelUnlimited, but stricter: it needs non-null data as well as status
     * "1", and sends every failure to onError, not a false result.
     */
    public void cancelSubscription(String vehicleId, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        CarIdRequest request = new CarIdRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setVehicleid(vehicleId);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().cancelRecurringSubscription(request).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getStatus().equalsIgnoreCase("1")) {
                    onSuccess.accept(true);
                } else {
                    onError.accept(new IllegalStateException("Failed to cancel subscription"));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Builds a new VehicleData from the separate fields and the permanent company and customer
     * IDs, then saves it. Success needs data and status "1".
     */
    public void createVehicle(String licence, String rfid, String modelYear, String brand, String model, Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
        VehicleInfoRequest request = new VehicleInfoRequest();
        VehicleData vehicleInfo = new VehicleData();
        // The plate is uppercased and all whitespace is removed before sending, for example "ab 12
        // cd" becomes "AB12CD". This keeps plate strings in one form on the server.
        licence = licence.toUpperCase().replaceAll("\\s+", "");
        vehicleInfo.setCompanyID(saveData.getPermanentCompanyID());
        vehicleInfo.setCustomerID(saveData.getPermanentCustomerID());
        vehicleInfo.setMake(brand);
        vehicleInfo.setModel(model);
        vehicleInfo.setVehicleYear(modelYear);
        vehicleInfo.setPlateNumber(licence);
        vehicleInfo.setRfidTag(rfid);
        request.setServerID(saveData.getPermanentServerID());
        request.setKey(Links.Secretkey);
        request.setVehicleInformation(vehicleInfo);

        APIClient.INSTANCE.getMainApi().saveNewVehicle(request).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getStatus().equalsIgnoreCase("1")) {
                    onSuccess.accept(true);
                } else {
                    onError.accept(new IllegalStateException("Failed to create vehicle"));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Needs temporary login IDs saved in SaveData; they are sent as strings, unparsed. Success is
     * judged by the body's isSuccessful value being Boolean.TRUE.
     */
    public void sendOtp(String otpTarget, Consumer<GenerateOtpResponse> onSuccess, Consumer<Throwable> onError) {
        CustomerIds customerIds = SaveData.getTempLoginCustomerIds();

        GenerateOtpRequest request0 = new GenerateOtpRequest(
                otpTarget,
                customerIds.getCompanyId(),
                customerIds.getServerId());
        APIClient.INSTANCE.getMainApi().generateOtp(request0).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(Call<GenerateOtpResponse> call, Response<GenerateOtpResponse> response) {
                if (response.body() != null && Boolean.TRUE.equals(response.body().isSuccessful())) {
                    onSuccess.accept(response.body());
                } else {
                    onError.accept(new RuntimeException("Failed to send OTP"));
                }
            }

            @Override
            public void onFailure(Call<GenerateOtpResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Sends the request type as its enum name and rememberLogin as 1 or 0, along with the device
     * ID and device type. The company and server IDs come from the temporary login IDs.
     */
    public void verifyOtp(String code, String identifier, boolean rememberLogin, LoginRequestType type, Consumer<VerifyOtpResponse> onSuccess, Consumer<Throwable> onError) {
        CustomerIds customerIds = SaveData.getTempLoginCustomerIds();
        VerifyOtpRequest request = new VerifyOtpRequest(
                customerIds.getCompanyId(),
                customerIds.getServerId(),
                getDeviceId(),
                DEVICE_TYPE,
                code,
                identifier,
                type.name(),
                rememberLogin ? 1 : 0
        );

        APIClient.INSTANCE.getMainApi().verifyOtp(request).enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                // A successful verification usually must return token data. A ResetPassword
                // verification is accepted without tokens, since it leads to setting a password,
                // not to signing in.
                if (response.body() != null && response.body().isSuccessful() && (response.body().getTokenData() != null || type == LoginRequestType.ResetPassword)) {
                    onSuccess.accept(response.body());
                } else {
                    String msg = response.body() != null && response.body().getMessage() != null
                            ? response.body().getMessage() : "Failed to verify code.";
                    onError.accept(new RuntimeException(msg));
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * The IDs come from string resources rather than SaveData, so this works before any login.
     * Only the first settings entry in the data list is used.
     */
    public void getMobileAppSettings(Consumer<MobileAppSettings> onSuccess, Consumer<Throwable> onError) {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();

        BasicInformationRequest request = new BasicInformationRequest();
        request.setServerID(context.getString(R.string.server_id));
        request.setCompanyID(context.getString(R.string.company_id));
        request.setKey(Links.Secretkey);
        mainApi.getMobileAppSettings(request).enqueue(new Callback<MobileAppSettingsResponse>() {
            @Override
            public void onResponse(Call<MobileAppSettingsResponse> call, Response<MobileAppSettingsResponse> response) {
                if (response.body() != null && !response.body().getData().isEmpty()) {
                    MobileAppSettings settings = response.body().getData().get(0);
                    onSuccess.accept(settings);
                } else {
                    onError.accept(new RuntimeException("Failed to get app settings (response is null or invalid.)"));
                }
            }

            @Override
            public void onFailure(Call<MobileAppSettingsResponse> call, Throwable t) {
                onError.accept(t);
            }
        });
    }
}
