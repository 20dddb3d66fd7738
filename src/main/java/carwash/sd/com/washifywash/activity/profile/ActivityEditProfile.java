/*
 * Lets a signed-in user edit their saved profile and send it to the server, or delete their
 * account. onCreate reads the stored preferences and birth date first, fills the form from
 * SaveData, then loads states. The saved state's cities are loaded next, and state and city are
 * picked through ListDialogFragment. StateID and CityID hold the keys chosen so far, and
 * edit_profile sends them together with the text fields and checkbox flags. A successful save
 * writes the returned profile back into SaveData and opens the success screen. Deleting the
 * account goes through Repository, then logs out and returns to login.
 */
package carwash.sd.com.washifywash.activity.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.thankyou.Profile_Eddited_succesfully;
import carwash.sd.com.washifywash.model.CitiesResponse;
import carwash.sd.com.washifywash.model.EditProfileRequest;
import carwash.sd.com.washifywash.model.EditProfileResponse;
import carwash.sd.com.washifywash.model.StateIdRequest;
import carwash.sd.com.washifywash.model.StatesResponse;
import carwash.sd.com.washifywash.model.model_data.City;
import carwash.sd.com.washifywash.model.model_data.ProfileData;
import carwash.sd.com.washifywash.model.model_data.State;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.Utility;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ActivityEditProfile extends ParentWashifyActivity {

    /**
     * The form fields are bound once in init_widgets and must not be touched before it runs.
     */
    EditText EditFirstName, EditLastName , EditEmail , EditCity , EditState, EditZip , EditPhoneNumber, EditDateOfBirth;
    EditText EditAddress1 , EditAddress2;
    Button editProfile , deleteProfile;
    SaveData saveData;
    Gson gson;
    /**
     * Holds the progress dialog from loading() so the network callbacks can close it.
     */
    Dialog dialog ;
    List<State> statesList;
    /**
     * StateID and CityID are the keys sent in the update request, and StateName and CityName mark
     * the current choice in the list dialogs. StateID starts from the saved profile. CityID stays
     * null until populateSpinnerCity finds the saved city or the user picks one. DateOfBirth is in
     * MM/dd/yyyy form, or null when none is set.
     */
    String StateName, CityName, StateID , CityID, DateOfBirth;
    CheckBox Check_Recurring , Check_Send_Mail , Check_Send_Text;
    /**
     * A fixed English locale keeps the birth date string in plain ASCII digits whatever the device
     * language is.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    int stateIndex , cityIndex;
    List<City> citiesList;
    /**
     * Each preference flag holds "1" or "0", taken from SaveData and sent unchanged in the
     * request.
     */
    String StrRecurring , StrSendMail , StrSendText;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_edit_profile);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        getSupportActionBar().setElevation(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        // The flags and the birth date have to be read before init_widgets, which uses them to set
        // the checkboxes and the birth date field.
        StrRecurring = saveData.getReccurring_enabled();
        StrSendMail = saveData.getSend_Mail();
        StrSendText = saveData.getSend_Text();

        StateID = saveData.getStateID();

        DateOfBirth = saveData.get_Profile_BirthDate();
        // A stored "0" means no birth date, so it becomes null. The field then shows empty and the
        // request carries no date.
        if((DateOfBirth != null) && (DateOfBirth.equals("0"))) {
            DateOfBirth = null;
        }

        init_widgets();
        // States are requested after the widgets are bound, because the response writes into
        // EditState and then loads the saved state's cities.
        get_states();

        // Each checkbox writes its new value to SaveData right away, at click time rather than
        // when the profile is submitted. It also updates the flag that edit_profile sends.
        Check_Recurring.setOnClickListener(v -> {
            if (Check_Recurring.isChecked()) {
                saveData.Save_reccurring_enabled("1");
                StrRecurring = "1";
            } else {
                saveData.Save_reccurring_enabled("0");
                StrRecurring = "0";
            }
        });

        Check_Send_Mail.setOnClickListener(v -> {
            if (Check_Send_Mail.isChecked()) {
                saveData.Save_Send_Mail("1");
                StrSendMail = "1";
            } else {
                saveData.Save_Send_Mail("0");
                StrSendMail = "0";
            }
        });

        Check_Send_Text.setOnClickListener(v -> {
            if (Check_Send_Text.isChecked()) {
                saveData.Save_Send_Text("1");
                StrSendText = "1";
            } else {
                saveData.Save_Send_Text("0");
                StrSendText = "0";
            }
        });
        editProfile.setOnClickListener(v -> {
            edit_profile();
        });

        deleteProfile.setOnClickListener(v -> {
             showDeleteProfileDialog();
        });

    }

    /**
     * Loads the cities of one state into citiesList. The state's cities replace any earlier list,
     * and populateSpinnerCity then re-enables the city picker.
     */
    public void get_cities(String StateID) {
        StateIdRequest stateIdRequest = new StateIdRequest();
        stateIdRequest.setServerID(saveData.getPermanentServerID());
        stateIdRequest.setStateID(StateID);

        Call<CitiesResponse> citiesResponseCall = APIClient.INSTANCE.getMainApi().getCities(stateIdRequest);
        citiesResponseCall.enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(@NonNull Call<CitiesResponse> call, @NonNull final Response<CitiesResponse> response) {

                // The dialog field may still hold an earlier progress dialog, so it is only closed
                // if it is showing.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                JSONObject jObj = new JSONObject();
                System.out.println("pergjigaedit2 : " + gson.toJson(response.body()));
                String getJsonStringData = gson.toJson(response.body());
                // Gson writes a missing body as the text "null", so this check catches an empty
                // response.
                if (!getJsonStringData.equalsIgnoreCase("null")) {
                    citiesList = response.body().getData();
                    populateSpinnerCity();
                    System.out.println("message : " + response.body().getMessage());
                    if (gson.toJson(response.body().getMessage()).equalsIgnoreCase("Success")) {
                        System.out.println("AllLectures2:" + gson.toJson(response.body()));
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Something is wrong", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CitiesResponse> call,@NonNull Throwable t) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * Loads every state once at start. Nothing is shown on an empty body, and a network failure
     * shows a short toast.
     */
    private void get_states() {
        Call<StatesResponse> statesResponseCall = APIClient.INSTANCE.getMainApi().getStates();
        statesResponseCall.enqueue(new Callback<StatesResponse>() {
            @Override
            public void onResponse(@NonNull Call<StatesResponse> call, @NonNull final Response<StatesResponse> response) {
                System.out.println("StateList:" + gson.toJson(response.body()));
                String getJsonStringData = gson.toJson(response.body());
                if (!getJsonStringData.equalsIgnoreCase("null")) {
                    statesList = response.body().getData();
                    populateSpinnerStates();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StatesResponse> call, @NonNull Throwable t) {
                Toast.makeText(ActivityEditProfile.this, "An error ocurred", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for confirmation first. Only the delete button continues to deleteProfile.
     */
    private void showDeleteProfileDialog() {
        showPopupMessage(
                getString(R.string.account_deletion),
                getString(R.string.account_deletion_message),
                getString(R.string.delete),
                getString(R.string.cancel),
                ContextCompat.getColor(getApplicationContext(), R.color.red),
                v -> deleteProfile());
    }

    /**
     * When the deletion succeeds, the closing popup's button starts the sign-out. A failure only
     * shows the error message and leaves the user signed in.
     */
    private void deleteProfile() {
        Repository.getInstance(getApplicationContext()).deleteProfile(r -> {
            showPopupMessage(getString(R.string.account_deletion), getString(R.string.account_deleted_message), getString(R.string.close), v -> signOut());
        }, error -> {
            showPopupMessage(error.getMessage());
        });
    }

    /**
     * After logout succeeds, all saved data and the stored "selected location" are cleared before
     * the login screen opens, so nothing from this account carries over. If logout fails, local
     * data is kept and a toast is shown.
     */
    private void signOut(){
        showProgress(true);
        Repository.getInstance().logOut(isSuccess -> {
            showProgress(false);
            saveData.clearAll();
            SharedPreferences sp = getSharedPreferences((String) null, MODE_PRIVATE);
            sp.edit().remove("selected location").apply();
            Intent logout = new Intent(this, LoginActivity.class);
            // CLEAR_TOP removes any screens above an existing login screen on the back stack.
            logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(logout);
        }, error -> {
            Timber.e(error, "Failed to log out user.");
            showProgress(false);
            Toast.makeText(this, R.string.error_log_out_failed, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * An empty email is the only input that is checked. Every other field is sent as typed, even
     * when blank.
     */
    private void edit_profile() {
        if (EditEmail.getText().toString().isEmpty()) {
            showPopupMessage("Email can not be empty");
        } else {

            loading("Updating profile");
            EditProfileRequest editProfileRequest = new EditProfileRequest();
            editProfileRequest.setServerID(saveData.getPermanentServerID());
            editProfileRequest.setKey(Links.Secretkey);
            ProfileData profileData = new ProfileData();
            profileData.setCompanyID(saveData.getPermanentCompanyID());
            profileData.setCustomerID(saveData.getPermanentCustomerID());
            profileData.setAddress1(EditAddress1.getText().toString());
            profileData.setAddress2(EditAddress2.getText().toString());
            // The state and city keys come from the fields set by the pickers. The text in
            // EditState and EditCity is shown to the user but never sent.
            profileData.setState(StateID);
            profileData.setCity(CityID);
            profileData.setFirstName(EditFirstName.getText().toString());
            profileData.setLastName(EditLastName.getText().toString());
            profileData.setZIP(EditZip.getText().toString());
            profileData.setPhone(EditPhoneNumber.getText().toString());
            profileData.setEmailID(EditEmail.getText().toString());
            profileData.setIsRecurringEnabled(StrRecurring);
            profileData.setSendMassEmails(StrSendMail);
            profileData.setDateOfBirth(DateOfBirth);
            profileData.setSendMassText(StrSendText);
            editProfileRequest.setCustomerInformation(profileData);

            // the request also carries the secret key, so only the profile part is logged
            System.out.println("feedbackData : " + gson.toJson(profileData));
            Call<EditProfileResponse> editProfileResponseCall = APIClient.INSTANCE.getMainApi().editProfile(editProfileRequest);
            editProfileResponseCall.enqueue(new Callback<EditProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<EditProfileResponse> call, @NonNull final Response<EditProfileResponse> response) {
                    System.out.println("messageeditprofile : " + gson.toJson(response.body()));
                    dialog.dismiss();
                    String getJsonStringData = gson.toJson(response.body());

                    if (!getJsonStringData.equalsIgnoreCase("null")) {
                        String status = response.body().getStatus();

                        // A status of "1" means success. Only the first entry of the returned data
                        // is used.
                        if (status.equalsIgnoreCase("1")) {

                            String CompanyID = response.body().getData().get(0).getCompanyID();
                            String CustomerID = response.body().getData().get(0).getCustomerID();
                            String EmailID = response.body().getData().get(0).getEmailID();
                            String FirstName = response.body().getData().get(0).getFirstName();
                            String LastName = response.body().getData().get(0).getLastName();
                            // The location ID is not read from the response. The value already in
                            // SaveData is kept.
                            String LocationID = saveData.get_Profile_LocationID();
                            String Phone = response.body().getData().get(0).getPhone();

                            String Address1 = response.body().getData().get(0).getAddress1();
                            String Address2 = response.body().getData().get(0).getAddress2();
                            String City = response.body().getData().get(0).getCityName();
                            String Zip = response.body().getData().get(0).getZIP();
                            String State = response.body().getData().get(0).getStateName();
                            String CardDetails = response.body().getData().get(0).getCardDetails();
                            String BirthDate = response.body().getData().get(0).getDateOfBirth();

                            Log.d("UserProfileData:",response.body().getData().get(0).getFirstName());

                            // Max points, total points and the show-points flag are also passed
                            // back from SaveData unchanged. Only the profile fields come from the
                            // response.
                            saveData.SaveUserProfileInfo(saveData.get_Profile_AppMaxPointsToRedeemFreeWash(), CompanyID, CustomerID,
                                    saveData.get_Profile_CustomerTotalPoints(), EmailID, FirstName, LastName, saveData.get_Profile_ShowPointsOnMobileApp(), LocationID, Phone,
                                    Address1, Address2, City, Zip, State, CardDetails, BirthDate);

                            Intent after_logged_in = new Intent(getApplicationContext(), Profile_Eddited_succesfully.class);
                            // CLEAR_TOP removes any screens above an existing success screen on
                            // the back stack.
                            after_logged_in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(after_logged_in);
                        } else {
                            Toast.makeText(getApplication(), "An error occurred", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EditProfileResponse> call,@NonNull Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Returns true for every menu item, but only the Up arrow does anything: it closes the screen
     * without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Shows an indeterminate progress dialog and stores it in dialog, replacing any earlier
     * reference.
     */
    public void loading(String title) {
        dialog = new MaterialDialog.Builder(this)
                .title(title)
                .content("Please wait...")
                .progress(true, 0)
                .show();
    }

    /**
     * Binds all views and fills them from SaveData. Until states load, EditState and EditCity stay
     * empty and have no click listeners.
     */
    private void init_widgets() {

        editProfile = findViewById(R.id.sendButton);
        deleteProfile = findViewById(R.id.deleteButton);
        EditFirstName = findViewById(R.id.edit_firstname);
        EditLastName = findViewById(R.id.edit_lastname);
        EditAddress1 = findViewById(R.id.edit_add1);
        EditAddress2 = findViewById(R.id.edit_add2);
        EditZip = findViewById(R.id.edit_zip);
        EditPhoneNumber = findViewById(R.id.edit_phone);
        EditEmail = findViewById(R.id.edit_email);
        EditState = findViewById(R.id.edit_state);
        EditCity = findViewById(R.id.edit_city);
        Check_Recurring = findViewById(R.id.checkBox);
        Check_Send_Mail = findViewById(R.id.check_recive_email);
        Check_Send_Text = findViewById(R.id.check_recive_text);
        EditDateOfBirth = findViewById(R.id.edit_birthday);


        EditFirstName.setText(Utility.blankIfZero(saveData.get_Profile_FirstName()));
        EditLastName.setText(Utility.blankIfZero(saveData.get_Profile_LastName()));
        EditAddress1.setText(Utility.blankIfZero(saveData.get_Profile_Address()));
        EditAddress2.setText(Utility.blankIfZero(saveData.get_Profile_Address2()));
        EditZip.setText(Utility.blankIfZero(saveData.get_Profile_Zip()));

        EditPhoneNumber.setText(Utility.blankIfZero(saveData.get_Profile_Phone()));
        EditPhoneNumber.setEnabled(false); //phone number is read-only

        EditEmail.setText(Utility.blankIfZero(saveData.get_Profile_EmailID()));

        EditDateOfBirth.setText(DateOfBirth);
        setupDatePicker();

        // "" or "0" unchecks the box and "1" checks it. Any other value leaves the box in its
        // layout default.
        if (StrRecurring.equalsIgnoreCase("") || StrRecurring.equalsIgnoreCase("0")) {
           Check_Recurring.setChecked(false);
        } else if (StrRecurring.equalsIgnoreCase("1")) {
           Check_Recurring.setChecked(true);
        }

        if (StrSendMail.equalsIgnoreCase("") || StrSendMail.equalsIgnoreCase("0")) {
            Check_Send_Mail.setChecked(false);
        } else if (StrSendMail.equalsIgnoreCase("1")) {
            Check_Send_Mail.setChecked(true);
        }

        if (StrSendText.equalsIgnoreCase("") || StrSendText.equalsIgnoreCase("0")) {
           Check_Send_Text.setChecked(false);
        } else if (StrSendText.equalsIgnoreCase("1")) {
           Check_Send_Text.setChecked(true);
        }
    }

    /**
     * The picker opens on today's date and cannot go past today. A pick is formatted into
     * DateOfBirth and shown in the field. For example, 7 May 1990 comes from the picker with
     * zero-based month 4, Calendar.set keeps that base, and the result is "05/07/1990".
     */
    private void setupDatePicker() {
        final Calendar calendar = Calendar.getInstance(); //By default gets Current date and time

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, year, month, dayOfMonth) -> {
                    Calendar result = Calendar.getInstance();

                    result.set(year, month, dayOfMonth); //Sets the selected date in calendar

                    Date dateOfBirth = new Date(result.getTimeInMillis());

                    DateOfBirth = dateFormat.format(dateOfBirth);

                    EditDateOfBirth.setText(DateOfBirth);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());//Prevent user from selecting future dates

        //Opens up the datetime dialog when EditBirthday is clicked
        EditDateOfBirth.setOnClickListener(v -> datePickerDialog.show());
    }

    /**
     * Finds the saved state by key in the loaded list, shows its name and loads its cities. After
     * that, tapping the field opens the state list.
     */
    private void populateSpinnerStates() {
        for (int i = 0; i < statesList.size(); i++) {
            if ((statesList.get(i).getKey()).equalsIgnoreCase(saveData.getStateID())) {
                stateIndex = i;
                EditState.setText(statesList.get(i).getName());
                // The cities of the saved state are requested once for each matching entry.
                get_cities(saveData.getStateID());
            }
        }

        EditState.setOnClickListener(v -> {
            ListDialogFragment<State> listDialogFragment = new ListDialogFragment<>(statesList, StateName,
                    (ListDialogFragment.OnItemSelectedListener<State>) state -> {
                EditState.setText(state.getName());
                StateName = state.getName();
                StateID = state.getKey();

                // Changing state clears the city. The city listener is removed so that cities of
                // the old state can't be picked while the new list loads. populateSpinnerCity adds
                // the listener again once the new list arrives.
                EditCity.setText("");
                CityName = null;
                CityID = null;

                EditCity.setOnClickListener(null);

                get_cities(StateID);
            });
            listDialogFragment.show(getSupportFragmentManager(), ListDialogFragment.TAG);
        });
    }

    /**
     * Restores the saved city only if its key is in the new list. After a state change the saved
     * key is normally absent, so CityID stays null until the user picks a city.
     */
    private void populateSpinnerCity() {
        for (int i = 0; i < citiesList.size(); i++) {
            if ((citiesList.get(i).getKey()).equalsIgnoreCase(saveData.getCityID())) {
                cityIndex = i;
                EditCity.setText(citiesList.get(i).getName());
                CityName = saveData.get_Profile_City();
                CityID = saveData.getCityID();
            }
        }


        EditCity.setOnClickListener(v -> {
            ListDialogFragment<City> listDialogFragment = new ListDialogFragment<>(citiesList, CityName,
                    (ListDialogFragment.OnItemSelectedListener<City>) city -> {
                EditCity.setText(city.getName());
                CityID = city.getKey();
                CityName = city.getName();
            });
            listDialogFragment.show(getSupportFragmentManager(), ListDialogFragment.TAG);
        });
    }
}
