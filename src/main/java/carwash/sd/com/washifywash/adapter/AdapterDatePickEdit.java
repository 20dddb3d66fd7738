/*
 * Shows bookable time slots like the plain date-pick list, but for editing an existing
 * appointment. On a tap it writes the slot's start, end and display time and the date string into
 * the shared extra_info bundle itself. It then sends that whole bundle as the single "extra_info"
 * extra to the edit details screen. The same Bundle object is changed on every tap, so a later tap
 * overwrites the keys an earlier one wrote.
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
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_edit.ActivityScheduleAppointmentsDetailsEdit;
import carwash.sd.com.washifywash.model.ModelPickDateData;
import carwash.sd.com.washifywash.utils.ActivityScheduleImplements;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class AdapterDatePickEdit extends RecyclerView.Adapter<AdapterDatePickEdit.ViewHolder> {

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
     * The bundle is held by reference, so the caller's own copy also receives the slot keys
     * written on each click.
     */
    public AdapterDatePickEdit(Activity activity, Context mContext, List<ModelPickDateData> feedItemList, Bundle extra_info,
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

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.schedule_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, ActivityScheduleAppointmentsDetailsEdit.class);
                // putString replaces any value already stored under these keys, so only the last
                // tapped slot remains in the bundle.
                extra_info.putString("start_time", feedItemList.get(position).getStart());
                extra_info.putString("end_time", feedItemList.get(position).getEnd());
                extra_info.putString("time_display", feedItemList.get(position).getDisplayTime());
                extra_info.putString("date_display", date_string);
                // The receiving screen gets start_time, end_time, time_display and date_display
                // inside extra_info, not as separate intent extras.
                intent.putExtra("extra_info", extra_info);
                activity.startActivity(intent);

            }
        });
        // Row label is the slot's display time, matching the "time_display" value written on
        // click.
        holder.time_txt.setText(feedItemList.get(position).getDisplayTime());

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
