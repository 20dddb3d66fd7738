/*
 * A RecyclerView adapter listing past washes, with the wash date, vehicle and invoice id in each
 * row. Each bind attaches a fresh click listener that captures that row's history record. A tap
 * splits the customer name and opens ActivityHistoryDetail, with the invoice details as intent
 * extras. The name parts go through the adapter fields FirstName and LastName, which all rows
 * share and each click overwrites.
 */
package carwash.sd.com.washifywash.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.history.ActivityHistoryDetail;
import carwash.sd.com.washifywash.model.model_data.Model_get_history_data;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private List<Model_get_history_data> feedItemList;
    private Context mContext;
    Typeface custom_font;
    /**
     * FirstName and LastName are shared by every row and rewritten on each tap; "n/a" stands when
     * no part is found.
     */
    String ApiKey, FirstName="n/a", LastName="n/a";
    int id_category;
    SaveData saveData;
    Gson gson;

    public HistoryAdapter(Context context, List<Model_get_history_data> feedItemList) {
        this.feedItemList = feedItemList;
        this.mContext = context;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_history_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HistoryAdapter.ViewHolder holder, int position) {

        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        final Model_get_history_data model = feedItemList.get(position);

        // The listener is set during bind, before any click can reach it, and it holds this
        // position's model.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Long presses are consumed by the holder but trigger nothing here.
                if (isLongClick){
                }else{
                    // The name is split on single spaces into first and second parts, and later
                    // parts are dropped. For example, "Ann Lee Smith" gives "Ann" and "Lee". With
                    // only one part, the exception is caught and LastName stays "n/a".
                    String [] nameArray = model.getCustomerName().split(" ");
                    // LastName is reset first so that a one-word name does not carry over the last
                    // name from an earlier tap.
                    LastName = "n/a";
                    try {
                        FirstName = nameArray[0];
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        LastName = nameArray[1];
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mContext, ActivityHistoryDetail.class);
                    // Prepending "" turns the value into a String extra, so 42 is sent as "42".
                    intent.putExtra("invoice_id", ""+model.getInvoiceId());
                    intent.putExtra("bill_number", ""+model.getBillNumber());
                    intent.putExtra("wash_date", model.getWashDate());
                    intent.putExtra("status", model.getStatus());
                    intent.putExtra("first_name", ""+FirstName);
                    intent.putExtra("last_name", ""+LastName);
                    intent.putExtra("total_price", model.getTotalPrice());
                    // Android requires this flag to start an activity from a context that is not
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });

        // This reads the same entry as model, looked up again by position.
        holder.washdate.setText(feedItemList.get(position).getWashDate());
        holder.vehicle_name.setText("Vehicle: "+feedItemList.get(position).getVehicleName());
        holder.invoice_id.setText("Invoice ID: "+feedItemList.get(position).getInvoiceId());
    }

    @Override
    public int getItemCount() {
        if (feedItemList != null) {
            return feedItemList.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener, View.OnLongClickListener  {

        TextView washdate, vehicle_name, invoice_id;
        Button buy;

        public ViewHolder(View v) {
            super(v);
            washdate = (TextView) v.findViewById(R.id.washdate);
            vehicle_name = (TextView) v.findViewById(R.id.vehiclename);
            invoice_id = (TextView) v.findViewById(R.id.invoiceid);

            v.setTag(v);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        private ItemClickListener clickListener;

        public void setClickListener(ItemClickListener itemClickListener){
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // There is no null check, so this relies on onBindViewHolder having set the listener,
            // as it does on every bind.
            clickListener.onClick(v, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so a short click does not also fire.
            clickListener.onClick(v, getPosition(), true);
            return true;
        }
    }

}
