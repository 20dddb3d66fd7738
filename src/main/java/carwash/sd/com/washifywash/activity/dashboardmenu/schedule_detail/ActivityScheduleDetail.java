/*
 * Lets the user pick a car type and a set of wash services for a location, shows the total time,
 * price and discount, and passes the choice on to ActivityScheduleTime. onCreate reads the vehicle
 * and location from the Intent and sets up the views. It then loads the service list and the
 * discount table from the server. AdapterServices reports each change of selection through
 * sendScheduleServices, which the radio buttons also call; that method rebuilds the service ids
 * and recalculates price, time and discount. The next button opens the time screen only when at
 * least one service is selected.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.adapter.AdapterServices;
import carwash.sd.com.washifywash.model.DiscountModelResponse;
import carwash.sd.com.washifywash.model.ModelGetServicesSchedule;
import carwash.sd.com.washifywash.model.SendLocationBasicInformation;
import carwash.sd.com.washifywash.model.SendModelDIscount;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.DiscountModelData;
import carwash.sd.com.washifywash.model.model_data.ModelGetServicesScheduleData;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.ActivityScheduleImplements;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;
import carwash.sd.com.washifywash.utils.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * price and time stay null until sendScheduleServices has run once. carPicked stays null until a
 * radio button is checked, and both the adapter and the totals depend on it.
 */
