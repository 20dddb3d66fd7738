/*
 * Shows bookable time slots, one row per ModelPickDateData, each with its display time and a
 * schedule button. Tapping a row's button opens the appointment details screen. It sends the
 * caller's extra_info bundle as one extra and, as separate top-level extras, the slot's start, end
 * and display time plus the date string given to the constructor. The list and bundle are kept by
 * reference, so later changes the caller makes to them show up on the next bind or click.
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.ActivityScheduleAppointmentsDetails;
import carwash.sd.com.washifywash.model.ModelPickDateData;
import carwash.sd.com.washifywash.utils.ActivityScheduleImplements;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class AdapterDatePick extends RecyclerView.Adapter<AdapterDatePick.ViewHolder> {

    public static Boolean can_pick = false;
    private List<ModelPickDateData> feedItemList;
    Context mContext;
    Activity activity;

    List<ModelPickDateData> selected_services = new ArrayList<>();

    ActivityScheduleImplements manager;
    Gson gson;
    Bundle extra_info;
    String date_string;

    /**
     * Keeps the list, bundle and date string that every click forwards, and builds one Gson
     * instance for the adapter's lifetime.
     */
    public AdapterDatePick(Activity activity, Context mContext, List<ModelPickDateData> feedItemList, Bundle extra_info,
                           String date_string) {
        this.feedItemList = feedItemList;
        this.activity = activity;
        this.extra_info = extra_info;
        this.date_string = date_string;
        this.manager = manager;
        gson = new GsonBuilder().create();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_time_picker, parent, false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener reads the item at the position given at bind time, and only when the button
        // is tapped, not when it is bound.
        holder.schedule_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, ActivityScheduleAppointmentsDetails.class);
                // The bundle goes unchanged under "extra_info", while the slot values travel
                // beside it as top-level extras rather than inside it.
                intent.putExtra("extra_info", extra_info);
                intent.putExtra("start_time", feedItemList.get(position).getStart());
                intent.putExtra("end_time", feedItemList.get(position).getEnd());
                intent.putExtra("time_display", feedItemList.get(position).getDisplayTime());
                intent.putExtra("date_display", date_string);
                activity.startActivity(intent);

            }
        });
        // Row text is the slot's display time, the same value later sent as "time_display".
        holder.time_txt.setText(feedItemList.get(position).getDisplayTime());


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return feedItemList != null ? feedItemList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time_txt;
        Button schedule_btn;

        public ViewHolder(View v) {
            super(v);

            time_txt = v.findViewById(R.id.time_pick);
            schedule_btn = v.findViewById(R.id.schedule_btn);
        }
    }

}
