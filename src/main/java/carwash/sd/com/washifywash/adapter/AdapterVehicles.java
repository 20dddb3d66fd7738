/*
 * Shows each customer vehicle as a card with its RFID tag, plate, make and model, next payment
 * date, status, service name and licence plate photo, and opens the edit screen when the row or
 * its edit button is tapped. The vehicle string is split on "/" to get the name and plate parts.
 * Every text value first goes through check_string, so null, "null" or empty values show the
 * no_data resource string. A package info button opens a dialog, except for vehicles whose status
 * is "Not Unlimited".
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityEditVehicle;
import carwash.sd.com.washifywash.activity.dashboardmenu.PackageInfoDialogFragment;
import carwash.sd.com.washifywash.model.model_data.Vehicle;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

public class AdapterVehicles extends RecyclerView.Adapter<AdapterVehicles.ViewHolder> {
    /**
     * Used as given and never copied, so changes to it only show after the owner notifies the
     * adapter.
     */
    private final List<Vehicle> vehicles;
    private final Context mContext;
    /**
     * Gives the FragmentManager for the package info dialog, while mContext is used for strings,
     * Glide and starting the edit screen.
     */
    private final Activity activity;

    public AdapterVehicles(Context mContext, Activity activity, List<Vehicle> vehicles) {
        this.activity = activity;
        this.vehicles = vehicles;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_my_vehicle_manage, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final Vehicle vehicle = vehicles.get(position);
        // The vehicle string is read as make/model/plate. For example, "Honda/Civic/ABC123" gives
        // the name "Honda Civic" and the plate "ABC123".
        List<String> vehicleArray = Arrays.asList(check_string(vehicles.get(position).getVehicle()).split("/"));
        viewHolder.rfid.setText(check_string(vehicles.get(position).getRfidTag()));
        if (vehicleArray.isEmpty()) {
            viewHolder.plate.setText(R.string.no_data);
            viewHolder.vehicleName.setText("");
        } else {
            // Fewer than three parts makes get(2) throw. The catch only prints the error, so the
            // plate view keeps whatever text it already had.
            try {
                viewHolder.plate.setText(check_string(vehicleArray.get(2)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The name is shown if either make or model is non-empty. Otherwise it shows
                // no_information. A string with no "/" throws on get(1), and that is caught the
                // same way.
                if ((vehicleArray.get(1) != null && !vehicleArray.get(1).isEmpty()) || (vehicleArray.get(0) != null && !vehicleArray.get(0).isEmpty())) {
                    viewHolder.vehicleName.setText(check_string(vehicleArray.get(0)) + " " + check_string(vehicleArray.get(1)));
                } else {
                    viewHolder.vehicleName.setText(mContext.getString(R.string.no_information));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewHolder.next_paymentdate.setText(check_string(vehicles.get(position).getNextPaymentDate()));
        viewHolder.status.setText(check_string(vehicles.get(position).getVehicleStatus()));
        viewHolder.name.setText(check_string(vehicles.get(position).getServiceName()));
        // Get License Plate Image Url
        System.out.println("URL:--" + vehicles.get(position).getLicensePlateImageUrl());
        // A load is only started for a non-empty URL. Glide shows empty_drawwable while loading
        // and if the load fails.
        if (!vehicles.get(position).getLicensePlateImageUrl().equalsIgnoreCase("")) {
            Glide.with(mContext).load(vehicles.get(position).getLicensePlateImageUrl())
                    .placeholder(R.drawable.empty_drawwable)
                    .error(R.drawable.empty_drawwable).centerCrop().into(viewHolder.ImageVehicle);
        }
        viewHolder.btn_edit.setOnClickListener(v -> openEditVehicleScreen(vehicle));
        // Package Info Button
        Button btnPackageInfo = viewHolder.btnPackageInfo;
        // The null check lets the same holder work with a row layout that has no btn_package_info
        // view.
        if (btnPackageInfo != null) {
            // The match ignores case, so "not unlimited" also hides the button. Every other
            // status, including empty, shows it and rebinds its click to this row's vehicle.
            if (vehicle.getVehicleStatus().equalsIgnoreCase("Not Unlimited")) {
                btnPackageInfo.setVisibility(View.GONE);
            } else {
                btnPackageInfo.setVisibility(View.VISIBLE);
                btnPackageInfo.setOnClickListener(v ->
                    PackageInfoDialogFragment.getInstance(vehicle).show(activity.getFragmentManager(), "PackageInfoDialog")
                );
            }
        }
        // handling vehicle layout click listener
        viewHolder.itemView.setOnClickListener(v -> openEditVehicleScreen(vehicle));
    }

    /**
     * Every extra goes through check_string, so the edit screen never gets a null string. The next
     * payment date is sent twice, under two keys.
     */
    public void openEditVehicleScreen(Vehicle vehicle) {
        Intent intent = new Intent(mContext, ActivityEditVehicle.class);
        intent.putExtra("from", "adapter");
        intent.putExtra("vehicle_customer_id", check_string(vehicle.getCustomerID()));
        intent.putExtra("vehicle_next_payment_date", check_string(vehicle.getNextPaymentDate()));
        intent.putExtra("vehicle_rfid_tag", check_string(vehicle.getRfidTag()));
        intent.putExtra("vehicle_service_id", check_string(vehicle.getServiceID()));
        intent.putExtra("vehicle_service_name", check_string(vehicle.getServiceName()));
        intent.putExtra("vehicle_status", check_string(vehicle.getVehicleStatus()));
        intent.putExtra("vehicle_vehicle", check_string(vehicle.getVehicle()));
        intent.putExtra("vehicle_vehicle_id", check_string(vehicle.getVehicleID()));
        intent.putExtra("vehicle_next_payment_date_on_renew_or_extend", check_string(vehicle.getNextPaymentDate()));
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not an
        // Activity. mContext may be such a Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (vehicles != null) {
            return vehicles.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rfid;
        TextView plate;
        TextView vehicleName;
        TextView next_paymentdate;
        TextView status;
        TextView name;
        Button btn_edit;
        Button btnPackageInfo;
        ImageView ImageVehicle;
        public ViewHolder(View itemView) {
            super(itemView);
            rfid = (TextView) itemView.findViewById(R.id.txt_rfid);
            plate = (TextView) itemView.findViewById(R.id.txt_plate);
            vehicleName = (TextView) itemView.findViewById(R.id.txt_car_model);
            next_paymentdate = (TextView) itemView.findViewById(R.id.txt_next_payment);
            status = (TextView) itemView.findViewById(R.id.txt_status);
            name = (TextView) itemView.findViewById(R.id.txt_name);
            btn_edit = (Button) itemView.findViewById(R.id.btn_edit);
            btnPackageInfo = (Button) itemView.findViewById(R.id.btn_package_info);
            ImageVehicle = (ImageView) itemView.findViewById(R.id.imageView10);
            itemView.setTag(itemView);
        }
    }
    /**
     * Treats null, the literal text "null" and the empty string alike, and swaps in the localized
     * no_data string.
     */
    private String check_string(String text) {
        if (text == null || TextUtils.equals(text, "null") || TextUtils.isEmpty(text) || text.equalsIgnoreCase("")) {
            return mContext.getString(R.string.no_data);
        }
        return text;
    }
}
