/*
 * Shows a summary of an appointment chosen on earlier screens and sends it to the server as a
 * booking. onCreate copies the booking values out of the launching Intent. init_widget fills the
 * views from those values and from the saved profile, and wires the confirm button to
 * performConfirmAPI. That method builds the request from the Intent values, the typed comment and
 * the saved ids, and shows a progress dialog while the call runs. A successful reply opens the
 * saved-appointment screen; any other outcome closes the dialog and shows a warning.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.thankyou.ActivitySavedAppointment;
import carwash.sd.com.washifywash.model.ConfirmAppointmentModelResponse;
import carwash.sd.com.washifywash.model.ConfirmAppointmentRequest;
import carwash.sd.com.washifywash.model.SendConfirmAppointmentData;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are filled once in onCreate and init_widget and then read by performConfirmAPI and its
 * callbacks; dialog holds the progress dialog that those callbacks dismiss.
 */
public class ActivityScheduleAppointmentsDetails extends ParentWashifyActivity {
  Button confirm_appointment;
  EditText comment_txt;
  TextView costumer_name_txt,
      email_txt,
      phone_txt,
      vehicle_txt,
      date_txt,
      time_txt,
      price_txt,
      car_time;
  Gson gson;
  Bundle bundle, extra_info, car_info;
  SaveData saveData;
  String Comment,
      start_time,
      date,
      end_time,
      total_time,
      price_total,
      date_display,
      location_id,
      time_start_end,
      vehicle_id;
  List<String> services_id = new ArrayList<>();
  String time_display, car_type;
  CustomDialog costum_dialog;
  RecyclerView recyclerView;
  ProgressDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_schedule_appointment_details);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.title_schedule_time);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
    costum_dialog = new CustomDialog(this);
    bundle = getIntent().getExtras();
    // Every booking value comes from the Intent extras, and init_widget reads car_info, so this
    // screen needs these extras to be present.
    if (bundle != null) {
      extra_info = bundle.getBundle("extra_info");
      start_time = bundle.getString("start_time");
      end_time = bundle.getString("end_time");
      time_display = bundle.getString("time_display");
      date_display = bundle.getString("date_display");
      // extra_info is a Bundle nested in the extras and car_info is nested again inside it, so
      // both must exist whenever extras are present.
      car_info = extra_info.getBundle("car_info");
      services_id = extra_info.getStringArrayList("services_id");
      car_type = extra_info.getString("car_type");
      total_time = extra_info.getString("total_time");
      price_total = extra_info.getString("price_total");
      // time_start_end and date hold the same values as time_display and date_display; date is
      // both shown and sent as the appointment date.
      time_start_end = bundle.getString("time_display");
      date = bundle.getString("date_display");
      location_id = extra_info.getString("location_id");
      vehicle_id = car_info.getString("vehicle_vehicle_id");
    }

    // Runs after the extras are read because it writes them into the views.
    init_widget();
  }

  /**
   * gson and saveData are created here, and performConfirmAPI and its callback use them later, so
   * this must run before the button can be pressed.
   */
  public void init_widget() {
    gson = new GsonBuilder().create();
    saveData = SaveData.getInstance();//initialized Saved data from class
    car_time = (TextView) findViewById(R.id.car_time_txt);
    price_txt = (TextView) findViewById(R.id.title_price);
    date_txt = (TextView) findViewById(R.id.date_txt);
    time_txt = (TextView) findViewById(R.id.time_txt);
    costumer_name_txt = (TextView) findViewById(R.id.costumer_name_txt);
    vehicle_txt = (TextView) findViewById(R.id.vehicle_name_txt);
    email_txt = (TextView) findViewById(R.id.email_txt);
    phone_txt = (TextView) findViewById(R.id.phone_txt);
    comment_txt = (EditText) findViewById(R.id.comment_txt);
    confirm_appointment = (Button) findViewById(R.id.confirm_appointment);

    // The values are shown as passed in, without formatting; for example car_type "SEDAN" and
    // total_time "40" show "SEDAN / 40", and price_total "25" shows "$25".
    car_time.setText(car_type + " / " + total_time);
    price_txt.setText("$" + price_total);
    date_txt.setText(date);
    time_txt.setText(time_start_end);

    vehicle_txt.setText(car_info.getString("vehicle_vehicle"));
    // Customer name, email and phone come from the saved profile, not from the Intent.
    costumer_name_txt.setText(saveData.get_Profile_FirstName() + " " + saveData.get_Profile_LastName());
    email_txt.setText(saveData.get_Profile_EmailID());
    phone_txt.setText(saveData.get_Profile_Phone());

    confirm_appointment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        performConfirmAPI();
      }
    });
  }

  /**
   * Reads the comment text at the moment of the click, so any edits made before pressing confirm
   * are included in the request.
   */
  private void performConfirmAPI() {
    ConfirmAppointmentRequest confirmAppointmentRequest = new ConfirmAppointmentRequest();
    SendConfirmAppointmentData confirmAppointmentData = new SendConfirmAppointmentData();

    confirmAppointmentData.setCarType(car_type);
    confirmAppointmentData.setComment(comment_txt.getText().toString());
    confirmAppointmentData.setCompanyID(saveData.getPermanentCompanyID());
    confirmAppointmentData.setCustomerID(saveData.getPermanentCustomerID());
    confirmAppointmentData.setEndTime(end_time);
    confirmAppointmentData.setAppointMentDate(date);
    confirmAppointmentData.setLocationID(location_id);
    confirmAppointmentData.setPrice(price_total);

    // Comma-separated list of the selected service ids
    String services = "";
    for (String item : services_id) {
      services += (item + ",");
    }
    // Drops the trailing comma by cutting the last character; for example ids 3 and 7 give "3,7,"
    // and then "3,7". The list needs at least one id, because an empty string would make the end
    // index -1.
    services = services.substring(0, services.length() - 1);
    confirmAppointmentData.setSelectedServices(services);
    confirmAppointmentData.setStartTime(start_time);
    confirmAppointmentData.setVehicleID(vehicle_id);

    confirmAppointmentRequest.setAppointmentDetail(confirmAppointmentData);
    confirmAppointmentRequest.setServerID(saveData.getPermanentServerID());
    confirmAppointmentRequest.setKey(Links.Secretkey);

    MainApi api = APIClient.INSTANCE.getMainApi();

    // loading() must run before enqueue so that dialog is set when either callback dismisses it.
    loading();

    api.confirmAppointment(confirmAppointmentRequest).enqueue(new Callback<ConfirmAppointmentModelResponse>() {
      @Override
      public void onResponse(@NonNull Call<ConfirmAppointmentModelResponse> call, @NonNull Response<ConfirmAppointmentModelResponse> response) {

        dialog.dismiss();

        // Gson serializes a null body as the text "null", and Retrofit gives a null body for a
        // non-success HTTP reply, so this check separates a reply with no parsed body from one
        // with content.
        String result = gson.toJson(response.body());

        if (!result.equalsIgnoreCase("null")) {

          // Only a status other than "0" moves on. Status "0" closes the dialog and shows a warning.
          if (!response.body().getStatus().equalsIgnoreCase("0")) {
            Intent intent = new Intent(ActivityScheduleAppointmentsDetails.this, ActivitySavedAppointment.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if ActivitySavedAppointment is already in the task,
            // the activities above it are closed and no new copy is stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
          } else {
            costum_dialog.warningDialog("", "Unable to book the appointment. Please try again.");
          }

        } else {
          // A reply with no body is reported to the user as a time slot that is already taken.
          costum_dialog.warningDialog("", "The time slot already taken by another user please select other time slot");
        }
      }

      @Override
      public void onFailure(@NonNull Call<ConfirmAppointmentModelResponse> call, @NonNull Throwable t) {

        // Network failure closes the dialog and shows a warning.
        dialog.dismiss();
        costum_dialog.warningDialog("", "Unable to book the appointment. Please check your connection and try again.");
      }
    });
  }

  /**
   * The up arrow closes this screen. true is returned for every item, so no other menu handling
   * runs after this.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      case android.R.id.home:

        finish();
        break;

      default:
    }

    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Creates a new progress dialog on each call and stores it in dialog, replacing any earlier
   * reference.
   */
  public void loading() {
    dialog = new ProgressDialog(this, R.style.DialogThemeProgress);
    dialog.setTitle("Loading");
    dialog.setMessage("Please Wait!");
    dialog.show();
  }

}
