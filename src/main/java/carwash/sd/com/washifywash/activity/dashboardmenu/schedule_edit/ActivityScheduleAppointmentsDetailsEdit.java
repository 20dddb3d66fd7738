/*
 * Shows the final review of an edited car wash appointment and sends it to the store-edit
 * endpoint. onCreate copies the booking values out of the nested "extra_info" bundle into string
 * fields. init_widget shows them next to the customer profile held by SaveData and wires the
 * confirm button to performConfirmAPI. That method rebuilds the appointment from those fields plus
 * the comment as typed and shows the progress dialog from loading. The Retrofit callback dismisses
 * the dialog, then either opens the saved-appointment screen or shows a toast.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_edit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.BaseApiActivity;
import carwash.sd.com.washifywash.activity.thankyou.ActivitySavedAppointmentEdit;
import carwash.sd.com.washifywash.model.ConfirmAppointmentModelResponse;
import carwash.sd.com.washifywash.model.ModelSendStoreEditAppointment;
import carwash.sd.com.washifywash.model.ModelSendStoreEditAppointmentDetail;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityScheduleAppointmentsDetailsEdit extends BaseApiActivity {

    /**
     * Filled in onCreate from the "extra_info" bundle; time_start_end and date repeat time_display
     * and date_display, and date is what goes out as the appointment date.
     */
    String start_time,end_time,time_display,date_display,time_start_end,date,location_id;
    String services_id = "",total_time,price_total,vehicle_id,vehicleName,car_type,invoiceId,oldAppointmentId;

    Bundle extras,bundle;

    TextView time_txt,date_txt,price_txt,costumer_name_txt,email_txt,phone_txt, vehicle_txt,car_time;
    Button confirm_appointment;
    EditText comment_txt;

    /**
     * Starts empty, then takes the bundle's "comment" value; it only seeds the comment box, and
     * the request reads the box itself.
     */
    String Comment ="";

    RecyclerView recyclerView;


    /**
     * Created anew by every loading call and dismissed by both Retrofit callbacks.
     */
    ProgressDialog dialog;

    SaveData saveData;
    Gson gson;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_appointment_details);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_appointment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        // All booking values arrive inside one nested bundle under "extra_info", not as top-level
        // extras.
        extras = getIntent().getExtras();
        if (extras != null) {
            bundle = extras.getBundle("extra_info");
            start_time = bundle.getString("start_time");
            end_time = bundle.getString("end_time");
            time_display = bundle.getString("time_display");
            date_display = bundle.getString("date_display");
            services_id = bundle.getString("SelectedServices");
            car_type = bundle.getString("CarType");
            total_time = bundle.getString("total_time");
            price_total = bundle.getString("Price");
            time_start_end = bundle.getString("time_display");
            date = bundle.getString("date_display");
            location_id = bundle.getString("LocationID");
            invoiceId = bundle.getString("InvoiceId");
            oldAppointmentId = bundle.getString("AppointmentId");
            vehicle_id = bundle.getString("VehicleID");
            vehicleName = bundle.getString("VehicleName");
            Comment = bundle.getString("comment");

        }
        init_widget();
    }

    /**
     * Must run after onCreate has read the bundle, because it renders the copied fields straight
     * into the views.
     */
    public void init_widget(){
        gson = new GsonBuilder().create();
        saveData = SaveData.getInstance();
        car_time = (TextView) findViewById(R.id.car_time_txt);
        price_txt = (TextView) findViewById(R.id.title_price);
        date_txt = (TextView) findViewById(R.id.date_txt);
        time_txt = (TextView) findViewById(R.id.time_txt);
        costumer_name_txt = (TextView) findViewById(R.id.costumer_name_txt);
        vehicle_txt = (TextView) findViewById(R.id.vehicle_name_txt);
        email_txt = (TextView) findViewById(R.id.email_txt);
        phone_txt = (TextView) findViewById(R.id.phone_txt);
        comment_txt = (EditText) findViewById(R.id.comment_txt);
        confirm_appointment = (Button)findViewById(R.id.confirm_appointment);

        // Type and duration share one label, e.g. CarType "SUV" and total_time "30" show "SUV /
        // 30"; the price gains a leading "$".
        car_time.setText(car_type + " / " + total_time);
        price_txt.setText("$"+price_total);
        date_txt.setText(date_display);
        time_txt.setText(time_display);
        // Slashes in the vehicle name become spaces, e.g. "Blue/Sedan/" becomes "Blue Sedan " and
        // then "Blue Sedan" once trimmed.
        vehicle_txt.setText(vehicleName.replaceAll("/", " ").trim());
        // Name, email and phone come from the profile stored in the SaveData singleton, not from
        // the bundle.
        costumer_name_txt.setText(saveData.get_Profile_FirstName() +" " + saveData.get_Profile_LastName());
        email_txt.setText(saveData.get_Profile_EmailID());
        phone_txt.setText(saveData.get_Profile_Phone());
        comment_txt.setText(Comment);

        confirm_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performConfirmAPI();
            }
        });
    }

    /**
     * Builds the request in two layers: the detail object carries the appointment, and the outer
     * object carries the key from Links and the server ID. The comment is read from the EditText
     * at click time, so edits made on this screen are sent. The old appointment ID goes out as
     * PreviousAppointmentID.
     */
    private void performConfirmAPI(){
        ModelSendStoreEditAppointment modelSendStoreEditAppointment = new ModelSendStoreEditAppointment();
        ModelSendStoreEditAppointmentDetail params = new ModelSendStoreEditAppointmentDetail();
        params.setCarType(car_type);
        params.setComment(comment_txt.getText().toString());
        params.setCompanyID(saveData.getPermanentCompanyID());
        params.setCustomerID(saveData.getPermanentCustomerID());
        params.setEndTime(end_time);
        params.setLocationID(location_id);
        params.setPrice(price_total);
        params.setSelectedServices(services_id);
        params.setStartTime(start_time);
        params.setInvoiceID(invoiceId);
        params.setPreviousAppointmentID(oldAppointmentId);
        params.setVehicleID(vehicle_id);
        params.setAppointMentDate(date);
        modelSendStoreEditAppointment.setAppointmentDetail(params);
        modelSendStoreEditAppointment.setKey(Links.Secretkey);
        modelSendStoreEditAppointment.setServerID(saveData.getPermanentServerID());

        // Only the appointment detail is logged so the API key stays out of the log
        System.out.println("ConfirmApi:" + gson.toJson(params));

        // The dialog is shown before the call is queued, and each callback dismisses it.
        loading();

        APIClient.INSTANCE.getMainApi()
                .storeEdit(modelSendStoreEditAppointment)
                .enqueue(new Callback<ConfirmAppointmentModelResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmAppointmentModelResponse> call, Response<ConfirmAppointmentModelResponse> response) {
                        // Dismissed first so every outcome below leaves the screen unblocked.
                        dialog.dismiss();
                        // Gson writes a null body as the text "null", so this branch runs only
                        // when the server returned a parsable body; otherwise only a log line is
                        // printed.
                        if(!gson.toJson(response.body()).equalsIgnoreCase("null")){
                            // Only a status other than "0" opens the saved-appointment screen.
                            if(!response.body().getStatus().equalsIgnoreCase("0")){
                                System.out.println("ConfirmApiResponse:" +gson.toJson(response.body()));
                                Intent i = new Intent(ActivityScheduleAppointmentsDetailsEdit.this, ActivitySavedAppointmentEdit.class);
                                // With CLEAR_TOP, if the saved-appointment screen is already in
                                // the task, the activities above it are closed rather than a
                                // second copy being stacked on top.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }else{
                                Toast.makeText(ActivityScheduleAppointmentsDetailsEdit.this, "The appointment could not be saved. Please try again.", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            System.out.println("Errorrr");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmAppointmentModelResponse> call, Throwable t) {
                        // Failure closes the dialog and shows a message; the user can press
                        // confirm again.
                        dialog.dismiss();
                        Toast.makeText(ActivityScheduleAppointmentsDetailsEdit.this, "The appointment could not be saved. Please check your connection and try again.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The up arrow closes this screen; every item, including unknown ones, is reported as handled
     * by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates and shows a fresh dialog on each call; the field then refers to the newest one,
     * which is the one the callbacks dismiss.
     */
    public void loading(){
        dialog = new ProgressDialog(this,R.style.DialogThemeProgress);
        dialog.setTitle("Loading");
        dialog.setMessage("Please Wait!");
        dialog.show();
    }

}
