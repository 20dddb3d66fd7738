/*
 * Lists the user's appointments with vehicle, date, time, service and status, and gives each row a
 * cancel button and an edit button. Cancel asks for confirmation, then removes the row right away
 * and sends the cancel request through Retrofit, putting the row back if the call fails. Edit
 * opens the schedule time edit screen with the appointment's details as extras. saveData and gson
 * are shared fields set during binding and used later by cancel_appointments.
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_edit.ActivityScheduleTimeEdit;
import carwash.sd.com.washifywash.model.ModelCancelAppointment;
import carwash.sd.com.washifywash.model.ModelCancelAppointment_Response;
import carwash.sd.com.washifywash.model.Model_ManageAppointments_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Appointments_Adapter extends RecyclerView.Adapter<Appointments_Adapter.ViewHolder> {
    private Context mContext;
    String ApiKey;
    private List<Model_ManageAppointments_Data> feedItemList;
    SaveData saveData;
    Gson gson;
    Typeface custom_font;
    int id_category;
    Activity activity;
    /**
     * Both activity and mContext are kept. activity is used for the dialog theme and to start the
     * edit screen.
     */
    public Appointments_Adapter(Activity activity, Context mContext, List<Model_ManageAppointments_Data> feedItemList) {
        this.feedItemList = feedItemList;
        this.activity = activity;
        this.mContext = mContext;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_appointments, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // These assignments are what give cancel_appointments a non-null saveData and gson.
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
        final Model_ManageAppointments_Data allItem = feedItemList.get(position);
        holder.setClickListener((view, position1, isLongClick) -> {
        });
        // Slashes in the stored vehicle name become spaces, so "Honda/Civic/ABC123" shows as
        // "Honda Civic ABC123".
        holder.txt_car_model.setText(feedItemList.get(position).getVehicleName().replaceAll("/", " "));
        holder.data_date.setText(feedItemList.get(position).getAppointmentDate());
        holder.data_time.setText(feedItemList.get(position).getTime());
        holder.data_service.setText(feedItemList.get(position).getServiceName());
        holder.data_status.setText(feedItemList.get(position).getStatus());
        // subscription_lvl shows the same status value as data_status.
        holder.subscription_lvl.setText(allItem.getStatus());
        holder.btn_cancel.setOnClickListener(view -> {
            DialogInterface.OnClickListener dialogClickListener;
            dialogClickListener = (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // The position captured at bind time is used. cancel_appointments calls
                        // notifyDataSetChanged, which rebinds every row so the captured positions
                        // match the list again.
                        cancel_appointments(feedItemList.get(position).getAppointmentID(), position);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }

            };

            // Tapping outside the dialog or pressing "No" does nothing. Only the positive button
            // starts the cancel.
            new AlertDialog.Builder(activity, R.style.DialogThemeProgress).setMessage("Are you sure you want to cancel?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
        });
        // Every value is read from allItem, captured at bind time, so the extras describe this
        // row's appointment. The edit screen reads them under these keys.
        holder.btn_edit.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ActivityScheduleTimeEdit.class);
            intent.putExtra("vehicle_name", allItem.getVehicleName());
            intent.putExtra("total_time", allItem.getTime());
            intent.putExtra("appointment_id", allItem.getAppointmentID().toString());
            intent.putExtra("location_id", allItem.getLocationID().toString());
            intent.putExtra("comment", allItem.getComment().toString());
            intent.putExtra("appoint_date", allItem.getAppointmentDate().toString());
            System.out.println("data sending " + allItem.getAppointmentDate());
            activity.startActivity(intent);
        });
    }




    @Override
    public int getItemCount() {
        if (feedItemList != null) {
            return feedItemList.size();
        }
        return 0;
    }

    /**
     * The cancel and edit buttons have their own listeners, so only taps elsewhere on the row
     * reach this holder's onClick and onLongClick.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {
        TextView txt_car_model, data_date, subscription_lvl, data_time, data_service, data_status;
        Button btn_cancel, btn_edit;
        private ItemClickListener clickListener;

        public ViewHolder(View itemView)
        {
            super(itemView);
            txt_car_model = (TextView) itemView.findViewById(R.id.txt_car_model);
            data_date = (TextView) itemView.findViewById(R.id.data_date);
            subscription_lvl = (TextView) itemView.findViewById(R.id.subscription_lvl);
            data_time = (TextView) itemView.findViewById(R.id.data_time);
            data_service = (TextView) itemView.findViewById(R.id.data_service);
            data_status = (TextView) itemView.findViewById(R.id.data_status);
            btn_cancel = (Button) itemView.findViewById(R.id.btn_cancel);
            btn_edit = (Button) itemView.findViewById(R.id.btn_edit);

            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener)
        {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view)
        {
            // getPosition returns the holder's current adapter position. With the no-op listener
            // set in onBindViewHolder, the click has no effect.
            clickListener.onClick(view, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View view)
        {
            clickListener.onClick(view, getPosition(), true);
            return true;
        }
    }

    /**
     * The row is removed from the list before the server answers. It is put back if the request
     * fails, but not on any response status. saveData and gson are set in onBindViewHolder, so
     * this only works after at least one row has been bound.
     */
    public void cancel_appointments(String appointment_id, final int pos) {
        final MainApi mainApi = APIClient.INSTANCE.getMainApi();
        ModelCancelAppointment modelCancelAppointment = new ModelCancelAppointment();
        // The request carries the stored permanent server ID, the appointment ID and the key from
        // Links.
        modelCancelAppointment.setServerID(saveData.getPermanentServerID());
        modelCancelAppointment.setAppointmentID(appointment_id);
        modelCancelAppointment.setKey(Links.Secretkey);
        // remove returns the item it took out, and that item is kept for onFailure to put back.
        final Model_ManageAppointments_Data removedItem = feedItemList.remove(pos);
        notifyDataSetChanged();
        Call<ModelCancelAppointment_Response> call = mainApi.cancel_appointment(modelCancelAppointment);
        call.enqueue(new Callback<ModelCancelAppointment_Response>() {
            @Override
            public void onFailure(Call<ModelCancelAppointment_Response> call, Throwable t) {
                // The min keeps the index in range if the list shrank while the request was
                // running. For example, with pos 5 and 3 items left, the item goes back at index
                // 3, the end of the list.
                feedItemList.add(Math.min(pos, feedItemList.size()), removedItem);
                notifyDataSetChanged();
            }

            @Override
            public void onResponse(Call<ModelCancelAppointment_Response> call, Response<ModelCancelAppointment_Response> response) {
                Log.d("CancelAppointments", "" + gson.toJson(response.body()));
                // Gson writes a null body as the text "null", so the check below skips bodies the
                // server did not send.
                final String data = gson.toJson(response.body());

                if (!data.equalsIgnoreCase("null")) {
                    String General = gson.toJson(response.body().getStatus());
                    if (General.equalsIgnoreCase("0")) {

                    }
                }
            }
        });
    }


}
