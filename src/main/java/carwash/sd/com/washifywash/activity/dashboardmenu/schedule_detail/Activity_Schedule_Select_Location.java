/*
 * Lets the user pick a location from a spinner filled by a network call, then opens the schedule
 * detail screen with that location's ID and the car details bundle. onCreate sets up the action
 * bar and calls init_widget, which reads the incoming car_info bundle and starts the location
 * request. The response callback stores the list in info_model and builds the spinner. The
 * spinner's first entry is a placeholder, so spinner position n maps to info_model index n-1, and
 * the button handler depends on that offset. A progress dialog is shown before the request and
 * dismissed on both response and failure.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.AdapterVehicles;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.Model_CompanyLocations;
import carwash.sd.com.washifywash.model.Model_CompanyLocations_Data;
import carwash.sd.com.washifywash.model.model_data.Vehicle;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Schedule_Select_Location extends ParentWashifyActivity {

    Button btn_sign_up;
    ProgressDialog dialog;
    private AdapterVehicles adapter;
    List<Vehicle> list_cars;
    ImageView blank;
    RecyclerView recyclerView;
    ProgressBar progressView;
    TextView InfoTxt;
    String location_id, Rcv_CustomerId;
    Gson gson;
    Bundle extras,car_info;
    SaveData saveData;
    List<Model_CompanyLocations_Data> info_model;
    Spinner spinner_locations;

    String str_spinner_location, str_spinner_locationid, str_spinner_locationname;
    int index_location=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_location);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_manage_unlimited);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        // init_widget must run before the click listener is set, because btn_sign_up is only
        // looked up there.
        init_widget();

        btn_sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position 0 is the "Choose Location" placeholder
                if(spinner_locations.getSelectedItemPosition()!=0)
                {
                    Intent intent = new Intent(Activity_Schedule_Select_Location.this, ActivityScheduleDetail.class);
                    // Subtracts one to skip the placeholder: spinner position 2 maps to info_model
                    // index 1, the second location returned by the server.
                    intent.putExtra("location_id",info_model.get(spinner_locations.getSelectedItemPosition()-1).getLocationID());
                    // Forwards the bundle received from the previous screen unchanged; it stays
                    // null when no extras arrived.
                    intent.putExtra("car_info",car_info);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(Activity_Schedule_Select_Location.this,"Please select one location",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Looks up the views, keeps the optional car_info bundle, and starts the location fetch. The
     * extras read here carry the vehicle's customer ID.
     */
    public void init_widget()
    {
        gson = new GsonBuilder().create();
        saveData = SaveData.getInstance();
        btn_sign_up=findViewById(R.id.btn_sign_up);
        spinner_locations=findViewById(R.id.spinner_locations);

        extras = getIntent().getExtras();
        if (extras != null)
        {
            car_info = extras.getBundle("car_info");
        }

        Rcv_CustomerId=extras.getString("vehicle_customer_id");
        get_locations(Rcv_CustomerId);
    }

    /**
     * Builds the request from the server, customer and company IDs kept in SaveData plus
     * Links.Secretkey, and enqueues it asynchronously. Retrofit on Android runs these callbacks on
     * the main thread, so they can update the spinner and the dialog directly.
     */
    public void get_locations(String customer_id)
    {
        MainApi salonApi = APIClient.INSTANCE.getMainApi();

        BasicInformationRequest request = new BasicInformationRequest();
        request.setServerID(saveData.getPermanentServerID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setKey(Links.Secretkey);

        // The dialog must exist before enqueue, since both callbacks call dismiss on it.
        loading();
        Call<Model_CompanyLocations> call = salonApi.get_My_Locations(request);
        call.enqueue(new Callback<Model_CompanyLocations>() {
            @Override
            public void onResponse(Call<Model_CompanyLocations> call, Response<Model_CompanyLocations> response)
            {
                dialog.dismiss();
                Log.d("Locationresponse:", gson.toJson(response.body()) + "");
                // Gson turns a null body into the text "null", so this branch catches a missing
                // body, such as the one from a non-2xx response.
                if(!gson.toJson(response.body()).equalsIgnoreCase("null"))
                {
                    // A status that serializes to exactly 0 is treated as an error; any other
                    // status counts as success.
                    if (!gson.toJson(response.body().getStatus()).equalsIgnoreCase("0"))
                    {
                        info_model = response.body().getData();
                        populateSpinner_Model();
                        // The listener does nothing; the chosen location is read from the spinner
                        // when the button is clicked.
                        spinner_locations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Model_CompanyLocations> call, Throwable t)
            {
                // A failure only removes the dialog, with no message, and the spinner stays
                // unfilled.
                dialog.dismiss();
            }
        });
    }


    /**
     * Up navigation returns to MainMenu with CLEAR_TOP, which removes the activities above an
     * existing MainMenu. Every other item also returns true and is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                Intent mainMenu = new Intent(Activity_Schedule_Select_Location.this, MainMenu.class);
                mainMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainMenu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainMenu);
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Puts the placeholder at label 0, then one label per location in server order, so three
     * locations give four spinner entries. setSelection with index_location, which is 0, selects
     * the placeholder, and any exception from it is ignored.
     */
    private void populateSpinner_Model()
    {
        List<String> labels = new ArrayList<String>();
        labels.add("Choose Location");

        for (int i = 0; i < info_model.size(); i++)
        {
            labels.add(info_model.get(i).getLcoationName());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, labels);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_locations.setAdapter(spinnerAdapter);
        try
        {
            spinner_locations.setSelection(index_location, true);
        } catch (Exception ex) {
        }
    }
    /**
     * Creates a new dialog on each call and stores it in the dialog field, which the request
     * callbacks dismiss.
     */
    public void loading()
    {
        dialog = new ProgressDialog(this, R.style.DialogThemeProgress);
        dialog.setTitle("Loading");
        dialog.setMessage("Please Wait!");
        dialog.show();
    }

}
