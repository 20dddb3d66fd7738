/*
 * Lets the user pick a new date and time slot for an existing appointment. onCreate reads the
 * appointment ID and related values from the intent, then getAppointmentDetail fetches the stored
 * appointment. It copies the appointment's fields into data_from_call and calls getDates with the
 * appointment's time. getDates asks the server for open slots on the date in txtDate, drops slots
 * that have already passed when that date is today, and hands the list and data_from_call to
 * AdapterDatePickEdit. Choosing a day in the date picker rewrites txtDate and reruns getDates, and
 * the no-data icon and label show whether any slot came back.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_edit;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.BaseApiActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.AdapterDatePickEdit;
import carwash.sd.com.washifywash.model.ModelPickDate;
import carwash.sd.com.washifywash.model.ModelPickDateData;
import carwash.sd.com.washifywash.model.ModelResponseEditAppointment;
import carwash.sd.com.washifywash.model.ModelSendEditAppoitment;
import carwash.sd.com.washifywash.model.ModelSendTimeSchedule;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.threetenabp.AndroidThreeTen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityScheduleTimeEdit extends BaseApiActivity implements View.OnClickListener {

    private int mYear, mMonth, mDay;
    private int mHour, mMinute;
    TextView btnDatePicker, txtDate, txtTime,LabelNoData;
    ImageView IconNoData;
    /**
     * time holds the appointment duration taken from the detail response and is resent with every
     * slot query; the location_id read from the intent is overwritten by the detail response.
     */
    String location_id,time,car_name,comment,appointemt_id,timeFromApi;
    String appoint_date = "";
    ProgressDialog dialog;
    /**
     * data_from_call exists from construction and is never reassigned, so every adapter built in
     * getDates receives a bundle, even one that is still empty before the detail call answers.
     */
    Bundle car_info,extra_information,data_from_call = new Bundle(),data_fromCall = new Bundle();

    Gson gson;

    /**
     * Same M/d/yyyy layout that onDateSet writes into txtDate and that getDates parses.
     */
    private final String DATE_PATTERN = "M/d/yyyy";

    private SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);

    RecyclerView recy_date_pick;
    AdapterDatePickEdit adapter;
    SaveData saveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_time2);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_edit_time);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        getSupportActionBar().setElevation(0);

        Bundle extras = getIntent().getExtras();
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        extra_information = getIntent().getExtras();

        btnDatePicker = (TextView) findViewById(R.id.btn_date);
        txtDate = (TextView) findViewById(R.id.in_date);

        IconNoData = (ImageView) findViewById(R.id.icon_no_data);
        LabelNoData = (TextView) findViewById(R.id.txt_no_data);
        // Hidden with GONE at first, then no_data_info(true) below shows them until a slot list
        // arrives.
        IconNoData.setVisibility(View.GONE);
        LabelNoData.setVisibility(View.GONE);

        btnDatePicker.setOnClickListener(this);
        recy_date_pick = findViewById(R.id.recy_time_pick);
        recy_date_pick.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        no_data_info(true);

        extra_information = getIntent().getExtras();
        // Without extras, nothing is fetched until the user picks a date.
        if(extras != null){
            location_id = extras.getString("location_id");
            car_name = extras.getString("vehicle_name");
            appointemt_id = extras.getString("appointment_id");
            comment = extras.getString("comment");
            appoint_date = extras.getString("appoint_date");

            txtDate.setText(appoint_date);
            getAppointmentDetail(appointemt_id);
        }

        // ThreeTen time-zone data is set up here, after the detail call is queued; the LocalDate
        // and LocalTime calls run only inside Retrofit callbacks, which Android delivers on the
        // main thread after onCreate has returned.
        AndroidThreeTen.init(getApplication());
    }

    /**
     * The date always comes from txtDate, so the text there must stay in M/d/yyyy for the parse in
     * the response handler; time is whatever duration getAppointmentDetail stored.
     */
    private void getDates(String time){
        ModelSendTimeSchedule modelSendTimeSchedule = new ModelSendTimeSchedule();
        modelSendTimeSchedule.setServerID(saveData.getPermanentServerID());
        modelSendTimeSchedule.setCompanyID(saveData.getPermanentCompanyID());
        modelSendTimeSchedule.setLocationID(location_id);
        modelSendTimeSchedule.setTime(time);
        modelSendTimeSchedule.setDate(txtDate.getText().toString());
        modelSendTimeSchedule.setKey(Links.Secretkey);

        loading();
        APIClient.INSTANCE.getMainApi()
                .getDates(modelSendTimeSchedule)
                .enqueue(new Callback<ModelPickDate>() {
                    @Override
                    public void onResponse(Call<ModelPickDate> call, Response<ModelPickDate> response) {
                        dialog.dismiss();
                        System.out.println("DatesEdit:" + gson.toJson(response.body()));
                        // A null body serializes as "null", so both that case and a status of "0"
                        // fall to the no-data display.
                        if(!gson.toJson(response.body()).equalsIgnoreCase("null")){
                            if (!response.body().getStatus().equalsIgnoreCase("0")) {
                                List<ModelPickDateData> data = response.body().getData();

                                // Slots that have already passed are dropped only when the chosen
                                // date is today; a future date keeps its full list.
                                if(LocalDate.now().isEqual(LocalDate.parse(txtDate.getText().toString(), DateTimeFormatter.ofPattern("M/d/yyyy")))) {
                                    filterTimeSlots(data);
                                }

                                // A new adapter is built for each response rather than updating
                                // the previous one.
                                adapter = new AdapterDatePickEdit(ActivityScheduleTimeEdit.this,getApplicationContext(),
                                        response.body().getData(),
                                        data_from_call,appoint_date);
                                recy_date_pick.setAdapter(adapter);

                                if(recy_date_pick.getAdapter().getItemCount() >= 1) {
                                    no_data_info(false);
                                    dialog.dismiss();
                                }else if(recy_date_pick.getAdapter().getItemCount() == 0){
                                    no_data_info(true);
                                    dialog.dismiss();
                                }
                            }else{
                                // Clearing the adapter removes slots left over from an earlier
                                // date before the no-data display appears.
                                recy_date_pick.setAdapter(null);
                                no_data_info(true);
                                dialog.dismiss();
                            }
                        }else {
                            no_data_info(true);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPickDate> call, Throwable t) {
                        // Only the dialog is closed; the previous list and the no-data state stay
                        // as they were.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Removes, in place through the list iterator, every slot whose start is earlier than the
     * current time. The first eight characters of getDisplayTime are uppercased and parsed as
     * hh:mm a, so "09:30 am ..." becomes 09:30 and is dropped at 10:00. A slot whose text is too
     * short or does not parse is logged and kept.
     */
    private void filterTimeSlots(List<ModelPickDateData> timeSlots)
    {
        LocalTime currentTime = LocalTime.now();
        ListIterator<ModelPickDateData>iterator = timeSlots.listIterator();
        while (iterator.hasNext())
        {
            try {
                String displayTime = iterator.next().getDisplayTime().substring(0, 8).toUpperCase();
                LocalTime displayTimeObj = LocalTime.parse(displayTime, DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
                if(displayTimeObj.isBefore(currentTime))
                {
                    iterator.remove();
                }
            } catch (Throwable e) {
                Log.e(getClass().getSimpleName(), "Failed to filter timeslot", e);
            }
        }
    }

    private void first_time_select(){
        Calendar c = Calendar.getInstance();

        dateFormat.format(c.getTime());

        btnDatePicker.setText("Change");
        getDates("");
    }

    /**
     * Reads only the first entry of the returned data. Its time and location replace the fields,
     * and its values go into data_from_call, most under the same key names that
     * ActivityScheduleAppointmentsDetailsEdit reads from its "extra_info" bundle. getDates then
     * runs with that time.
     */
    private void getAppointmentDetail(String appointmentId){
        ModelSendEditAppoitment modelSendEditAppoitment = new ModelSendEditAppoitment();
        modelSendEditAppoitment.setCompanyID(saveData.getPermanentCompanyID());
        modelSendEditAppoitment.setCustomerID(saveData.getPermanentCustomerID());
        modelSendEditAppoitment.setAppointmentID(appointemt_id);
        modelSendEditAppoitment.setKey(Links.Secretkey);
        modelSendEditAppoitment.setServerID(saveData.getPermanentServerID());

        APIClient.INSTANCE.getMainApi()
                .getEditAppointmentData(modelSendEditAppoitment)
                .enqueue(new Callback<ModelResponseEditAppointment>() {
                    @Override
                    public void onResponse(Call<ModelResponseEditAppointment> call, Response<ModelResponseEditAppointment> response) {
                        if(!gson.toJson(response.body()).equalsIgnoreCase("null")){
                            time = response.body().getData().get(0).getTime();
                            location_id = response.body().getData().get(0).getLocationID();

                            data_from_call.putString("total_time",time);
                            // The date recorded here is txtDate at this moment, which is the
                            // appoint_date extra; a later pick in the date picker does not update
                            // this entry.
                            data_from_call.putString("AppointMentDate",txtDate.getText().toString());
                            data_from_call.putString("VehicleID",response.body().getData().get(0).getVehicleID());
                            data_from_call.putString("LocationID",response.body().getData().get(0).getLocationID());
                            data_from_call.putString("SelectedServices",response.body().getData().get(0).getSelectedServices());
                            data_from_call.putString("CarType",response.body().getData().get(0).getCarType());
                            data_from_call.putString("Price",response.body().getData().get(0).getPrice());
                            data_from_call.putString("InvoiceId",response.body().getData().get(0).getInvoiceID());
                            // The previous appointment ID is stored twice, under "AppointmentId"
                            // and under "PreviousAppointmentID".
                            data_from_call.putString("AppointmentId",response.body().getData().get(0).getPreviousAppointmentID());
                            data_from_call.putString("PreviousAppointmentID",response.body().getData().get(0).getPreviousAppointmentID());
                            data_from_call.putString("VehicleName",car_name);
                            data_from_call.putString("comment",comment);
                            getDates(time);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelResponseEditAppointment> call, Throwable t) {
                        // No loading dialog is shown while the appointment detail is fetched
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Opens a date picker that starts on today; mYear, mMonth and mDay only seed it.
        if (v == btnDatePicker) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.DialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            btnDatePicker.setText("Change");

                            // monthOfYear is zero-based, so index 2 with day 5 gives "3/5/" plus
                            // the year, which matches the M/d/yyyy pattern that getDates parses.
                            txtDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);

                            appoint_date = txtDate.getText().toString();

                            // Requeries with the stored duration for the newly chosen date.
                            getDates(time);

                        }
                    }, mYear, mMonth, mDay);

            // The minimum is one second before now, which blocks earlier days in the picker.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Sets a static marker on MainMenu before closing; every other item is also reported
            // as handled.
            MainMenu.selectedFragment = "apointment_edit_selected";
            finish();
            return true;
        }

        return true;
    }

    /**
     * Hiding uses INVISIBLE, which keeps the views' space, unlike the GONE set in onCreate.
     */
    public void no_data_info(boolean show) {
        if (show) {
            IconNoData.setVisibility(View.VISIBLE);
            LabelNoData.setVisibility(View.VISIBLE);
        } else {
            IconNoData.setVisibility(View.INVISIBLE);
            LabelNoData.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each call dismisses any earlier dialog, creates a new dialog and replaces the dialog field.
     */
    public void loading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(this, R.style.DialogThemeProgress);
        dialog.setTitle("Loading");
        dialog.setMessage("Please Wait!");
        dialog.show();
    }

}
