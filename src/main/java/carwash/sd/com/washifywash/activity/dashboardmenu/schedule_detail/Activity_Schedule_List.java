/*
 * Shows the signed-in customer's vehicles as the first step of scheduling. onCreate wires the
 * views, then requests the vehicle list using ids from SaveData. On a good response the list view
 * gets a fresh AdapterScheduleCars; an empty, zero-status or missing response raises a "no
 * vehicles" warning dialog. The add button can be tinted from saved app settings. It opens
 * ActivityEditVehicle with a marker extra and closes this screen. The home arrow returns to
 * MainMenu.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityEditVehicle;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.AdapterScheduleCars;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.GetCarModel;
import carwash.sd.com.washifywash.model.Model_CompanyLocations;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.Vehicle;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Schedule_List extends ParentWashifyActivity {

    /**
     * Sent as the value of the "from" extra so the vehicle editor can tell it was opened from this
     * screen.
     */
    public static final String EXTRA_SCHEDULE_LIST = "schedule_list";

    SaveData saveData;
    Gson gson;
    Button btn_sign_up;
    RecyclerView recyclerView;
    private AdapterScheduleCars adapter;
    TextView InfoTxt;
    ImageView blank;
    CustomDialog costum_dialog;
    ProgressBar progressView;
    /**
     * Null until the first successful response fills it.
     */
    List<Vehicle> list_cars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_cars);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_schedule);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        init_widget();
        // The request must come after init_widget, because it uses progressView, saveData and the
        // views that init_widget assigns.
        get_cars();

        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();

        if(mobileAppSettings != null){

            if (StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
                // The button is tinted only when a color is saved; otherwise the layout's own tint
                // stays.
                btn_sign_up.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mobileAppSettings.getMainButtonColor())));
            }
        }

        btn_sign_up.setOnClickListener(v -> {
            Intent intent = new Intent(Activity_Schedule_List.this, ActivityEditVehicle.class);
            intent.putExtra("from", EXTRA_SCHEDULE_LIST);
            startActivity(intent);
            // Finishing here means going back from the vehicle editor does not return to this
            // list.
            finish();
        });
    }

    /**
     * Looks up the views, hides both empty-state views, and attaches an adapter built over
     * list_cars, which is still null when this runs.
     */
    public void init_widget() {
        gson = new GsonBuilder().create();
        blank = (ImageView) findViewById(R.id.no_available);
        blank.setVisibility(View.GONE);
        InfoTxt = (TextView) findViewById(R.id.nothing_found_tv);
        InfoTxt.setVisibility(View.GONE);

        saveData = SaveData.getInstance();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btn_sign_up = (Button) findViewById(R.id.btn_sign_up);
        progressView = (ProgressBar) findViewById(R.id.progress_bar);
        costum_dialog = new CustomDialog(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        DefaultItemAnimator itemAnimator=new DefaultItemAnimator();
        // Add and remove animations each run for 1000 ms.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator );

        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is attached right away, before any data arrives.
        adapter = new AdapterScheduleCars(getApplicationContext(), this, list_cars);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the progress bar, posts the basic customer request and replaces the adapter with one
     * over the returned vehicles. Any empty or unusable result ends in the same warning dialog.
     */
    public void get_cars() {
        progressView.setVisibility(View.VISIBLE);

        MainApi mainApi = APIClient.INSTANCE.getMainApi();

        BasicInformationRequest model = new BasicInformationRequest();
        model.setServerID(saveData.getPermanentServerID());
        model.setCustomerID(saveData.getPermanentCustomerID());
        model.setCompanyID(saveData.getPermanentCompanyID());
        model.setKey(Links.Secretkey);

        Call<GetCarModel> call = mainApi.getMyCars(model);

        call.enqueue(new Callback<GetCarModel>() {
            @Override
            public void onResponse(Call<GetCarModel> call, Response<GetCarModel> response) {
                Log.d("VehicleInfo", gson.toJson(response.body()) + "");
                progressView.setVisibility(View.GONE);

                // Gson turns a null body into the string "null", so this branch covers a missing
                // body.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {

                    if (!response.body().getStatus().equalsIgnoreCase("0")) {
                        list_cars = response.body().getData();

                        // A new adapter is set over the fresh list rather than updating the one
                        // created in init_widget.
                        recyclerView.setAdapter(new AdapterScheduleCars(getApplicationContext(), Activity_Schedule_List.this, list_cars));
                        adapter.notifyDataSetChanged();
                        InfoTxt.setVisibility(View.GONE);

                        // With two or more vehicles the blank image is hidden, and with none it is
                        // shown along with the warning. With exactly one, neither branch runs and
                        // the image keeps the GONE state from init_widget.
                        if (recyclerView.getAdapter().getItemCount() > 1) {
                            blank.setVisibility(View.GONE);
                        } else {
                            if (recyclerView.getAdapter().getItemCount() == 0) {
                                blank.setVisibility(View.VISIBLE);
                                costum_dialog.warningDialog_custom("You Have No Vehicles", "Please Add a Vehicle First", "Okay");
                            }
                        }
                    } else {
                        // A status of "0" shows the nothing-found text as well as the warning
                        // dialog.
                        InfoTxt.setVisibility(View.VISIBLE);
                        costum_dialog.warningDialog_custom("You Have No Vehicles", "Please Add a Vehicle First" , "Okay");
                    }
                } else {
                    costum_dialog.warningDialog_custom("You Have No Vehicles", "Please Add a Vehicle First" , "Okay");
                }
            }
            @Override
            public void onFailure(Call<GetCarModel> call, Throwable t) {
                // A failed call hides the spinner and shows a generic toast; the list keeps
                // whatever it showed before.
                progressView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the same request fields as get_cars but asks the server for the customer's locations.
     */
    public void get_locations() {

        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        BasicInformationRequest model = new BasicInformationRequest();
        model.setServerID(saveData.getPermanentServerID());
        model.setCustomerID(saveData.getPermanentCustomerID());
        model.setCompanyID(saveData.getPermanentCompanyID());
        model.setKey(Links.Secretkey);


        Call<Model_CompanyLocations> call = mainApi.get_My_Locations(model);

        call.enqueue(new Callback<Model_CompanyLocations>() {
            @Override
            public void onResponse(Call<Model_CompanyLocations> call, Response<Model_CompanyLocations> response) {

                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {

                    if (!gson.toJson(response.body().getStatus()).equalsIgnoreCase("0")) {


                    } else {
                        InfoTxt.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A missing body gets the same generic error toast as a failed vehicle load.
                    Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<Model_CompanyLocations> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainMenu.class);
            // CLEAR_TOP removes any activities stacked above an existing MainMenu in the task;
            // this activity does not call finish itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        // Every menu item is reported as handled, not just the home arrow.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
