/*
 * Lets the user pick a date and then shows the time slots the server offers for it. txtDate's text
 * is the shared state: onCreate puts today's date in it and loads slots, and the date picker
 * rewrites it and reloads. getDates sends that text with the server, company and location ids and
 * the total time, then reads the same text back in the callback. It uses it to decide whether to
 * drop slots that are already past and to hand it to the adapter along with the original intent
 * extras. An empty, missing or failed response shows the no-data icon and label instead of a list.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.adapter.AdapterDatePick;
import carwash.sd.com.washifywash.model.ModelPickDate;
import carwash.sd.com.washifywash.model.ModelPickDateData;
import carwash.sd.com.washifywash.model.ModelSendTimeSchedule;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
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

public class ActivityScheduleTime extends ParentWashifyActivity implements View.OnClickListener{

    TextView txtTime ,txtDate;
    TextView btnTimePicker;
    TextView btnDatePicker;
    private int mYear, mMonth, mDay, mHour, mMinute;
    RecyclerView recy_date_pick;
    AdapterDatePick adapter;
    SaveData saveData;
    Gson gson;
    ProgressDialog dialog;

    /**
     * The pattern is used three ways: by dateFormat for today's date, by LocalDate.parse in
     * getDates, and implicitly by onDateSet's string building. All three must agree or the parse
     * in the callback throws.
     */
    private final String DATE_PATTERN = "M/d/yyyy";
    private SimpleDateFormat dateFormat  = new SimpleDateFormat(DATE_PATTERN);

    Bundle car_info;
    String car_type;
    String price;
    String time;
    Bundle extra_information;
    ImageView IconNoData;
    TextView LabelNoData;
    /**
     * Taken from the intent extras and sent with every slot request; it stays null when the
     * activity is started without extras.
     */
    String location_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_time2);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_edit_time);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        getSupportActionBar().setElevation(0);

        Bundle extras = getIntent().getExtras();

        // The whole extras bundle is kept so it can be passed unchanged to each AdapterDatePick
        // built in getDates.
        extra_information = getIntent().getExtras();

        if (extras != null) {
            car_type = extras.getString("car_type");
            price = extras.getString("price_total");
            time = extras.getString("total_time");
            car_info = extras.getBundle("car_info");
            location_id = extras.getString("location_id");
        }

        txtDate = (TextView) findViewById(R.id.in_date);
        btnDatePicker = (TextView) findViewById(R.id.btn_date);
        IconNoData = (ImageView) findViewById(R.id.icon_no_data);
        LabelNoData = (TextView) findViewById(R.id.txt_no_data);
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        btnDatePicker.setOnClickListener(this);
        recy_date_pick = findViewById(R.id.recy_time_pick);
        recy_date_pick.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        // The indicator starts hidden and is only shown once a response or failure says there are
        // no slots.
        no_data_info(false);
        first_time_select();
        // ThreeTen types are used only inside the request callback, which Retrofit delivers after
        // onCreate returns, so initializing here still comes before their first use.
        AndroidThreeTen.init(this.getApplication());
    }

    private void first_time_select(){
        final Calendar c = Calendar.getInstance();
        // M/d/yyyy leaves month and day unpadded, so month 1 and day 9 print as 1/9 followed by
        // the year.
        String dateString = dateFormat.format(c.getTime());
        btnDatePicker.setText("Change");

        txtDate.setText(dateString);
        // The date must be in txtDate before this call, because getDates reads the request date
        // from the text view rather than from a parameter.
        getDates();
    }

    /**
     * Builds the slot request from SaveData ids, location_id, time and the date in txtDate, then
     * fills the list or shows the no-data indicator from the asynchronous result.
     */
    private void getDates(){
        ModelSendTimeSchedule model = new ModelSendTimeSchedule();
        model.setServerID(saveData.getPermanentServerID());
        model.setCompanyID(saveData.getPermanentCompanyID());
        model.setLocationID(location_id);
        model.setTime(time);
        // The dialog is created before enqueueing so both callbacks have a dialog to dismiss; each
        // call replaces the field with a new one.
        loading();
        model.setDate(txtDate.getText().toString());
        model.setKey(Links.Secretkey);

        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        mainApi.getDates(model).enqueue(new Callback<ModelPickDate>() {
            @Override
            public void onResponse(Call<ModelPickDate> call, Response<ModelPickDate> response) {
                dialog.dismiss();
                // Gson serializes a null body as the string "null", so this is the check for a
                // missing body.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {

                    // A status of "0" is handled as no slots available for that date.
                    if (!response.body().getStatus().equalsIgnoreCase("0")) {

                        List<ModelPickDateData> data = response.body().getData();

                        // Past time slots are only dropped when the selected date is today
                        LocalDate today = LocalDate.now();
                        // The text parsed here is the one the request was built from, in the same
                        // unpadded M/d/yyyy form.
                        LocalDate selectedDate = LocalDate.parse(txtDate.getText().toString(), DateTimeFormatter.ofPattern(DATE_PATTERN));
                        if (today.isEqual(selectedDate)) {
                            filterTimeSlots(data);
                        }

                        // The adapter receives the list after any filtering, plus the date string
                        // and the original extras bundle.
                        adapter = new AdapterDatePick(ActivityScheduleTime.this, getApplicationContext(), data, extra_information, txtDate.getText().toString());
                        recy_date_pick.setAdapter(adapter);

                        // Any slot hides the no-data indicator; an empty list shows it.
                        if (recy_date_pick.getAdapter().getItemCount() > 0) {
                            no_data_info(false);
                        } else {
                            if (recy_date_pick.getAdapter().getItemCount() == 0) {
                                no_data_info(true);
                            }
                        }

                    }else {
                        // Removing the adapter clears slots left over from a previously chosen
                        // date.
                        recy_date_pick.setAdapter(null);
                        no_data_info(true);

                    }

                } else {
                    no_data_info(true);

                }
            }
            @Override
            public void onFailure(Call<ModelPickDate> call, Throwable t) {
                dialog.dismiss();
                // A network failure is shown the same way as an empty result, with no separate
                // error message.
                no_data_info(true);

            }
        });
    }

    /**
     * Removes, in place, every slot whose start time is earlier than the current time; the
     * caller's list is changed directly.
     */
    private void filterTimeSlots(List<ModelPickDateData> timeData) {
        LocalTime now = LocalTime.now();
        ListIterator<ModelPickDateData> it = timeData.listIterator();
        // The US locale keeps the AM/PM marker parseable whatever the device language is.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
        while (it.hasNext()) {
            try {
                ModelPickDateData dateData = it.next();
                // The display time must begin with an 8-character hh:mm a value; for example
                // "09:30 am…" becomes "09:30 AM", parses to 09:30, and is dropped if the current
                // time is 10:15.
                LocalTime slot = LocalTime.parse(dateData.getDisplayTime().substring(0, 8).toUpperCase(), formatter);
                if (slot.isBefore(now)) {
                    // Removing through the iterator is what allows deleting entries while walking
                    // the list.
                    it.remove();
                }
            } catch (Throwable e) {
                Log.e(getClass().getSimpleName(), "Failed to filter timeslot", e);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon and label reserving their layout space while
     * hidden.
     */
    public void no_data_info(boolean value ){
        if (value){
            IconNoData.setVisibility(View.VISIBLE);
            LabelNoData.setVisibility(View.VISIBLE);
        }else {
            IconNoData.setVisibility(View.INVISIBLE);
            LabelNoData.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

       if (v == btnDatePicker) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            btnDatePicker.setText("Change");

                            // monthOfYear from the picker is zero-based, so 0 becomes 1; the
                            // result matches DATE_PATTERN, which getDates relies on when it parses
                            // the text.
                            txtDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);

                            getDates();

                        }
                    }, mYear, mMonth, mDay);

            // Setting the minimum to now keeps earlier days unselectable while today can still be
            // picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
                            finish();

        }
        // Every menu item is reported as handled; only the home arrow does anything, closing this
        // screen.
        return true;
    }
    public void loading(){
        dialog = new ProgressDialog(this, R.style.DialogThemeProgress);
        dialog.setTitle("Loading");
        dialog.setMessage("Please Wait!");
        dialog.show();
    }
}
