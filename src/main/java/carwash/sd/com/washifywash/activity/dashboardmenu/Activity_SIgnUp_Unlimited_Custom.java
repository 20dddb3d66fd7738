/*
 * Lets a customer choose a recurring or unlimited wash service for a vehicle received through
 * intent extras and submit the sign-up to the server. create_widgets reads and normalizes the
 * extras, wires listeners and loads recurring services; getServices fills the spinner, whose
 * listener copies the chosen service's id, price, duration and type into fields that sign_up later
 * sends. onResume fetches the user profile to learn whether a card is saved, and setupCardViews
 * toggles the card views. checkEnableButtons enables the save button only when a card is shown, a
 * service past the first spinner entry is selected and the terms box is checked. The shared dialog
 * field is opened before a request and dismissed by its callbacks or by onPause.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.activity.thankyou.Activity_SaveVehicle_ThankYou;
import carwash.sd.com.washifywash.model.MessageResponse;
import carwash.sd.com.washifywash.model.Model_Signup_Car;
import carwash.sd.com.washifywash.model.Model_Signup_Car_Data;
import carwash.sd.com.washifywash.model.Model_UserProfile;
import carwash.sd.com.washifywash.model.SendUserProfileData;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.model.UserProfile;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_SIgnUp_Unlimited_Custom extends ParentWashifyActivity {

    Spinner spinnerService;

    /**
     * Services from the latest getServices response; populateSpinner_Services adds their names in
     * the same order, so a spinner position indexes straight into this list.
     */
    List<UnlimitedService> infoServices;

    /**
     * Only assigned at its declaration, so every reload of the list selects the first spinner
     * entry.
     */
    int index_service = 0;

    EditText edtPrice;


    /**
     * Progress dialog opened by loading; dismissed by the network callbacks and by onPause, which
     * also sets it to null, so every callback checks for null first.
     */
    Dialog dialog ;
    Gson gson;

    LinearLayout lin_spinners;

    String Import_Plate_Number, Import_Make, Import_Model, Import_Year, Import_Rfid, str_spinner_year;

    Button btn_save;

    /**
     * These three hold the selected service's values, set by the spinner listener and read by
     * sign_up; they stay null until that listener has run for a non-null item view.
     */
    String vehicleServiceId;
    String vehicleServicePrice;

    String vehicleUnlimitedMonthDuration;


    /**
     * "1" is set by the recurring radio button and "2" by the unlimited one and passed to
     * getServices; the spinner listener then overwrites it with the selected service's own type,
     * which sign_up sends.
     */
    String strServiceType;
    RadioGroup rdgroupUnlimited;
    RadioButton radio_recurring,radio_unlimited;

    SaveData saveData;


    TextView cardNumberTv;
    TextView addCardLabel;
    TextView addCreditCardBtn;

    CheckBox acceptCheckbox;
    ViewGroup termsConditionsLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_unlimited_custom);


        // Replaces the default title with the custom title layout and shows the back arrow,
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_vehicle_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        str_spinner_year = "1904";
        create_widgets();

    }

    public void create_widgets() {
        spinnerService = (Spinner) findViewById(R.id.select_service_spinner);
        edtPrice = (EditText) findViewById(R.id.price_edit_text);
        edtPrice.setEnabled(false);

        lin_spinners = (LinearLayout) findViewById(R.id.lin_spinners);
        cardNumberTv = findViewById(R.id.cardNumberTextView);
        addCardLabel = findViewById(R.id.addCardLabel);
        addCreditCardBtn = findViewById(R.id.addCardBtn);

        radio_recurring = (RadioButton) findViewById(R.id.recurring_radiobutton);
        rdgroupUnlimited = findViewById(R.id.unlim_radiogroup);
        radio_unlimited = (RadioButton) findViewById(R.id.unlimited_radiobutton);
        acceptCheckbox = findViewById(R.id.check_accept_terms);
        termsConditionsLayout = findViewById(R.id.accept_terms_conditions_layout);

        ImageView cardIcon = findViewById(R.id.card_icon);
        btn_save = findViewById(R.id.save_car_btn);

        addCreditCardBtn.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), PaymentSettingActivity.class));
        });

        MobileAppSettings settingsMobile = SaveData.getInstance().getSavedMobileAppSettings();
        // With a configured icon color the card icon uses it and the radio buttons may take the
        // home-screen main color; otherwise the icon falls back to the app's color resource.
        if (settingsMobile != null && StringUtil.notEmptyOrNull(settingsMobile.getIconColor())) {
            Drawable drawable = cardIcon.getDrawable();
            // mutate gives this view its own drawable state, so the color filter does not change
            // other views that load the same drawable.
            drawable = drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(settingsMobile.getIconColor()), PorterDuff.Mode.SRC_IN));
            // The radio buttons are tinted only when an icon color and a home-screen main color
            // are configured; otherwise they keep their default tint.
            if (StringUtil.notEmptyOrNull(settingsMobile.getHomeScreenMainColor())) {
                radio_recurring.setButtonTintList(ColorStateList.valueOf(Color.parseColor(settingsMobile.getHomeScreenMainColor())));
                radio_unlimited.setButtonTintList(ColorStateList.valueOf(Color.parseColor(settingsMobile.getHomeScreenMainColor())));
            }
        } else {
            Drawable drawable = cardIcon.getDrawable();
            drawable = drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.main_color_app_settings), PorterDuff.Mode.SRC_IN));
        }
        // Switching radio buttons re-evaluates the save button state.
        rdgroupUnlimited.setOnCheckedChangeListener((group, checkedId) -> {
            checkEnableButtons();
        });

        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
        // The caller must supply all five string extras; if any is absent, the string checks below
        // throw.
        Bundle extras = getIntent().getExtras();
        Import_Plate_Number = extras.getString("car_plate");
        Import_Make = extras.getString("car_make");
        Import_Model = extras.getString("car_model");
        Import_Year = extras.getString("car_year");
        Import_Rfid = extras.getString("car_rfid_tag");


        // An empty value or the literal marker string is replaced by "none" before being sent;
        // otherwise the extra is kept as received. The same rule is applied to make, model, year
        // and RFID below.
        if (Import_Plate_Number.equalsIgnoreCase("") || Import_Plate_Number.equals("SAFE_PARCELABLE_NULL_STRING")) {
            Import_Plate_Number = "none";
        } else {
            Import_Plate_Number = extras.getString("car_plate");

        }

        if (Import_Make.equalsIgnoreCase("") || Import_Make.equals("SAFE_PARCELABLE_NULL_STRING")) {
            Import_Make = "none";
        } else {
            Import_Make = extras.getString("car_make");

        }

        if (Import_Model.equalsIgnoreCase("") || Import_Model.equals("SAFE_PARCELABLE_NULL_STRING")) {
            Import_Model = "none";
        } else {
            Import_Model = extras.getString("car_model");

        }

        if (Import_Year.equalsIgnoreCase("") || Import_Year.equals("SAFE_PARCELABLE_NULL_STRING")) {
            Import_Year = "none";
        } else {
            Import_Year = extras.getString("car_year");

        }


        if (Import_Rfid.equalsIgnoreCase("") || Import_Rfid.equals("SAFE_PARCELABLE_NULL_STRING")) {
            Import_Rfid = "none";
        } else {
            Import_Rfid = extras.getString("car_rfid_tag");
        }

        // The dialog opened here is dismissed by sign_up's success or failure callback.
        btn_save.setOnClickListener(v -> {
            loading("Loading details");
            sign_up();
        });

        // The screen starts on recurring services; each radio click reloads the spinner for its
        // type and resets the selection to the first entry.
        strServiceType = "1";
        getServices();

        radio_recurring.setOnClickListener(v -> {
            strServiceType = "1";
            getServices();
        });
        radio_unlimited.setOnClickListener(v -> {
            strServiceType = "2";
            getServices();
        });

        setupTermsConditions();
        // Runs before the profile request has answered, so the initial state depends on the card
        // views' visibility in the layout.
        checkEnableButtons();
    }

    private void setupTermsConditions() {
        TextView acceptTermsConditionsTextView = findViewById(R.id.text_accept_terms);
        // Tapping the label toggles the checkbox, whose listener then recomputes the button state.
        acceptTermsConditionsTextView.setOnClickListener(v -> {
            acceptCheckbox.setChecked(!acceptCheckbox.isChecked());
        });
        acceptCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkEnableButtons();
        });

        // The string resource holds HTML; each URLSpan it produces is swapped for a span that
        // opens the in-app terms screen instead of a URL.
        Spanned formattedText = Html.fromHtml(getString(R.string.i_have_read_accepted));
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(formattedText);
        URLSpan[] urls = strBuilder.getSpans(0, formattedText.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        acceptTermsConditionsTextView.setText(strBuilder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links do
        // not respond.
        acceptTermsConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The card counts as added when its number view is visible, which only setupCardViews decides.
     * Example: card shown, spinner at position 2, box unchecked gives a visible terms row but a
     * disabled button; checking the box enables it.
     */
    private void checkEnableButtons() {
        boolean hasCardAdded = cardNumberTv.getVisibility() == View.VISIBLE;

        termsConditionsLayout.setVisibility(hasCardAdded ? View.VISIBLE : View.GONE);

        // Position 0 never enables the button, even though the spinner listener records that
        // entry's service values.
        boolean enabledIfAccepted =  hasCardAdded && spinnerService.getSelectedItemPosition() > 0;
        boolean enabled = acceptCheckbox.isChecked() && enabledIfAccepted;

        if (enabled) {
            btn_save.setEnabled(true);
            MobileAppSettings settingsMobile = SaveData.getInstance().getSavedMobileAppSettings();
            // The configured button color is applied only when one exists; without it the
            // background set by the disabled branch stays in place.
            if (settingsMobile != null && StringUtil.notEmptyOrNull(settingsMobile.getMainButtonColor())) {
                btn_save.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingsMobile.getMainButtonColor())));
            }
        }
        else {
            btn_save.setEnabled(false);
            // The tint is cleared so the disabled drawable shows its own colors.
            btn_save.setBackgroundTintList(null);
            btn_save.setBackground(getResources().getDrawable(R.drawable.buy_unlimited_button_disabled));
        }
    }

    /**
     * Keeps the original span's start, end and flags so the new ClickableSpan covers exactly the
     * same text, then removes the URLSpan so only the new handler reacts.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_SIgnUp_Unlimited_Custom.this, ActivityTermsConditions.class);
                startActivity(intent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Builds the request from the normalized extras and the service fields chosen in the spinner;
     * vehicleServiceId and the other selected values are sent as they are at click time.
     */
    private void sign_up() {
        Model_Signup_Car model_signup = new Model_Signup_Car();
        Model_Signup_Car_Data model_signup_car_data = new Model_Signup_Car_Data();

        model_signup_car_data.setCompanyID(saveData.getPermanentCompanyID());
        model_signup_car_data.setCustomerID(saveData.getPermanentCustomerID());
        model_signup_car_data.setMake(Import_Make);
        model_signup_car_data.setModel(Import_Model);
        model_signup_car_data.setVehicleYear(Import_Year);
        model_signup_car_data.setPlateNumber(Import_Plate_Number);
        model_signup_car_data.setServiceID(vehicleServiceId);
        model_signup_car_data.setPrice(vehicleServicePrice);
        model_signup_car_data.setServiceType(strServiceType);
        model_signup_car_data.setUnlimitedDuration(vehicleUnlimitedMonthDuration);

        model_signup.setServerID(saveData.getPermanentServerID());
        model_signup.setKey(Links.Secretkey);
        model_signup.setVehicleInfo(model_signup_car_data);

        MainApi mainApi = APIClient.INSTANCE.getMainApi();

        Call<MessageResponse> call = mainApi.sign_up_car(model_signup);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Gson serializes a null body as the text "null", so this branch covers responses
                // without a parsed body, such as non-success HTTP codes.
                String res = gson.toJson(response.body());
                if (res.equalsIgnoreCase("null")) {
                    Toast.makeText(Activity_SIgnUp_Unlimited_Custom.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                } else {
                    // Status "1" means success; any other status shows the server's message and
                    // keeps the user on this screen.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        Intent intent = new Intent(Activity_SIgnUp_Unlimited_Custom.this, Activity_SaveVehicle_ThankYou.class);
                        intent.putExtra("platenumber", Import_Plate_Number);
                        // Clears activities above an existing thank-you instance in the task and
                        // starts it with the plate number.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(Activity_SIgnUp_Unlimited_Custom.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                Toast.makeText(Activity_SIgnUp_Unlimited_Custom.this, "An error ocurred", Toast.LENGTH_SHORT).show();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void getServices() {
        // The first lambda receives the service list and the second handles failure; both close
        // the progress dialog if one is open.
        Repository.getInstance(Activity_SIgnUp_Unlimited_Custom.this).getUnlimitedServices(strServiceType, response -> {
            if (dialog != null) {
                dialog.dismiss();
            }

            infoServices = response;

            populateSpinner_Services();

            // The item-selected listener is attached again on every load, replacing the previous
            // one.
            spinnerService.setSelection(index_service);

            spinnerService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // The check only matters when the type is empty; in that case the selection is
                    // logged and no values are copied.
                    if (!strServiceType.equalsIgnoreCase("")) {
                        if (selectedItemView != null) {
                            vehicleServiceId = infoServices.get(position).getServiceID();
                            vehicleUnlimitedMonthDuration = infoServices.get(position).getUnlmitedDuration();
                            vehicleServicePrice = infoServices.get(position).getPrice();
                            // The selected service's type replaces the radio-button value, so the
                            // next getServices call also uses it.
                            strServiceType = infoServices.get(position).getServiceType();

                            // The price field is disabled, so it only displays the chosen
                            // service's price with a dollar sign.
                            edtPrice.setText("$ " + vehicleServicePrice);
                        }
                    } else {
                        System.out.println("poss : " + position);
                    }

                    // Runs for every selection, including the initial one, so the save button
                    // follows the spinner position.
                    checkEnableButtons();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }, error -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            showPopupMessage(getString(R.string.error_failed_get_unlimited));
        });
    }

    /**
     * Shows an indeterminate progress dialog and keeps it in the dialog field so callbacks and
     * onPause can close it.
     */
    public void loading(String title) {
        dialog = new MaterialDialog.Builder(this)
                .title(title)
                .content("Please wait...")
                .progress(true, 0)
                .show();
    }

    /**
     * Names go in infoServices order so spinner positions match list indexes; the adapter uses the
     * platform's simple spinner layouts.
     */
    private void populateSpinner_Services() {
        List<String> data_service = new ArrayList<String>();
        for (int i = 0; i < infoServices.size(); i++) {
            data_service.add(infoServices.get(i).getServiceName());

        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_service);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerService.setAdapter(adapter);
        spinnerService.setSelection(index_service);
        spinnerService.setSelection(index_service);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the dialog when the screen pauses keeps it from outliving the activity's window;
        // nulling the field makes later callbacks skip it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes card info on every resume, so returning from the payment settings screen after
        // adding a card updates the card views and the save button.
        getUserProfileData();
    }

    private void getUserProfileData() {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        SendUserProfileData userProfile = new SendUserProfileData();
        userProfile.setCompanyID(saveData.getPermanentCompanyID());
        userProfile.setCustomerID(saveData.getPermanentCustomerID());
        userProfile.setKey(Links.Secretkey);
        // The profile request carries company, customer and server ids from saved data plus the
        // device id.
        userProfile.setMobileUDID(Repository.getInstance().getDeviceId());
        userProfile.setServerID(saveData.getPermanentServerID());

        Call<UserProfile> call = mainApi.getUserProfileData(userProfile);
        call.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                UserProfile info = response.body();
                String res = gson.toJson(info);
                // Both the serialized "null" check and the status check must pass before the card
                // views change; a failure only logs.
                if (!res.equalsIgnoreCase("null")) {
                    if (info != null && info.getStatus() != null && info.getStatus().equalsIgnoreCase("1")) {
                        List<Model_UserProfile> data = info.getData();
                        // Only the first profile entry is used; an empty list leaves the card
                        // views unchanged.
                        if (!data.isEmpty()) {
                            Model_UserProfile model_userProfile = data.get(0);
                            setupCardViews(model_userProfile.getCardNumber());
                        }
                    } else {
                        Log.e("getCardInfo", "An error occurred");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                Log.e("getCardInfo", String.valueOf(t.getMessage()));
            }
        });
    }

    private void setupCardViews(String cardNumber) {
        // Null, empty and "0" all mean no card on file, which shows the add label and the add
        // button text.
        if (cardNumber != null && !cardNumber.isEmpty() && !cardNumber.equals("0")) {
            cardNumberTv.setVisibility(View.VISIBLE);
            // Shows only the last four characters, e.g. "123456789012" becomes "....9012", and the
            // button becomes the edit action.
            cardNumberTv.setText(String.format("....%s", cardNumber.substring(cardNumber.length() - 4)));
            addCardLabel.setVisibility(View.GONE);
            addCreditCardBtn.setText(getString(R.string.edit_card));
        } else {
            cardNumberTv.setVisibility(View.GONE);
            addCardLabel.setVisibility(View.VISIBLE);
            addCreditCardBtn.setText(getString(R.string.plus_add));
        }

        // Card visibility is the first condition in checkEnableButtons, so the button is
        // recomputed after every change here.
        checkEnableButtons();
    }
}