public class ActivityScheduleDetail extends ParentWashifyActivity implements ActivityScheduleImplements {
  RadioButton sedan, suv, pickUpTruck, smallSuv;
  AdapterServices adapter;
  RecyclerView servicesRv;
  SaveData saveData;
  Gson gson;
  Button send_schedule_edit;
  Bundle car_info;
  /**
   * selected_services is replaced by the list passed in on every callback; feed_item_list holds
   * the services returned by the server.
   */
  List<ModelGetServicesScheduleData> selected_services = new ArrayList<>(), feed_item_list;
  List<String> services_id = new ArrayList<>();
  /**
   * Starts empty, so checkDiscount changes nothing until getDiscount has succeeded.
   */
  List<DiscountModelData> data_discount = new ArrayList<>();
  TextView car_name, total_time, total_price, discount_price, subscription_type;
  String location_id;
  Double price;
  Integer time;
  CarType carPicked = null;
  ActivityScheduleImplements selfManager;
  CustomDialog costum_dialog;
  ProgressDialog dialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    feed_item_list = new ArrayList<>();
    setContentView(R.layout.activity_schedule_detail);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.title_schedule_details);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
    Bundle bundle = getIntent().getExtras();
    // The radio listeners call adapter, which exists only after getServices succeeds. A car type
    // chosen before the list loads is passed to the adapter once it is created.
    initWidget();
    // selfManager is what the radio listeners and the adapter call back into; the listeners fire
    // only on user input, which comes after this assignment.
    selfManager = this;
    servicesRv = (RecyclerView) findViewById(R.id.recyclerview_services);
    servicesRv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

    if (bundle != null) {
      car_info = bundle.getBundle("car_info");
      location_id = bundle.getString("location_id");
    }

    costum_dialog = new CustomDialog(this);

    car_name = (TextView) findViewById(R.id.car_name);
    total_price = (TextView) findViewById(R.id.total_price);
    total_time = (TextView) findViewById(R.id.total_time);
    discount_price = (TextView) findViewById(R.id.total_discount);
    subscription_type = (TextView) findViewById(R.id.subscription_level);
    send_schedule_edit = (Button) findViewById(R.id.send_schedule_details);

    // vehicle_vehicle must split on "/" into at least two parts, and the second part is shown
    // first; for example "Civic/Honda" shows "Honda Civic".
    List<String> items = Arrays.asList(car_info.getString("vehicle_vehicle").split("/"));

    car_name.setText(items.get(1) + " " + items.get(0));

    subscription_type.setText(car_info.getString("vehicle_status"));
    MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
    // The button keeps its layout color unless the saved app settings supply a non-empty color
    // string, which must be in a form Color.parseColor accepts.
    if (mobileAppSettings != null) {
      if (StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
        send_schedule_edit.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mobileAppSettings.getMainButtonColor())));
      }
    }
    send_schedule_edit.setOnClickListener(view -> {

      // A non-empty selection means sendScheduleServices has run, so price and time are already
      // set and the toString calls below have values to work on.
      if (selected_services.size() >= 1) {

        Intent i = new Intent(ActivityScheduleDetail.this, ActivityScheduleTime.class);
        // Sends the enum name, for example "SEDAN", or the text "null" when no car type is
        // checked.
        i.putExtra("car_type", String.valueOf(carPicked));
        i.putExtra("price_total", price.toString());
        i.putExtra("total_time", time.toString());
        i.putExtra("location_id", location_id);
        i.putExtra("car_info", car_info);
        i.putExtra("services_id", (ArrayList<String>) services_id);
        i.putExtra("list_services", car_info);
        startActivity(i);
      } else {
        costum_dialog.missingDialog("", "Select Car Type and Services");
      }
    });

    // gson and saveData are set before getServices and getDiscount because both read saveData
    // while building their requests and use gson in their callbacks.
    gson = new GsonBuilder().create();
    saveData = SaveData.getInstance();//initialized Saved data from class

    getServices();
    getDiscount();
  }

  /**
   * Finds the four car-type radio buttons and makes them behave as one group by hand: checking one
   * unchecks the other three, whose listeners then receive false and do nothing.
   */
  private void initWidget() {
    sedan = (RadioButton) findViewById(R.id.sedan_car_radio);
    suv = (RadioButton) findViewById(R.id.suv_car_radio);
    pickUpTruck = (RadioButton) findViewById(R.id.pick_up_track_radio);
    smallSuv = (RadioButton) findViewById(R.id.small_suv_car_radio);

    sedan.setOnCheckedChangeListener((compoundButton, b) -> {

      if (b) {
        carPicked = CarType.SEDAN;
        suv.setChecked(false);
        pickUpTruck.setChecked(false);
        smallSuv.setChecked(false);
        // Each listener sets the static AdapterServices.can_pick flag, passes the type to the
        // adapter if it already exists, and recalculates the totals for the current selection,
        // because surcharges and extra time depend on the car type.
        AdapterServices.can_pick = true;
        if (adapter != null) {
          adapter.setCarPicked(ActivityScheduleDetail.this.carPicked);
          adapter.notifyDataSetChanged();
        }
        selfManager.sendScheduleServices(selected_services);
      }
    });

    suv.setOnCheckedChangeListener((compoundButton, b) -> {

      if (b) {
        carPicked = CarType.SUV;
        sedan.setChecked(false);
        pickUpTruck.setChecked(false);
        smallSuv.setChecked(false);
        AdapterServices.can_pick = true;
        if (adapter != null) {
          adapter.setCarPicked(ActivityScheduleDetail.this.carPicked);
          adapter.notifyDataSetChanged();
        }
        selfManager.sendScheduleServices(selected_services);
      }
    });

    pickUpTruck.setOnCheckedChangeListener((compoundButton, b) -> {

      if (b) {
        carPicked = CarType.PICKUP;
        suv.setChecked(false);
        sedan.setChecked(false);
        smallSuv.setChecked(false);
        AdapterServices.can_pick = true;
        if (adapter != null) {
          adapter.setCarPicked(ActivityScheduleDetail.this.carPicked);
          adapter.notifyDataSetChanged();
        }
        selfManager.sendScheduleServices(selected_services);
      }
    });

    smallSuv.setOnCheckedChangeListener((compoundButton, b) -> {
      if (b) {
        carPicked = CarType.SMALL_SUV;
        suv.setChecked(false);
        pickUpTruck.setChecked(false);
        sedan.setChecked(false);
        AdapterServices.can_pick = true;
        if (adapter != null) {
          adapter.setCarPicked(ActivityScheduleDetail.this.carPicked);
          adapter.notifyDataSetChanged();
        }
        selfManager.sendScheduleServices(selected_services);
      }
    });
  }

  /**
   * Fetches the services for location_id while a progress dialog is shown. On success it builds
   * the adapter with selfManager as the callback and passes on any car type already chosen. Any
   * failure shows a toast and leaves the list without an adapter.
   */
  private void getServices() {

    SendLocationBasicInformation basicInformation = new SendLocationBasicInformation();
    basicInformation.setServerID(saveData.getPermanentServerID());
    basicInformation.setCustomerID(saveData.getPermanentCustomerID());
    basicInformation.setCompanyID(saveData.getPermanentCompanyID());
    basicInformation.setLocationID(location_id);
    basicInformation.setKey(Links.Secretkey);

    MainApi mainApi = APIClient.INSTANCE.getMainApi();

    loading();
    mainApi.getUnlimitedServices(basicInformation).enqueue(new Callback<ModelGetServicesSchedule>() {
      @Override
      public void onResponse(@NonNull Call<ModelGetServicesSchedule> call, @NonNull Response<ModelGetServicesSchedule> response) {

        dialog.dismiss();

        String result = gson.toJson(response.body());

        if (!result.equalsIgnoreCase("null")) {

          if (!response.body().getStatus().equalsIgnoreCase("0")) {
            feed_item_list = response.body().getData();
            adapter = new AdapterServices(getApplicationContext(), feed_item_list, selfManager);
            if (carPicked != null) {
              adapter.setCarPicked(carPicked);
            }
            servicesRv.setAdapter(adapter);
          } else {
            Toast.makeText(ActivityScheduleDetail.this, "An error Occurred", Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(ActivityScheduleDetail.this, "An error Occurred", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(@NonNull Call<ModelGetServicesSchedule> call, @NonNull Throwable t) {
        dialog.dismiss();
        Toast.makeText(ActivityScheduleDetail.this, "An error Occurred", Toast.LENGTH_SHORT).show();

      }
    });
  }

  /**
   * Loads the discount table without a progress dialog. A failure or status "0" leaves
   * data_discount as it was, so totals computed before the reply arrives carry no discount until
   * the selection changes again.
   */
  private void getDiscount() {
    SendModelDIscount sendModelDIscount = new SendModelDIscount();
    sendModelDIscount.setServerID(saveData.getPermanentServerID());
    sendModelDIscount.setCompanyID(saveData.getPermanentCompanyID());
    sendModelDIscount.setKey(Links.Secretkey);

    MainApi mainApi = APIClient.INSTANCE.getMainApi();

    mainApi.getDiscount(sendModelDIscount).enqueue(new Callback<DiscountModelResponse>() {
      @Override
      public void onResponse(@NonNull Call<DiscountModelResponse> call, @NonNull Response<DiscountModelResponse> response) {

        String result = gson.toJson(response.body());

        if (!result.equalsIgnoreCase("null")) {
          if (!response.body().getStatus().equalsIgnoreCase("0")) {
            data_discount = response.body().getData();
          }
        }
      }

      @Override
      public void onFailure(@NonNull Call<DiscountModelResponse> call, @NonNull Throwable t) {

      }
    });
  }

  /**
   * checkPrice must run before checkDiscount, because the discount is subtracted from the price
   * that checkPrice has just reset and summed.
   */
  @Override
  public void sendScheduleServices(List<ModelGetServicesScheduleData> selected_services) {
    services_id = new ArrayList<>();
    for (int i = 0; i < selected_services.size(); i++) {
      services_id.add(selected_services.get(i).getServiceID());
    }
    this.selected_services = selected_services;
    checkPrice(selected_services);
    checkTime(selected_services);
    checkDiscount(selected_services);
  }

  /**
   * Sums minutes over the selection: a sedan counts only the allotted time, and the other three
   * types add each service's extra time. For example, two services with 20 allotted and 10 extra
   * give 60 min for an SUV and 40 min for a sedan. Every time string must parse as an integer, and
   * the label changes only when a car type is picked.
   */
  private void checkTime(List<ModelGetServicesScheduleData> selected_services) {
    time = 0;

    if (carPicked != null) {
      switch (carPicked) {
        case PICKUP:
          for (int i = 0; i < selected_services.size(); i++) {
            this.time =
                time + Integer.parseInt(selected_services.get(i).getAllotedTime()) + Integer.parseInt(selected_services.get(i).getExtraTime());
          }
          break;
        case SMALL_SUV:
          for (int i = 0; i < selected_services.size(); i++) {
            this.time =
                time + Integer.parseInt(selected_services.get(i).getAllotedTime()) + Integer.parseInt(selected_services.get(i).getExtraTime());
          }
          break;
        case SEDAN:
          for (int i = 0; i < selected_services.size(); i++) {
            this.time = time + Integer.parseInt(selected_services.get(i).getAllotedTime());
          }
          break;
        case SUV:
          for (int i = 0; i < selected_services.size(); i++) {
            this.time =
                time + Integer.parseInt(selected_services.get(i).getAllotedTime()) + Integer.parseInt(selected_services.get(i).getExtraTime());
          }
          break;
      }
      total_time.setText(time + " min");
    }
  }

  /**
   * Sums each service price plus the surcharge for the picked type, with no surcharge for sedans;
   * for example price 15 with an SUV surcharge of 5 over two services gives 40. price is reset to
   * 0.0 even when no type is picked, and in that case the label is left unchanged.
   */
  private void checkPrice(List<ModelGetServicesScheduleData> selected_services) {
    price = 0.0;
    if (carPicked != null) {
      switch (carPicked) {
        case SEDAN:
          for (int i = 0; i < selected_services.size(); i++) {
            this.price = price + Double.parseDouble(selected_services.get(i).getPrice());
          }
          break;
        case SUV:
          for (int i = 0; i < selected_services.size(); i++) {
            this.price =
                price + Double.parseDouble(selected_services.get(i).getPrice()) + Double.parseDouble(selected_services.get(i).getSUVSurchargeNo());
          }
          break;
        case PICKUP:
          for (int i = 0; i < selected_services.size(); i++) {
            this.price =
                price + Double.parseDouble(selected_services.get(i).getPrice()) + Double.parseDouble(selected_services.get(i).getPickupTruckSurchargeNo());
          }
          break;

        case SMALL_SUV:
          for (int i = 0; i < selected_services.size(); i++) {
            this.price =
                price + Double.parseDouble(selected_services.get(i).getPrice()) + Double.parseDouble(selected_services.get(i).getSmallSUVSurchargeNo());
          }
          break;
      }
      // A zero total is written directly as "$0.00"; any other total is formatted through
      // Utility.parsePrice.
      if (price == 0.0) {
        total_price.setText("$0.00");
      } else {

        this.total_price.setText("$" + Utility.parsePrice(price));
      }
    }
  }

  private void checkDiscount(List<ModelGetServicesScheduleData> selected_services) {
    // Applies the first discount whose required number of services matches the selection
    for (int i = 0; i < data_discount.size(); i++) {
      // Example: three services and an entry with numberofservices "3" and amount "5" show "$5.00"
      // and lower price by 5. Each non-matching entry before a match writes "$0.00", so with no
      // match the label ends at "$0.00", and with no entries it keeps its earlier text. Amounts
      // must be whole-number strings because they go through Integer.parseInt.
      if (selected_services.size() == Integer.parseInt(data_discount.get(i).getNumberofservices())) {
        this.discount_price.setText("$" + data_discount.get(i).getAmount() + ".00");
        price = price - Integer.parseInt(data_discount.get(i).getAmount());
        this.total_price.setText("$" + Utility.parsePrice(price));
        break;
      } else {
        this.discount_price.setText("$0.00");
      }
    }
  }

  /**
   * The up arrow closes this screen, and true is returned for every item.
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

  /**
   * Creates a new progress dialog on each call and stores it in dialog, which the getServices
   * callbacks dismiss.
   */
  public void loading() {
    dialog = new ProgressDialog(this, R.style.DialogThemeProgress);
    dialog.setTitle("Loading");
    dialog.setMessage("Please Wait!");
    dialog.show();
  }
}
