/*
 * Runs the screen where a customer buys an unlimited-wash subscription for one of their vehicles.
 * Plan details come in as intent extras and are partly saved to and read back from SaveData to
 * show the price, tax, total and any discount. Two network calls fill the screen: get_cars loads
 * the vehicle spinner, and getUserProfileData shows the saved card and wires the buy button.
 * checkEnableButton gates purchase on a chosen vehicle, a shown card and accepted terms. Each
 * spinner selection fills modelSendAssignServiceData, which buy_unlimited_final posts after the
 * user confirms in a dialog.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityEditVehicle;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityTermsConditions;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.activity.thankyou.Activity_SaveUnlimited_ThankYou_Buy;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.MessageResponse;
import carwash.sd.com.washifywash.model.Model_Get_Unlimited_Vehicle;
import carwash.sd.com.washifywash.model.Model_Send_Assign_Service;
import carwash.sd.com.washifywash.model.Model_Send_Assign_Service_Data;
import carwash.sd.com.washifywash.model.Model_UserProfile;
import carwash.sd.com.washifywash.model.SendUserProfileData;
import carwash.sd.com.washifywash.model.UserProfile;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.Model_Get_Car_Unlimited_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both loads run again in onResume, so the vehicle list and card state refresh whenever the user
 * returns from the edit-vehicle or payment-settings screens.
 */
public class Activity_Buy_Unlimited_Detail extends ParentWashifyActivity {

    /**
     * Extra keys read in init_widget and written again when ActivityEditVehicle is launched, so
     * the plan details travel along with that screen.
     */
    public final static String EXTRA_BUY_UNLIMITED = "buy_unlimited";
    public final static String EXTRA_SUB_NAME = "sub_name";
    public final static String EXTRA_SUB_PRICE = "sub_price";
    public final static String EXTRA_SUB_ID = "sub_id";
    public final static String EXTRA_SUB_DURATION = "sub_duration";
    public final static String EXTRA_SUB_TAX = "sub_tax";
    public final static String EXTRA_SUB_TOTAL_PRICE = "sub_total_price";
    public final static String EXTRA_SUB_FIRST_MONTH_DISCOUNT = "sub_first_month_discount";
    /**
     * Carries a vehicle id that populateSpinner_Model matches against getVehicleID to preselect
     * that vehicle.
     */
    public final static String EXTRA_VEHICLE = "vehicle";
    public static String EXTRA_UNLIM_TYPE = "service_type";

    /**
     * "0.00" always prints two decimals, so 2.5 becomes "2.50". "0.##" drops trailing zeros, so
     * 10.0 becomes "10" and 12.5 becomes "12.5".
     */
    public static String FORMAT_DECIMAL_TWO_DIGITS = "0.00";
    public static String FORMAT_DECIMAL_TWO_DIGITS_OPTIONAL = "0.##";
    private Spinner spinnerVehicle;
    private String strSpinnerBrand;
    /**
     * Replaced by each get_cars response. Spinner position i maps to index i-1 because position 0
     * is the "Select Vehicle" placeholder.
     */
    private List<Model_Get_Car_Unlimited_Data> modelGetCarUnlimitedDataList;
    /**
     * A single instance whose fields are overwritten on every vehicle selection and never reset.
     * buy_unlimited_final sends whatever it holds at that moment.
     */
    private final Model_Send_Assign_Service_Data modelSendAssignServiceData = new Model_Send_Assign_Service_Data();
    private SaveData saveData;
    private String vehicleVehicleModel = "";
    private CustomDialog costumDialog;
    /**
     * Progress dialog created by loading() and dismissed in every branch of the purchase callback.
     * The confirmation dialog in setupBuyUnlimitedButton is a separate local.
     */
    private Dialog dialog;
    private String subscriptionName;
    private String subscriptionPrice;
    private String subscriptiontype;
    private String subscriptionId;
    /**
     * License plate of the selected vehicle, forwarded to the thank-you and payment screens. It
     * stays "" until a vehicle is picked.
     */
    private String plateCar = "";
    private String subscriptionDuration = "";
    private String subscriptionTax;
    private String subscriptionTotal;
    private String subscriptionFirstMonth;
    private String localCompanyId;
    private String localServerId;
    private Gson gson;

    private TextView addCreditCardBtn;
    private Button buyUnlimited;
    private TextView cardNumberTv;
    private TextView noVehicles;
    private TextView addCardLabel;
    private String vehicleId;
    /**
     * Set from the "pick_first_car" extra. When true, populateSpinner_Model selects the first
     * vehicle, and that takes priority over vehicleId.
     */
    private Boolean isSignedCar = false;

