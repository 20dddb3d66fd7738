/*
 * Lists the user's washbooks with name, remaining washes and expiry date, greying out expired
 * ones. Tapping a row that is not expired calls the supplied ItemClickListener with the row's
 * position. The send button opens SendWashesActivity for that washbook. The expired and active
 * branches both set the card colour and button visibility on every bind, so a recycled holder does
 * not keep how a row looked before.
 */
package carwash.sd.com.washifywash.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.sidebarmenu.SendWashesActivity;
import carwash.sd.com.washifywash.model.AvailableWashbook;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class AvailableWashBookAdapter extends RecyclerView.Adapter<AvailableWashBookAdapter.ViewHolder> {

    private  final List<AvailableWashbook> washbooks;
    private final Context context;
    /**
     * Supplied by the caller. The row tap is the only thing that calls it.
     */
    private final ItemClickListener clickListener;
    SaveData saveData;
    Gson gson;

    public AvailableWashBookAdapter(Context context, List<AvailableWashbook> washbooks, ItemClickListener clickListener) {
        this.washbooks = washbooks;
        this.context = context;
        this.clickListener = clickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_available_washes, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        final AvailableWashbook model = washbooks.get(position);
        holder.wash_name.setText(model.getWashbookName());
        // The remaining_washes string resource formats the count. Its format must accept whatever
        // type getNumberOfWashes returns.
        holder.wash_remaining.setText(context.getString(R.string.remaining_washes,model.getNumberOfWashes()));

        
        // Set click listener programmatically based on expiration status
        holder.rootLayout.setOnClickListener(v -> {
            // isExpired is checked when the tap happens, on the model captured at bind time, so
            // taps on expired rows are dropped.
            if (!model.isExpired()) {
                clickListener.onClick(holder.itemView, position, false);
            }
        });
        
        // Retrieve Expiry case
        if (holder.tvExpiresAfter != null) {
            // A null or empty expiry date hides the label instead of filling the template with a
            // blank.
            if (model.getExpiryDate() != null && !model.getExpiryDate().isEmpty()) {
                String expiresText = context.getString(R.string.expires_after_template, model.getExpiryDate());
                holder.tvExpiresAfter.setText(expiresText);
                holder.tvExpiresAfter.setVisibility(View.VISIBLE);
            } else {
                holder.tvExpiresAfter.setVisibility(View.GONE); // Hide if no date
            }
        }


        // Expired washbooks are greyed out and lose their buttons
        if (model.isExpired()) {
            // For expired rows, this overwrites the "expires after" text set above with the
            // expired template, using the same date.
            String expiredText = context.getString(R.string.expired_after_template, model.getExpiryDate());
            holder.tvExpiresAfter.setText(expiredText);
            ((CardView)holder.rootLayout).setCardBackgroundColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.hint_grey, context.getTheme())
            );
            if (holder.sendBtn != null) {
                holder.sendBtn.setVisibility(View.GONE);
            }
            if (holder.redeemWashBtn != null) {
                holder.redeemWashBtn.setVisibility(View.GONE);
            }
        } else {
            ((CardView)holder.rootLayout).setCardBackgroundColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme())
            );
            // Needed when a holder last showed an expired washbook, so the buttons come back after
            // recycling.
            if (holder.sendBtn != null) {
                holder.sendBtn.setVisibility(View.VISIBLE);
            }
            if (holder.redeemWashBtn != null) {
                holder.redeemWashBtn.setVisibility(View.VISIBLE);
            }
        }
        
        if (holder.sendBtn != null) {
            // Gives the washbook ID as "selected_option". NEW_TASK lets the activity start from a
            // Context that may not be an Activity.
            holder.sendBtn.setOnClickListener(v -> {
                Intent intent = new Intent(context, SendWashesActivity.class);
                intent.putExtra("selected_option", model.getWashbookId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
        }
    }
    @Override
    public int getItemCount() {
        if (washbooks != null) {
            return washbooks.size();
        }
        return 0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView wash_name;
        TextView wash_remaining;
        Button sendBtn;
        Button redeemWashBtn;
        TextView tvExpiresAfter;
        /**
         * Typed as View but cast to CardView when binding, so root_layout in the row layout must
         * be a CardView.
         */
        View rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            wash_name = itemView.findViewById(R.id.washbookname);
            wash_remaining = itemView.findViewById(R.id.remainingwash);
            // Send & Redeem Buttons
            sendBtn = itemView.findViewById(R.id.send_btn);
            redeemWashBtn = itemView.findViewById(R.id.redeem_btn);
            // Expired Time
            tvExpiresAfter = itemView.findViewById(R.id.tvExpiresAfter);
            itemView.setTag(itemView);
        }
    }
}
