/*
 * Lists schedulable services, each with a price adjusted for the picked car type and an Add/Remove
 * button that edits selected_services. A tap is refused with a toast unless the static can_pick
 * flag is true. Otherwise the selection is updated under the exclusive-service rules, handed to
 * manager.sendScheduleServices, and every row is rebound so button labels follow the selection.
 * setCarPicked only stores the car type, so prices change only when rows are bound again.
 */
package carwash.sd.com.washifywash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.CarType;
import carwash.sd.com.washifywash.model.model_data.ModelGetServicesScheduleData;
import carwash.sd.com.washifywash.utils.ActivityScheduleImplements;
import carwash.sd.com.washifywash.utils.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class AdapterServices extends RecyclerView.Adapter<AdapterServices.ViewHolder> {

    private final List<ModelGetServicesScheduleData> feedItemList;
    Context mContext;

    List<ModelGetServicesScheduleData> selected_services = new ArrayList<>();

    private final Gson gson;
    /**
     * Static, so one flag is shared by all instances of this adapter and must be set to true
     * before any service can be toggled.
     */
    public static Boolean can_pick = false;

    ActivityScheduleImplements manager;
    private CarType carPicked;

    public AdapterServices(Context mContext, List<ModelGetServicesScheduleData> feedItemList, ActivityScheduleImplements manager) {
        this.feedItemList = feedItemList;
        this.mContext = mContext;
        this.manager = manager;
        gson = new GsonBuilder().create();
    }

    public CarType getCarPicked() {
        return carPicked;
    }

    public void setCarPicked(CarType carPicked) {
        this.carPicked = carPicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_services_structure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ModelGetServicesScheduleData pos = feedItemList.get(position);
        // Selection is checked with List.contains, which depends on the model's equals, and
        // decides whether the button shows "Remove" or "+Add".
        if (selected_services.contains(pos)) {
            holder.addSubscription.setBackground(mContext.getResources().getDrawable(R.drawable.button_remove_service));
            holder.addSubscription.setText("Remove");

        } else {
            holder.addSubscription.setBackground(mContext.getResources().getDrawable(R.drawable.button_add_service));
            holder.addSubscription.setText("+Add");
        }
        holder.serviceName.setText(pos.getServiceName());
        // Price and surcharge must be numeric strings, since parseDouble throws otherwise. For
        // example, a price of "10" with an SUV surcharge of "2.5" gives 12.5, which
        // Utility.parsePrice formats before "$" is prepended.
        double servicePrice = Double.parseDouble(pos.getPrice());
        double serviceSurcharge = 0;
        if (carPicked != null) {
            // Only SUV, SMALL_SUV and PICKUP add a surcharge; any other car type, or none picked,
            // keeps the surcharge at 0.
            switch (carPicked) {
                case SUV:
                    serviceSurcharge = Double.parseDouble(pos.getSUVSurchargeNo());
                    break;
                case SMALL_SUV:
                    serviceSurcharge = Double.parseDouble(pos.getSmallSUVSurchargeNo());
                    break;
                case PICKUP:
                    serviceSurcharge = Double.parseDouble(pos.getPickupTruckSurchargeNo());
                    break;
            }
        }
        String finalPrice = Utility.parsePrice(servicePrice + serviceSurcharge);
        holder.servicePrice.setText("$" + finalPrice);

        holder.addSubscription.setOnClickListener(v -> {
            if (can_pick) {
                // Whether to add or remove is read from the button label set during bind, not from
                // selected_services.
                if (holder.addSubscription.getText().toString().toLowerCase().equalsIgnoreCase("+add")) {
                    // A service with IsOnly "1" first removes every selected service of the same
                    // type, ignoring case, then adds itself, so it stays alone in its type. The
                    // loop runs backward so removals do not shift the indices still to be visited.
                    // For example, selected [A wash, B wax] plus C wash gives [B, C].
                    if (feedItemList.get(position).getIsOnly().equalsIgnoreCase("1")) {

                        if (selected_services.size() >= 1) {
                            for (int n = selected_services.size() - 1; n >= 0; n--) {
                                if (selected_services.get(n).getServiceType().equalsIgnoreCase(feedItemList.get(position).getServiceType())) {
                                    selected_services.remove(selected_services.get(n));
                                }
                            }
                        }
                        selected_services.add(feedItemList.get(position));

                    } else {
                        // A non-exclusive service removes selected IsOnly "1" services of its own
                        // type, then is added next to any other non-exclusive ones.
                        if (selected_services.size() >= 1) {
                            for (int n = 0; n < selected_services.size(); n++) {
                                if (selected_services.get(n).getServiceType().equalsIgnoreCase(feedItemList.get(position).getServiceType()) && selected_services.get(n).getIsOnly().equalsIgnoreCase("1")) {
                                    selected_services.remove(selected_services.get(n));
                                }
                            }
                        }
                        selected_services.add(feedItemList.get(position));
                    }
                } else {
                    // Removes the first selected entry equal to this row's service.
                    selected_services.remove(feedItemList.get(position));
                }

                // The manager receives the adapter's own list object, so later toggles change the
                // list the manager already holds.
                manager.sendScheduleServices(selected_services);
                // Rebinds every row, because exclusive removals can change the label of rows other
                // than the one tapped.
                notifyDataSetChanged();
                System.out.println("current list " + gson.toJson(selected_services));
            } else {
                Toast.makeText(mContext, "Please select a car type first!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return feedItemList != null ? feedItemList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView serviceName, servicePrice;
        Button addSubscription;

        public ViewHolder(View v) {
            super(v);
            serviceName = v.findViewById(R.id.service_name);
            servicePrice = v.findViewById(R.id.service_price);
            addSubscription = v.findViewById(R.id.add_service);


        }
    }


}