    /**
     * The layout must be set before init_widget looks up views. vehicleId is read here, before the
     * vehicle list can arrive and be matched against it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_detailed_washes);
        // show the custom title view only
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_buy_unlimited);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        // If the extra is absent, vehicleId stays null and the spinner falls back to the
        // placeholder unless pick_first_car was set.
        if (getIntent().hasExtra(EXTRA_VEHICLE)) {
            vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE);
        }
        init_widget();
        setupTermsConditions();
    }

    /**
     * Makes the whole terms label toggle the checkbox. Every check change re-runs
     * checkEnableButton. Links inside the HTML string are rerouted to the in-app terms screen.
     */
    private void setupTermsConditions() {
        final TextView textAcceptTerms = findViewById(R.id.text_accept_terms);
        final CheckBox checkAcceptTerms = findViewById(R.id.check_accept_terms);
        // Toggling here fires the checked-change listener below, so the button state follows a tap
        // on the text as well as on the box.
        textAcceptTerms.setOnClickListener(view ->  {
            checkAcceptTerms.setChecked(!checkAcceptTerms.isChecked());
        });
        checkAcceptTerms.setOnCheckedChangeListener((compoundButton, b) -> checkEnableButton());

        // Anchor tags in the string resource become URLSpan objects, and each one is collected and
        // replaced below.
        CharSequence sequence = Html.fromHtml(getString(R.string.i_have_read_accepted));
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        textAcceptTerms.setText(strBuilder);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        textAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Copies the URLSpan's start, end and flags onto a new ClickableSpan, then removes the URLSpan
     * so only the new span handles the tap. The href is ignored, and every link opens
     * ActivityTermsConditions.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Intent intent = new Intent(Activity_Buy_Unlimited_Detail.this, ActivityTermsConditions.class);
                startActivity(intent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Requires three things: a real vehicle (position above 0), a visible card number
     * (setupCardViews shows it only for a non-empty card other than "0"), and the terms box
     * checked. For example, a vehicle and a card with the box unchecked leave the button disabled.
     */
    private void checkEnableButton() {
        boolean active = spinnerVehicle.getSelectedItemPosition() > 0 && cardNumberTv.getVisibility() == View.VISIBLE;
        CheckBox checkAcceptTerms = findViewById(R.id.check_accept_terms);
        active = checkAcceptTerms.isChecked() &&  active;
        if(active) {
            buyUnlimited.setEnabled(true);
            MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
            // The brand tint applies only when saved app settings provide a main button colour.
            // Otherwise the button keeps its default enabled background.
            if(mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
                buyUnlimited.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mobileAppSettings.getMainButtonColor())));
            }
        } else {
            buyUnlimited.setEnabled(false);
            // The tint is cleared before the disabled drawable is set, so an earlier brand tint
            // does not colour the disabled state.
            buyUnlimited.setBackgroundTintList(null);
            buyUnlimited.setBackground(getResources().getDrawable(R.drawable.buy_unlimited_button_disabled));
        }
    }

    /**
     * Order matters here. gson, saveData and the views are assigned, and the server and company
     * ids are read, before get_cars is called, because its request and callback use them.
     */
    public void init_widget() {
        gson = new GsonBuilder().create();
        costumDialog = new CustomDialog(this);
        saveData = SaveData.getInstance();
        spinnerVehicle = (Spinner) findViewById(R.id.spinner_vehicle);
        TextView label2 = (TextView) findViewById(R.id.label2);
        TextView txtViewPrice = (TextView) findViewById(R.id.priceTv);
        TextView txtViewLabel = (TextView) findViewById(R.id.label_change);
        LinearLayout availableWashesLayout = (LinearLayout) findViewById(R.id.Linear_insideAvailableWashes);
        addCreditCardBtn = (TextView) findViewById(R.id.addCardBtn);
        noVehicles = findViewById(R.id.no_vehicles);
        buyUnlimited = findViewById(R.id.buy_unlimited);
        cardNumberTv = findViewById(R.id.cardNumberTextView);
        addCardLabel = findViewById(R.id.addCardLabel);
        final TextView discountLabelTv = findViewById(R.id.discount_label);
        final TextView specialPricingLabelTv = findViewById(R.id.special_pricing_label);
        final TextView monthDiscountTv = findViewById(R.id.txt_month_discount);
        final TextView taxTv = findViewById(R.id.txt_tax);
        final TextView totalTv = findViewById(R.id.txt_total);

        //read local variables
        localCompanyId = saveData.getPermanentCompanyID();
        localServerId = saveData.getPermanentServerID();

        get_cars();

        // With extras present, the name, price and id are saved to SaveData, and the labels below
        // read the name and price back from there. Without extras the fields become "", while
        // duration keeps its "" default and the type stays null.
        Bundle getBundle = getIntent().getExtras();
        if (getBundle != null) {
            subscriptionName = getBundle.getString(EXTRA_SUB_NAME);
            // getBoolean returns false when the key is missing, so auto-selection is opt-in.
            isSignedCar = getBundle.getBoolean("pick_first_car");
            subscriptionName = getBundle.getString(EXTRA_SUB_NAME);
            subscriptionPrice = getBundle.getString(EXTRA_SUB_PRICE);
            subscriptionId = getBundle.getString(EXTRA_SUB_ID);
            subscriptionDuration = getBundle.getString(EXTRA_SUB_DURATION);
            subscriptionTax = getBundle.getString(EXTRA_SUB_TAX);
            subscriptionTotal = getBundle.getString(EXTRA_SUB_TOTAL_PRICE);
            subscriptionFirstMonth = getBundle.getString(EXTRA_SUB_FIRST_MONTH_DISCOUNT);
            subscriptiontype = getBundle.getString(EXTRA_UNLIM_TYPE);
            // Only the name, price and id are stored. The tax, total and discount shown below come
            // from SaveData getters, not from the tax, total and discount extras.
            saveData.SaveSelectedBuy(subscriptionName, subscriptionPrice, subscriptionId);
        } else {
            subscriptionName = "";
            subscriptionPrice = "";
            subscriptionId = "";
            subscriptionTax = "";
            subscriptionTotal = "";
            subscriptionFirstMonth = "";
        }

        label2.setText(""+saveData.get_sub_name());
        taxTv.setText("$" + saveData.getTax());
        totalTv.setText("$" + saveData.getTotal());

        final String monthDiscountValue = saveData.getFirstMonthDiscount();
        final double multiDiscountValue = saveData.getMultiDiscountValue();

        // The special pricing label is made visible only when active; otherwise it keeps its
        // layout visibility.
        if(saveData.isSpecPricingActive()) {
            specialPricingLabelTv.setVisibility(View.VISIBLE);
            specialPricingLabelTv.setText(saveData.getSpecPricingName());
        }
        // A first-month discount takes precedence over a multi discount. The value must be numeric
        // text, since parseDouble throws NumberFormatException otherwise. Examples: "5.00" shows
        // "$5.00"; failing that, a percent-based multi value of 10 shows "10%" and a flat 2.5
        // shows "$2.50". If neither applies, both views are hidden.
        if(monthDiscountValue != null && Double.parseDouble(monthDiscountValue) > 0) {
            monthDiscountTv.setText("$" + saveData.getFirstMonthDiscount());
            discountLabelTv.setText(saveData.getDiscountText());
        } else if(multiDiscountValue > 0) {
            discountLabelTv.setText(saveData.getDiscountText());
            if(saveData.isDiscountPercentBased()) {
                monthDiscountTv.setText(new DecimalFormat(FORMAT_DECIMAL_TWO_DIGITS_OPTIONAL).format(saveData.getMultiDiscountValue()) + "%");
            } else {
                monthDiscountTv.setText("$" + new DecimalFormat(FORMAT_DECIMAL_TWO_DIGITS).format(saveData.getMultiDiscountValue()));
            }
        } else {
            discountLabelTv.setVisibility(View.GONE);
            monthDiscountTv.setVisibility(View.GONE);
        }


        //Fixing Price per month .
        String getsprice = saveData.get_sub_price();
        String duration = "";
        // Switching on a null String throws NullPointerException, so a missing duration is turned
        // into "" first.
        if (subscriptionDuration == null) {
            subscriptionDuration = "";
        }
        // The duration in months picks the price wording: "1", "3", "6" or "12". Anything else,
        // such as "" or "24", falls to the plain dollars string. For example, "3" with a price of
        // 29.99 uses dollars_per_three_months filled with 29.99.
        switch (subscriptionDuration) {
            case "1":
                duration = getString(R.string.dollars_per_month, getsprice);
                break;
            case "3":
                duration = getString(R.string.dollars_per_three_months, getsprice);
                break;
            case "6":
                duration = getString(R.string.dollars_per_six_months, getsprice);
                break;
            case "12":
                duration =  getString(R.string.dollars_per_year, getsprice);
                break;
            default:
                duration = getString(R.string.dollars, getsprice);
                break;
        }

        txtViewPrice.setText(duration);

        // Tapping the change label closes this screen and returns to the previous one.
        txtViewLabel.setOnClickListener(view -> finish());
        // Forwards every plan extra, including duration and type, plus from=buy_unlimited, so the
        // vehicle editor has the full plan context.
        availableWashesLayout.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivityEditVehicle.class);
            intent.putExtra("from", EXTRA_BUY_UNLIMITED);
            intent.putExtra(EXTRA_SUB_NAME, subscriptionName);
            intent.putExtra(EXTRA_SUB_PRICE, subscriptionPrice);
            intent.putExtra(EXTRA_SUB_ID, subscriptionId);
            intent.putExtra(EXTRA_SUB_TAX, subscriptionTax);
            intent.putExtra(EXTRA_SUB_TOTAL_PRICE, subscriptionTotal);
            intent.putExtra(EXTRA_SUB_DURATION, subscriptionDuration);
            intent.putExtra(EXTRA_SUB_FIRST_MONTH_DISCOUNT, subscriptionFirstMonth);
            intent.putExtra(EXTRA_UNLIM_TYPE, subscriptiontype);
            startActivity(intent);
        });
        // After a card is added or edited there, onResume reloads the profile and refreshes the
        // card views and button.
        addCreditCardBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
            intent.putExtra("subscription_name", subscriptionName);
            intent.putExtra("subscription_price", subscriptionPrice);
            startActivity(intent);
        });
    }

    /**
     * Shows progress, then posts the server id, the vehicle data from the last spinner selection
     * and Links.Secretkey. The reply message prefix decides the outcome. "Credit" shows a card
     * warning, "Object" shows a vehicle warning, and any other message opens the thank-you screen
     * and closes this one.
     */
    private void buy_unlimited_final() {
        loading("Buying Unlimited");
        Model_Send_Assign_Service send_assign_Service = new Model_Send_Assign_Service();
        send_assign_Service.setServerID(localServerId);
        send_assign_Service.setVehicleInfo(modelSendAssignServiceData);
        send_assign_Service.setKey(Links.Secretkey);
        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        Call<MessageResponse> call = mainApi.asign_service_new(send_assign_Service);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // Gson serialises a null body as the text "null", so this branch runs only when a
                // body was returned.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    if (response.body().getMessage().startsWith("Credit")) {
                        dialog.dismiss();
                        costumDialog.warningDialog("", "Credit card is not valid, please check your payment settings!");
                    } else if (response.body().getMessage().startsWith("Object")) {
                        dialog.dismiss();
                        costumDialog.warningDialog("", "Please choose a vehicle first!");
                    } else {
                        dialog.dismiss();

                        Intent intent = new Intent(getApplicationContext(), Activity_SaveUnlimited_ThankYou_Buy.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//added to remove previous view
                        intent.putExtra("subscription_name", subscriptionName);
                        intent.putExtra("subscription_price", subscriptionPrice);
                        intent.putExtra("plate_car", "" + plateCar);
                        startActivity(intent);

                        // Finishing here means Back from the thank-you screen does not come back
                        // to a completed purchase.
                        finish();
                    }
                } else {
                    // A missing body closes the screen with no message.
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // On a network failure only the progress dialog is closed. The user stays here
                // with the button still enabled and can retry.
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the customer's vehicles using ids read in init_widget. It runs from init_widget and
     * again from onResume, so on a fresh start it runs twice, and each response rebuilds the
     * spinner and replaces its listener. A null body shows a warning, and a failure is ignored.
     */
    public void get_cars() {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        BasicInformationRequest information = new BasicInformationRequest();
        information.setServerID(localServerId);
        information.setCustomerID(saveData.getPermanentCustomerID());
        information.setCompanyID(localCompanyId);
        information.setKey(Links.Secretkey);
        Call<Model_Get_Unlimited_Vehicle> call = mainApi.get_unlimited_vehicle(information);

        call.enqueue(new Callback<Model_Get_Unlimited_Vehicle>() {
            @Override
            public void onResponse(Call<Model_Get_Unlimited_Vehicle> call, Response<Model_Get_Unlimited_Vehicle> response) {
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    // The list is replaced before populateSpinner_Model reads it for labels and
                    // preselection.
                    modelGetCarUnlimitedDataList = response.body().getData();
                    populateSpinner_Model();//populate adapter here.
                    // The listener reads this response's body, so selections always map onto the
                    // list that built the current adapter.
                    spinnerVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The placeholder only re-evaluates the button.
                            // modelSendAssignServiceData keeps any earlier vehicle's values, but
                            // the button is disabled while position 0 is selected.
                            if (i == 0) {
                                checkEnableButton();
                            } else {
                                List<Model_Get_Car_Unlimited_Data> data = response.body().getData();
                                // Offset by one for the placeholder: spinner position 2 maps to
                                // data index 1.
                                Model_Get_Car_Unlimited_Data getCarUnlimitedData = data.get(i-1);

                                modelSendAssignServiceData.setCustomerID(getCarUnlimitedData.getCustomerID());
                                modelSendAssignServiceData.setMake(getCarUnlimitedData.getMake());
                                modelSendAssignServiceData.setModel(getCarUnlimitedData.getModel());
                                modelSendAssignServiceData.setRFIDTag(getCarUnlimitedData.getRfidTag());
                                modelSendAssignServiceData.setVehicleYear(getCarUnlimitedData.getYear());
                                modelSendAssignServiceData.setVehicleID(getCarUnlimitedData.getVehicleID());
                                // The plan fields come from the extras, so the request combines
                                // the chosen vehicle with the plan being bought.
                                modelSendAssignServiceData.setServiceID(subscriptionId);//from buy_unlimited page
                                modelSendAssignServiceData.setPrice("" + subscriptionPrice);//from buy_unlimited page
                                modelSendAssignServiceData.setServiceType(subscriptiontype);
                                modelSendAssignServiceData.setUnlmitedDuration(subscriptionDuration);
                                modelSendAssignServiceData.setCompanyID(localCompanyId);
                                // Runs before plateCar is set, but the button check does not read
                                // it.
                                checkEnableButton();
                                // strSpinnerBrand receives the customer id and vehicleVehicleModel
                                // the vehicle id of the chosen entry.
                                strSpinnerBrand = modelGetCarUnlimitedDataList.get(i -1).getCustomerID();
                                vehicleVehicleModel = modelGetCarUnlimitedDataList.get(i-1).getVehicleID();
                                plateCar = "" + response.body().getData().get(i-1).getLicensePlate();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    gson.toJson(response.body().getMessage()).equalsIgnoreCase("Success");
                } else {
                    // Shown when the vehicle list response has no body; the spinner keeps its
                    // previous adapter, if any.
                    costumDialog.warningDialog("Opss", "Something is wrong");
                }
            }

            @Override
            public void onFailure(Call<Model_Get_Unlimited_Vehicle> call, Throwable t) {

            }
        });
    }

    /**
     * Builds labels with "Select Vehicle" at position 0, followed by each vehicle's getVehicle
     * text in list order. It then picks the initial selection: the first vehicle, a matching
     * vehicleId, or the placeholder.
     */
    private void populateSpinner_Model() {
        List<String> lab = new ArrayList<>();
        lab.add("Select Vehicle");

        // INVISIBLE rather than GONE, so the no-vehicles text keeps its space in the layout when
        // hidden.
        if(modelGetCarUnlimitedDataList.size() < 1) {
            noVehicles.setVisibility(View.VISIBLE);
        } else {
            noVehicles.setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < modelGetCarUnlimitedDataList.size(); i++) {
            lab.add(modelGetCarUnlimitedDataList.get(i).getVehicle());
        }


        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lab);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerVehicle.setAdapter(spinnerAdapter);
        // Any exception from the selection below is caught and logged, so the screen stays open
        // with the adapter already set.
        try {
            if(isSignedCar) {
                // select the first vehicle in the list
                spinnerVehicle.setSelection(1, true);
                checkEnableButton();
            } else if(vehicleId != null) {
                int indexToSelect = 0;
                for(int i=0; i < modelGetCarUnlimitedDataList.size(); i++) {
                    Model_Get_Car_Unlimited_Data item = modelGetCarUnlimitedDataList.get(i);
                    if(vehicleId.equals(item.getVehicleID())) {
                        indexToSelect = i+1;
                    }
                    spinnerVehicle.setSelection(indexToSelect, true);
                }
            } else {
                // With neither option set, the placeholder is selected and the button stays
                // disabled.
                spinnerVehicle.setSelection(0, true);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
        }
    }

    /**
     * Each call builds a new indeterminate progress dialog and stores it in the dialog field,
     * replacing any earlier reference.
     */
    public void loading(String text) {
        dialog = new MaterialDialog.Builder(this)
                .title(text)
                .content("Please wait...")
                .progress(true, 0)
                .show();
    }

    /**
     * The action bar's up arrow behaves like Back and closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads vehicles and the card on every return, picking up changes made in the edit-vehicle
     * or payment-settings screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        get_cars();

        getUserProfileData();
    }

    /**
     * Requests the profile with the stored ids, the device id and the key. It acts only when
     * status is "1" and data is non-empty, and then uses the first profile's card number. Other
     * replies and failures are only logged.
     */
    private void getUserProfileData () {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        SendUserProfileData userProfileData = new SendUserProfileData();
        userProfileData.setCompanyID(saveData.getPermanentCompanyID());
        userProfileData.setCustomerID(saveData.getPermanentCustomerID());
        userProfileData.setKey(Links.Secretkey);
        userProfileData.setMobileUDID(Repository.getInstance().getDeviceId());
        userProfileData.setServerID(saveData.getPermanentServerID());

        Call<UserProfile> call = mainApi.getUserProfileData(userProfileData);
        call.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                UserProfile userProfile = response.body();
                if (!gson.toJson(userProfile).equalsIgnoreCase("null")) {
                    if (userProfile != null && userProfile.getStatus() != null && userProfile.getStatus().equalsIgnoreCase("1")) {
                        List<Model_UserProfile> userProfileList = userProfile.getData();
                        if (!userProfileList.isEmpty()) {
                            Model_UserProfile userProfileData = userProfileList.get(0);
                            // The card views are set before checkEnableButton, because the check
                            // reads cardNumberTv's visibility.
                            setupCardViews(userProfileData.getCardNumber());
                            setupBuyUnlimitedButton(userProfileData.getCardNumber());
                            checkEnableButton();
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

    /**
     * A null, empty or "0" card counts as no card: the number is hidden and the button reads add.
     * Otherwise the last four digits are shown masked, so "123456789012" becomes "....9012".
     */
    private void setupCardViews(String cardNumber) {
        if(cardNumber == null || cardNumber.isEmpty() || cardNumber.equals("0")) {
            cardNumberTv.setVisibility(View.GONE);
            addCardLabel.setVisibility(View.VISIBLE);
            addCreditCardBtn.setText(getString(R.string.plus_add));
        } else {
            cardNumberTv.setVisibility(View.VISIBLE);
            cardNumberTv.setText(String.format("....%s", cardNumber.substring(cardNumber.length() - 4)));
            addCardLabel.setVisibility(View.GONE);
            addCreditCardBtn.setText(getString(R.string.edit_card));
        }
    }

    /**
     * The listener captures this card number and is replaced on each profile load. An empty number
     * sends the user to payment settings; any other value opens a confirmation dialog.
     */
    private void setupBuyUnlimitedButton(final String cardNumber) {
        buyUnlimited.setOnClickListener(view -> {
            if (cardNumber.equalsIgnoreCase("")) {
                Intent intent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                intent.putExtra("subscription_name", subscriptionName);
                intent.putExtra("subscription_price", subscriptionPrice);
                intent.putExtra("plate_car", plateCar);
                startActivity(intent);
            } else {
                // This local dialog shadows the progress field. It is not cancellable, so only the
                // yes or no buttons close it.
                final Dialog dialog = new Dialog(view.getRootView().getContext());
                dialog.setContentView(R.layout.dialog_confirm_purchase);
                dialog.setCancelable(false);

                // The transparent window background lets the layout's own shape show, and the
                // dialog is centred.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);

                Button yesbtn = (Button) dialog.findViewById(R.id.yes);
                Button nobtn = (Button) dialog.findViewById(R.id.no);

                TextView name = (TextView) dialog.findViewById(R.id.name);
                TextView price = (TextView) dialog.findViewById(R.id.price);
                TextView tax = (TextView) dialog.findViewById(R.id.tax);
                TextView pay = (TextView) dialog.findViewById(R.id.pay);
                name.setText(subscriptionName);
                // Shows the total from the extras rather than the base price. The tax and pay rows
                // are hidden.
                price.setText("Price: $" + subscriptionTotal);

                tax.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);


                dialog.show();

                nobtn.setOnClickListener(v -> dialog.dismiss());

                // The confirmation is dismissed before the purchase starts, so only the progress
                // dialog is on screen during the request.
                yesbtn.setOnClickListener(v -> {
                    dialog.dismiss();
                    buy_unlimited_final();
                });

            }
        });


    }


}
