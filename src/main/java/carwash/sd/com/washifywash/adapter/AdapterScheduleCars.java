/*
 * Lists the customer's vehicles with plate, make and model, RFID tag, next payment date, status,
 * service name and plate image. Tapping a row's edit button starts scheduling for that vehicle.
 * The button packs the vehicle's fields into a Bundle and asks MainApi for the company's
 * locations. If none come back it shows a toast, if exactly one does it opens the schedule detail
 * screen, and if several do it opens a location picker. Text fields that are missing show "No
 * Data" through check_string. The class also has helpers for image dialogs and a no-argument
 * location lookup that only records the response status in locationStatus.
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.ActivityScheduleDetail;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_Select_Location;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.Model_CompanyLocations;
import carwash.sd.com.washifywash.model.model_data.Vehicle;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterScheduleCars extends RecyclerView.Adapter<AdapterScheduleCars.ViewHolder> {

    private Activity activity;

    private List<Vehicle> feedItemList;
    private Context mContext;
    boolean locationStatus;
    SaveData saveData;
    Gson gson;

    public AdapterScheduleCars(Context mContext, Activity activity, List<Vehicle> feedItemList) {
        this.activity = activity;
        this.feedItemList = feedItemList;
        this.mContext = mContext;
        // The shared SaveData instance supplies the server, customer and company IDs sent with
        // every location request.
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_car_unlimited, parent, false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        // Captured as final so the edit-button lambda below still refers to this row's vehicle
        // when it runs.
        final Vehicle imageinfo = feedItemList.get(pos);
        // Sets a do-nothing listener, so a tap or long press on the row goes through
        // ViewHolder.onClick without a null listener and has no effect.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
        // Vehicle text is "model/make/plate"
        List<String> items = Arrays.asList(check_string(feedItemList.get(pos).getVehicle()).split("/"));
        holder.rfid.setText(check_string(feedItemList.get(pos).getRfidTag()));

        // Fewer than three parts leaves plate and name as "No Data"; this includes a null vehicle,
        // whose "No Data" fallback splits into one part. For "Civic/Honda/ABC123" the plate shows
        // "ABC123" and the name "Honda Civic"; any parts after the third are ignored.
        if (items.size() < 3) {
            holder.plate.setText("No Data");
            holder.vehicle_name.setText("No Data");

        } else {

            holder.plate.setText(check_string(items.get(2)));
            holder.vehicle_name.setText(check_string(items.get(1)) + " " + check_string(items.get(0)));
        }
        holder.next_paymentdate.setText(check_string(feedItemList.get(pos).getNextPaymentDate()));
        holder.status.setText(check_string(feedItemList.get(pos).getVehicleStatus()));
        holder.name.setText(check_string(feedItemList.get(pos).getServiceName()));


        if (!feedItemList.get(pos).getLicensePlateImageUrl().equalsIgnoreCase("")) {
            // Glide shows empty_drawwable while loading and when loading fails, and center-crops
            // the image to fit.
            Glide.with(mContext).load(feedItemList.get(pos).getLicensePlateImageUrl())
                    .placeholder(R.drawable.empty_drawwable).error(R.drawable.empty_drawwable).centerCrop()
                    .into((holder.ImageVehicle));//load bitmap into imgaeview
        }


        holder.btn_edit.setOnClickListener(v -> {


            // The next payment date is passed twice, filling both the regular and the
            // renew-or-extend payment date keys.
            get_locations(check_string(imageinfo.getCustomerID()),
                    check_string(imageinfo.getNextPaymentDate()),
                    check_string(imageinfo.getRfidTag()),
                    check_string(imageinfo.getServiceID()),
                    check_string(imageinfo.getServiceName()),
                    check_string(imageinfo.getVehicleStatus()),
                    check_string(imageinfo.getVehicle()),
                    check_string(imageinfo.getVehicleID()),
                    check_string(imageinfo.getNextPaymentDate()));

        });


    }

    /**
     * Every value is stored in the Bundle under a "vehicle_" key. The Bundle is captured by the
     * callback and sent as "car_info" to whichever screen the location count selects.
     */
    private void get_locations(String customerID, String nextPaymentDate, String rfidTag, String serviceID, String serviceName,
                               String vehicleStatus, String vehicle, String vehicleID, String nextPaymentDateOnRenewOrExtend) {
        MainApi mAPiService = APIClient.INSTANCE.getMainApi();
        BasicInformationRequest basicInformationRequest = new BasicInformationRequest();
        basicInformationRequest.setServerID(saveData.getPermanentServerID());
        basicInformationRequest.setCustomerID(saveData.getPermanentCustomerID());
        basicInformationRequest.setCompanyID(saveData.getPermanentCompanyID());
        basicInformationRequest.setKey(Links.Secretkey);
        Bundle extra_info = new Bundle();
        extra_info.putString("vehicle_customer_id", customerID);
        extra_info.putString("vehicle_next_payment_date", nextPaymentDate);
        extra_info.putString("vehicle_rfid_tag", rfidTag);
        extra_info.putString("vehicle_service_id", serviceID);
        extra_info.putString("vehicle_service_name", serviceName);
        extra_info.putString("vehicle_status", vehicleStatus);
        extra_info.putString("vehicle_vehicle", vehicle);
        extra_info.putString("vehicle_vehicle_id", vehicleID);
        extra_info.putString("vehicle_next_payment_date_on_renew_or_extend", nextPaymentDateOnRenewOrExtend);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback back on the main thread, where starting screens is allowed.
        mAPiService.get_My_Locations(basicInformationRequest).enqueue(new Callback<Model_CompanyLocations>() {
            @Override
            public void onResponse(Call<Model_CompanyLocations> call, Response<Model_CompanyLocations> response) {
                Log.d("Locationresponse:", "" + gson.toJson(response.body()));
                // Status is checked in its Gson JSON form: a numeric 0 serializes to "0" and stops
                // here with no message, and a null body is also skipped.
                if (response.body() != null && !gson.toJson(response.body().getStatus()).equalsIgnoreCase("0")) {
                    // An empty location list only shows a toast and opens no screen.
                    if (response.body().getData().size() < 1) {
                        Toast.makeText(mContext, "No Location Found!", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData().size() == 1) {
                        // With exactly one location the picker is skipped, and that location's ID
                        // goes along as "location_id".
                        Intent intent = new Intent(mContext, ActivityScheduleDetail.class);
                        intent.putExtra("car_info", extra_info);
                        intent.putExtra("location_id",
                                response.body().getData().get(0).getLocationID());
                        // NEW_TASK is required by Android when startActivity is called from a
                        // Context that is not an Activity, as mContext may be.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        // With two or more locations, the picker gets only car_info; the location
                        // is chosen there.
                        Intent intent = new Intent(mContext, Activity_Schedule_Select_Location.class);
                        intent.putExtra("car_info", extra_info);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }

                }
            }

            // Network failures are ignored, so the tap appears to do nothing.
            @Override
            public void onFailure(Call<Model_CompanyLocations> call, Throwable t) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return feedItemList != null ? feedItemList.size() : 0;
    }

    /**
     * Passes both taps and long presses on the whole row to one ItemClickListener, with a flag
     * that tells them apart.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView year;
        ImageView ImageVehicle;
        TextView vehicle_name;
        TextView plate;
        TextView rfid;
        TextView next_paymentdate;
        TextView status;
        TextView name;

        Button btn_edit;
        private ItemClickListener clickListener;


        public ViewHolder(View v) {
            super(v);
            rfid = v.findViewById(R.id.txt_rfid);
            plate = v.findViewById(R.id.txt_plate);
            vehicle_name = v.findViewById(R.id.txt_car_model);
            next_paymentdate = v.findViewById(R.id.txt_next_payment);
            status = v.findViewById(R.id.txt_status);
            name = v.findViewById(R.id.txt_name);


            btn_edit = v.findViewById(R.id.btn_edit);
            ImageVehicle = v.findViewById(R.id.imageView10);

            // The row view stores itself as its own tag.
            v.setTag(v);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // clickListener must already be set; onBindViewHolder sets it on every bind before the
            // row can be tapped.
            clickListener.onClick(view, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View view) {
            clickListener.onClick(view, getPosition(), true);
            // Returning true consumes the long press, so no regular click fires after it.
            return true;
        }
    }

    /**
     * Returns "No Data" for null, empty, or the exact text "null". The check is case-sensitive, so
     * "NULL" passes through unchanged, and any other text is returned as is.
     */
    private String check_string(String s) {
        if (s != null && !TextUtils.equals(s, "null") && !TextUtils.isEmpty(s) && !s.equalsIgnoreCase("")) {
            return s;
        } else {
            return "No Data";
        }
    }

    /**
     * Shows a title-less dialog with a transparent background and an ImageView that fills it; no
     * image is loaded into that view.
     */
    public void showImage2() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });
        ImageView imageView = new ImageView(mContext);
        dialog.addContentView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * Opens image_layout in a full-screen dialog. Glide loads img into it, showing the logo while
     * loading or if loading fails, and the close icon dismisses the dialog.
     */
    public void showImage(String img) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.image_layout);
        // The dialog's current window attributes are copied first, so only width, height and
        // gravity change and the rest stay as they were.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.setTitle("Custom Dialog Box");

        ImageView close = dialog.findViewById(R.id.closeimage);
        ImageView dialogimage = dialog.findViewById(R.id.dialogimage);

        Glide.with(mContext).load(img).placeholder(R.drawable.logo).error(R.drawable.logo).into(dialogimage);
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends the same location request as the edit button but opens nothing. It only sets
     * locationStatus once the response arrives, so reading the field right after this call still
     * gives the earlier value.
     */
    public void get_locations() {
        MainApi mAPiService = APIClient.INSTANCE.getMainApi();
        BasicInformationRequest basicInformationRequest = new BasicInformationRequest();
        basicInformationRequest.setServerID(saveData.getPermanentServerID());
        basicInformationRequest.setCustomerID(saveData.getPermanentCustomerID());
        basicInformationRequest.setCompanyID(saveData.getPermanentCompanyID());
        basicInformationRequest.setKey(Links.Secretkey);

        mAPiService.get_My_Locations(basicInformationRequest).enqueue(new Callback<Model_CompanyLocations>() {
            @Override
            public void onResponse(Call<Model_CompanyLocations> call, Response<Model_CompanyLocations> response) {
                Log.d("Locationresponse:", "" + gson.toJson(response.body()));
                // A null body returns early and leaves locationStatus unchanged.
                if (response.body() == null) {
                    return;
                }
                // Uses the same JSON check as the edit flow: a numeric 0 status sets false, and
                // anything else sets true.
                if (!gson.toJson(response.body().getStatus()).equalsIgnoreCase("0")) {
                    locationStatus = true;
                } else {
                    locationStatus = false;
                }
            }

            @Override
            public void onFailure(Call<Model_CompanyLocations> call, Throwable t) {

            }
        });
    }

}
