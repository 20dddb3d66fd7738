/*
 * Registers a car for a recurring or unlimited wash service or, when opened from car details,
 * assigns a service to an existing vehicle identified by its RFID tag. In new-car mode the
 * spinners form a chain of requests: picking a year loads brands, picking a brand loads models,
 * and each pick stores the chosen key in a str_spinner_* field. Separately, the radio buttons set
 * serviceType, which decides which service list is fetched, and picking a service copies its id,
 * price and duration into vehicle_* fields. The save button then reads these shared fields into
 * the request built by sign_up or assign_service. One dialog field holds the current progress
 * dialog, and every response and failure handler dismisses it when it is non-null.
 */
package carwash.sd.com.washifywash.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.model.GetBrandsByYearRequest;
import carwash.sd.com.washifywash.model.GetCarRequest;
import carwash.sd.com.washifywash.model.GetCarResponse;
import carwash.sd.com.washifywash.model.KeyValueModel;
import carwash.sd.com.washifywash.model.KeyValueResponse;
import carwash.sd.com.washifywash.model.MessageResponse;
import carwash.sd.com.washifywash.model.Model_Send_Assign_Service;
import carwash.sd.com.washifywash.model.Model_Send_Assign_Service_Data;
import carwash.sd.com.washifywash.model.Model_Signup_Car;
import carwash.sd.com.washifywash.model.Model_Signup_Car_Data;
import carwash.sd.com.washifywash.model.ModelsByBrandRequest;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySignUpUnlimited extends ParentWashifyActivity {
    CustomDialog costum_dialog;
    Dialog dialog;
    /**
     * Spinner positions applied when an adapter is set: populateSpinner_Model resets and
     * recomputes index_model on each load, populateSpinner_Brand sets index_brand when a key
     * matches, and index_service is passed to the service spinner.
     */
    int index_brand=0;
    int index_model=0;
    int index_service=0;
    SaveData saveData;
    Spinner spinner_year, spinner_brand, spinner_model, spinnerService;
    EditText edt_plate_number, edt_price;
    RadioButton radio_recurring, radio_unlimited;
    Button btn_save;
    /**
     * Service type sent with the save request and used to pick the service list: "1" for the
     * recurring button, "2" for the unlimited one, and after a service row is picked, that row's
     * own type.
     */
    String serviceType;
    LinearLayout lin_spinners;
    /**
     * Used to turn response bodies into text, both for logging and for the null-body test in each
     * handler, because Gson writes a null reference as the text "null".
     */
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_unlimited);

        // A custom title layout replaces the default title; the up arrow set here is handled in
        // onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_vehicle_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left); // ic_stat_keyboard_arrow_left back
        // Default year used until a year row is picked; in car_details mode no year listener is
        // attached, so this value stays in place for the request.
        str_spinner_year="1904";
        costum_dialog=new CustomDialog(ActivitySignUpUnlimited.this);

        // Must run after setContentView, because every findViewById call in create_widgets needs
        // the inflated layout.
        create_widgets();
    }


    /**
     * Binds the views and then picks one of two modes from the "from" extra. In car_details mode
     * the spinners are hidden and save calls assign_service; in every other mode the year spinner
     * drives loading of brands and models and save calls sign_up. In both modes it loads the
     * service list and fills the year spinner.
     */
    public void create_widgets(){
        spinner_year=(Spinner) findViewById(R.id.car_year_spinner);
        spinner_brand=(Spinner) findViewById(R.id.car_brand_spinner);
        spinner_model=(Spinner) findViewById(R.id.car_model_spinner);
        spinnerService=(Spinner) findViewById(R.id.select_service_spinner);
        edt_plate_number=findViewById(R.id.license_number_edit_text);
        edt_price=findViewById(R.id.price_edit_text);
        // The price is only filled from the selected service row, so the user cannot type a
        // different one.
        edt_price.setEnabled(false);
        lin_spinners=findViewById(R.id.lin_spinners);
        radio_recurring=findViewById(R.id.recurring_radiobutton);
        radio_unlimited =findViewById(R.id.unlimited_radiobutton);
        btn_save=findViewById(R.id.save_car_btn);
        saveData=SaveData.getInstance();
        gson = new GsonBuilder().create();
        // The intent must carry extras with a non-null "from" string, otherwise this line throws
        // before any view is set up.
        if (getIntent().getExtras().getString("from").equalsIgnoreCase("car_details")){
            btn_save.setText(R.string.save_changes);
            lin_spinners.setVisibility(View.GONE);
            // This dialog is dismissed by the first getServices result, success or error, because
            // no other request starts in this mode before save is pressed.
            loading("Loading details");
            // These extras identify the vehicle; vehicle_rfid_tag is sent by assign_service, and
            // vehicle_vehicle_id is matched against brand keys in populateSpinner_Brand.
            vehicle_vehicle_id=getIntent().getExtras().getString("vehicle_vehicle_id");
            vehicle_rfid_tag=getIntent().getExtras().getString("vehicle_rfid_tag");
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading("Loading details");
                    assign_service();
                }
            });
        }else{
            spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // The selected label is the year itself, so it can be stored and sent without
                    // a lookup.
                    String selected = parent.getItemAtPosition(pos).toString();
                    loading("Loading details");
                    str_spinner_year=selected;
                    // Starts the chain: the brand handler rebuilds the brand spinner, whose own
                    // listener then loads models.
                    get_Brands_By_Year(selected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opened here is dismissed by the sign_up response or failure
                    // handler.
                    loading("Loading details");
                    sign_up();
                }
            });
        }


        // Loads the type "1" list on start, the same list the recurring button selects.
        serviceType="1";
        getServices();

        radio_recurring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click refetches the list, and the success handler replaces the service
                // spinner's adapter and listener.
                serviceType="1";
                getServices();
            }
        });
        radio_unlimited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceType="2";
                getServices();
            }
        });

        // The list runs from 1904 to next year inclusive and is then reversed so the newest year
        // comes first. For a current year Y it holds Y-1902 entries, Y+1 at the top and 1904 at
        // the bottom.
        ArrayList<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1904; i <= thisYear+1; i++) {
            years.add(Integer.toString(i));
        }
        Collections.reverse(years);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, years);
        // Setting the adapter makes the Spinner report its first row after layout, so in new-car
        // mode the year listener fires once for next year and starts the brand request without
        // user input.
        spinner_year.setAdapter(yearAdapter);
    }

    private void get_car_by_id(String vehicleid) {
        final GetCarRequest getCarRequest = new GetCarRequest();
        getCarRequest.setCompanyID(saveData.getPermanentCompanyID());
        getCarRequest.setCustomerID(saveData.getPermanentCustomerID());
        getCarRequest.setVehicleid(vehicleid);
        getCarRequest.setServerID(saveData.getPermanentServerID());
        getCarRequest.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getCarById(getCarRequest).enqueue(new Callback<GetCarResponse>() {
            @Override
            public void onResponse(Call<GetCarResponse> call, Response<GetCarResponse> response) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                System.out.println("carResponse:"+gson.toJson(response.body()));
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {

                    } else {
                        costum_dialog.warningDialog("", response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCarResponse> call, Throwable t) {
                costum_dialog.errorDialog("", "An error ocurred");
                if (dialog!=null){
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds the sign-up request from the shared fields: make and model keys from the brand and
     * model spinners, year from str_spinner_year, plate text from the input, and service id,
     * price, type and duration from the service spinner. Any field not yet picked is sent as it
     * stands, possibly null.
     */
    private void sign_up() {
        Model_Signup_Car car=new Model_Signup_Car();
        Model_Signup_Car_Data car_data=new Model_Signup_Car_Data();
        car_data.setCompanyID(saveData.getPermanentCompanyID());
        car_data.setCustomerID(saveData.getPermanentCustomerID());
        car_data.setMake(str_spinner_brand);
        car_data.setModel(str_spinner_model);
        car_data.setVehicleYear(str_spinner_year);
        car_data.setPlateNumber(edt_plate_number.getText().toString());
        car_data.setServiceID(vehicle_service_id);
        car_data.setPrice(vehicle_service_price);
        car_data.setServiceType(serviceType);
        car_data.setUnlimitedDuration(vehicle_unlimited_month_duration);
        car.setServerID(saveData.getPermanentServerID());
        car.setKey(Links.Secretkey);
        car.setVehicleInfo(car_data);
        APIClient.INSTANCE.getMainApi().sign_up_car(car).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                // A missing body, for example on an HTTP error status, reaches the else branch and
                // shows a generic warning instead of dereferencing null.
                if(!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    // Status "1" counts as success and closes the screen; any other status shows
                    // the server's message and keeps the form open for another try.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        finish();
                    } else {
                        costum_dialog.warningDialog("", response.body().getMessage());
                    }
                }else{
                    costum_dialog.warningDialog("","Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                costum_dialog.errorDialog("", "An error ocurred");
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same field set as sign_up, but the vehicle is identified by vehicle_rfid_tag instead of a
     * plate number, and every outcome is reported with a Toast rather than a dialog.
     */
    private void assign_service() {
        Model_Send_Assign_Service service=new Model_Send_Assign_Service();
        Model_Send_Assign_Service_Data data=new Model_Send_Assign_Service_Data();
        data.setCompanyID(saveData.getPermanentCompanyID());
        data.setCustomerID(saveData.getPermanentCustomerID());
        data.setMake(str_spinner_brand);
        data.setModel(str_spinner_model);
        data.setVehicleYear(str_spinner_year);
        data.setServiceID(vehicle_service_id);
        data.setPrice(vehicle_service_price);
        data.setServiceType(serviceType);
        data.setUnlmitedDuration(vehicle_unlimited_month_duration);
        data.setRFIDTag(vehicle_rfid_tag);
        service.setServerID(saveData.getPermanentServerID());
        service.setKey(Links.Secretkey);
        service.setVehicleInfo(data);
        APIClient.INSTANCE.getMainApi().asignService(service).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if(!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // The server message is shown before finish, so it still appears after the
                        // screen closes.
                        Toast.makeText(ActivitySignUpUnlimited.this, response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(ActivitySignUpUnlimited.this,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ActivitySignUpUnlimited.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                Toast.makeText(ActivitySignUpUnlimited.this, "An error ocurred", Toast.LENGTH_SHORT).show();
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Requests the brands for one year and, on a non-null body, replaces info_brand and rebuilds
     * the brand spinner. A failure leaves the previous brand list and spinner unchanged.
     */
    private void get_Brands_By_Year(String year) {

        GetBrandsByYearRequest getBrandsByYearRequest=new GetBrandsByYearRequest();
        getBrandsByYearRequest.setYear(year);
        getBrandsByYearRequest.setServerID(saveData.getPermanentServerID());
        getBrandsByYearRequest.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getCarsBrandByYear(getBrandsByYearRequest).enqueue(new Callback<KeyValueResponse>() {
            @Override
            public void onResponse(Call<KeyValueResponse> call, Response<KeyValueResponse> response) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                System.out.println("StateList:"+gson.toJson(response.body()));
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    info_brand = response.body().getData();
                    populateSpinner_Brand();
                    // The listener is attached after the adapter is set, and the Spinner then
                    // reports its selected row after layout, so models for the preselected brand
                    // load automatically.
                    spinner_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            // A null view is skipped, so no model request starts when the spinner
                            // reports a row without a rendered view.
                            if (arg1!=null) {
                                // Positions in the spinner match positions in info_brand because
                                // populateSpinner_Brand adds one label per entry in list order.
                                str_spinner_brand=info_brand.get(arg2).getKey();
                                loading("Loading details");
                                get_model_by_brand(str_spinner_brand);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<KeyValueResponse> call, Throwable t) {
                Toast.makeText(ActivitySignUpUnlimited.this, "An error ocurred", Toast.LENGTH_SHORT).show();
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });
    }

    List<KeyValueModel> info_brand,info_model;
    /**
     * Requests the models for one brand key, replaces info_model, rebuilds the model spinner and
     * attaches a listener that stores the picked model key in str_spinner_model.
     */
    public void get_model_by_brand(String make) {

        ModelsByBrandRequest modelsByBrandRequest=new ModelsByBrandRequest();
        modelsByBrandRequest.setServerID(saveData.getPermanentServerID());
        modelsByBrandRequest.setVehicleMake(make);
        modelsByBrandRequest.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().getCarsModelByBrand(modelsByBrandRequest).enqueue(new Callback<KeyValueResponse>() {
            @Override
            public void onResponse(Call<KeyValueResponse> call, Response<KeyValueResponse> response) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                System.out.println("pergjigaedit2 : "+gson.toJson(response.body()));
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    info_model= response.body().getData();
                    populateSpinner_Model();
                    spinner_model.setSelection(index_model);
                    spinner_model.setSelection(index_model);
                    System.out.println("message : "+response.body().getMessage());
                    spinner_model.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            // The model key is stored only while a brand key is set; with an empty
                            // brand key the position is just logged.
                            if(!str_spinner_brand.equalsIgnoreCase("")) {
                                if (arg1!=null) {
                                    str_spinner_model=info_model.get(arg2).getKey();
                                }
                            } else{
                                System.out.println("poss : "+arg2);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });


                    if (gson.toJson(response.body().getMessage()).equalsIgnoreCase("Success")){
                        System.out.println("AllLectures2:"+gson.toJson(response.body()));
                    }
                }else {
                    Toast.makeText(getApplicationContext(),"Something is wrong", Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onFailure(Call<KeyValueResponse> call, Throwable t) {
                Toast.makeText(ActivitySignUpUnlimited.this, "An error ocurred", Toast.LENGTH_SHORT).show();
                // On failure the stored model is cleared and the spinner emptied, so a model from
                // the previous brand cannot be sent with the new brand.
                str_spinner_model=null;
                spinner_model.setAdapter(new ArrayAdapter<String>(ActivitySignUpUnlimited.this, android.R.layout.simple_spinner_item, new ArrayList<String>()));
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });
    }

    List<UnlimitedService> infoServices;
    /**
     * Asks Repository for the services of the current serviceType; the first lambda receives the
     * list and the second an error. Both dismiss the progress dialog, so they also end the dialog
     * opened in car_details mode.
     */
    public void getServices() {
        Repository.getInstance(this).getUnlimitedServices(serviceType,infoServices -> {
            if(dialog != null) dialog.dismiss();
                // Replaces the field that the selection listener below reads through
                // ActivitySignUpUnlimited.this, so a pick always indexes the latest list.
                this.infoServices = infoServices;
                populateSpinnerServices();
                spinnerService.setSelection(index_service);
                spinnerService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        // serviceType is set to "1" or "2" before any fetch, so in the shown flow
                        // this check passes and the row's values are copied.
                        if(!serviceType.equalsIgnoreCase("")) {
                            if (arg1!=null) {
                                vehicle_service_id=ActivitySignUpUnlimited.this.infoServices.get(arg2).getServiceID();
                                vehicle_unlimited_month_duration=ActivitySignUpUnlimited.this.infoServices.get(arg2).getUnlmitedDuration();
                                vehicle_service_price=ActivitySignUpUnlimited.this.infoServices.get(arg2).getPrice();
                                // Overwrites the radio button's choice with the row's own type,
                                // which is the value sign_up and assign_service send.
                                serviceType = ActivitySignUpUnlimited.this.infoServices.get(arg2).getServiceType();
                                // For a row priced "25" the field shows "$ 25"; only the display
                                // carries the dollar sign, the stored price does not.
                                edt_price.setText("$ " + vehicle_service_price);
                            }
                        } else{
                            System.out.println("poss : "+arg2);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

        }, error -> {
            if(dialog != null) dialog.dismiss();
            showPopupMessage(getString(R.string.error_failed_get_unlimited));
        });
    }

    /**
     * Creates and shows a new indeterminate progress dialog and stores it in the field, replacing
     * the earlier reference; handlers dismiss whichever dialog the field holds when they run.
     */
    public void loading(String title){
        dialog=new MaterialDialog.Builder(this)
                .title(title)
                .content("Please wait...")
                .progress(true, 0).show();
    }


    /**
     * The fields read here are vehicle_vehicle_id and vehicle_rfid_tag, set from intent extras in
     * car_details mode, and vehicle_service_id, vehicle_service_price and
     * vehicle_unlimited_month_duration, set by the service spinner and sent on save.
     */
    String vehicle_vehicle_id,vehicle_customer_id,vehicle_rfid_tag,vehicle_status,vehicle_vehicle,vehicle_next_payment_date;
    String vehicle_service_id,vehicle_service_name, vehicle_is_cancelled,vehicle_is_suspend,vehicle_is_decline ;
    String vehicle_is_unlimited,vehicle_is_recurring,vehicle_is_service_expired,vehicle_change,vehicle_unlimited_month_duration;
    String vehicle_service_price,vehicle_next_payment_date_on_renew_or_extend,vehicle_assign;
    /**
     * Keys chosen in the year, brand and model spinners; the brand and model values are list keys,
     * not the displayed labels.
     */
    String str_spinner_year,str_spinner_brand,str_spinner_model;

    /**
     * Builds the labels from each entry's value, keeping list order so that a spinner position
     * indexes info_brand directly, and selects index_brand.
     */
    private void populateSpinner_Brand() {
        List<String> lables = new ArrayList<String>();
        for (int i = 0; i < info_brand.size(); i++) {
            lables.add(info_brand.get(i).getValue());
            if (info_brand.get(i).getKey().equalsIgnoreCase(vehicle_vehicle_id)){
                index_brand=i;
            }
        }
        // Creating adapter for spinner
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);
        // Drop down layout style
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner_brand.setAdapter(spinnerAdapter);
        spinner_brand.setSelection(index_brand);
    }
    private void populateSpinner_Model() {
        List<String> lables = new ArrayList<String>();
        // Reset before the scan so that a match from a previous brand's list does not carry over;
        // a null str_spinner_model never matches, which leaves the first row selected.
        index_model=0;
        for (int i = 0; i < info_model.size(); i++) {
            lables.add(info_model.get(i).getValue());
            // The model row is preselected by comparing its key with str_spinner_model. With no
            // match, the first row is selected.
            if (info_model.get(i).getKey().equalsIgnoreCase(str_spinner_model)){
                index_model=i;
            }
        }
        // Creating adapter for spinner
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);
        // Drop down layout style
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner_model.setAdapter(spinnerAdapter);
        spinner_model.setSelection(index_model);
        spinner_model.setSelection(index_model);

    }

    /**
     * Labels are service names in list order, so the listener in getServices can use the spinner
     * position as an index into infoServices.
     */
    private void populateSpinnerServices() {
        List<String> lables = new ArrayList<String>();
        for (int i = 0; i < infoServices.size(); i++) {
            lables.add(infoServices.get(i).getServiceName());
        }
        // Creating adapter for spinner
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);
        // Drop down layout style
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinnerService.setAdapter(spinnerAdapter);
        spinnerService.setSelection(index_service);
        spinnerService.setSelection(index_service);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; other items go to the parent class.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Dismissing here keeps a progress dialog from staying attached to a paused activity.
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        // With the field cleared, handlers that complete after the pause skip their dismiss call
        // because of their null checks.
        dialog = null;
    }
}
