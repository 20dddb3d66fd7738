/*
 * Sets up the schedule-time screen: a custom action bar, date and change text views, and a no-data
 * icon and label. It then requests the company's locations with the same request fields as the
 * location picker. The result is stored in info_model. When the body is missing, the no-data views
 * are shown. Up navigation returns to the main menu.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Schedule_Time extends ParentWashifyActivity {

    Button btn_sign_up;
    List<Vehicle> list_cars;
    ImageView blank;
    RecyclerView recyclerView;
    ProgressBar progressView;
    TextView  txt_date, txt_change,LabelNoData;
    ImageView IconNoData;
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
        setContentView(R.layout.activity_schedule_time);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_schedule_time);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        init_widget();

    }

    public void init_widget()
    {
        gson = new GsonBuilder().create();
        saveData = SaveData.getInstance();
        // These views are looked up before get_locations runs, so no_data_info can use them from
        // the response callback.
        txt_date = (TextView) findViewById(R.id.title_date);
        txt_change = (TextView) findViewById(R.id.title_change);
        IconNoData=(ImageView)findViewById(R.id.icon_no_data);
        LabelNoData=(TextView) findViewById(R.id.txt_no_data);

        extras = getIntent().getExtras();
        if (extras != null)
        {
            car_info = extras.getBundle("car_info");
        }

        Rcv_CustomerId=extras.getString("vehicle_customer_id");
        get_locations(Rcv_CustomerId);
    }

    /**
     * True hides the icon and the label, and false shows them. For example, no_data_info(false) on
     * a missing body makes the no-data message visible.
     */
    public  void no_data_info(boolean isVisible)
    {
        if(isVisible)
        {
            IconNoData.setVisibility(View.GONE);
            LabelNoData.setVisibility(View.GONE);
        }
        else
        {
            IconNoData.setVisibility(View.VISIBLE);
            LabelNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the stored server, customer and company IDs with Links.Secretkey. Unlike the location
     * picker, it shows no progress dialog.
     */
    public void get_locations(String customer_id)
    {
        MainApi salonApi = APIClient.INSTANCE.getMainApi();

        BasicInformationRequest request = new BasicInformationRequest();
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setServerID(saveData.getPermanentServerID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setKey(Links.Secretkey);
        Call<Model_CompanyLocations> call = salonApi.get_My_Locations(request);
        call.enqueue(new Callback<Model_CompanyLocations>() {
            @Override
            public void onResponse(Call<Model_CompanyLocations> call, Response<Model_CompanyLocations> response)
            {
                // The null check guards the log line, because getData on a null body would throw.
                if (response.body() != null)
                {
                    System.out.println("ScheduleTime: " + gson.toJson(response.body().getData()));
                }
                // Gson serializes a null body as "null", so the else branch handles a missing
                // body.
                if(!gson.toJson(response.body()).equalsIgnoreCase("null"))
                {
                    String status=gson.toJson(response.body().getStatus());
                    info_model = response.body().getData();
                    // The empty listener is attached only when spinner_locations holds a view.
                    if (spinner_locations != null)
                    spinner_locations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                            {
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                } else
                {
                    no_data_info(false);

                }
            }

            // A failure leaves every view as it was, and the no-data views are not shown.
            @Override
            public void onFailure(Call<Model_CompanyLocations> call, Throwable t)
            {
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                // The intent is started from the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TOP removes the activities above an
                // existing MainMenu.
                Intent mainMenu = new Intent(getApplicationContext(), MainMenu.class);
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

}
