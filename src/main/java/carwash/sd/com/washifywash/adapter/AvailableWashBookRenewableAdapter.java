/*
 * A RecyclerView adapter that shows washbooks, each with its name and remaining wash count. When a
 * washbook allows it, the row also shows an auto-renew section with its terms and a checkbox. Each
 * checkbox toggle goes to the callback given to the constructor, together with the washbook it
 * belongs to. onCreateViewHolder inflates a row and the ViewHolder looks up its views once;
 * onBindViewHolder then fills them from the list entry at the bound position. Row clicks reach an
 * ItemClickListener only after one is set on the holder.
 */
package carwash.sd.com.washifywash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.AvailableWashbook;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class AvailableWashBookRenewableAdapter extends RecyclerView.Adapter<AvailableWashBookRenewableAdapter.ViewHolder> {

    /**
     * Held by reference as passed in, so the adapter sees later changes to this list; a null list
     * shows no rows.
     */
    private List<AvailableWashbook> washbooks;
    private Context mContext;
    /**
     * Receives the washbook and the new checked state each time a bound row's auto-renew checkbox
     * changes.
     */
    private OnRenewStatusChangedListener onRenewChangedListener;
    SaveData saveData;
    Gson gson;

    public AvailableWashBookRenewableAdapter(Context context, List<AvailableWashbook> washbooks,
                                             OnRenewStatusChangedListener onRenewChangedListener) {
        this.washbooks = washbooks;
        this.mContext = context;
        this.onRenewChangedListener = onRenewChangedListener;
    }

    @Override
    public AvailableWashBookRenewableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_available_washes_renewable, parent, false);
        AvailableWashBookRenewableAdapter.ViewHolder viewHolder = new AvailableWashBookRenewableAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AvailableWashBookRenewableAdapter.ViewHolder holder, int position) {

        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        // Final so the checkbox listener created below captures this row's washbook rather than
        // reading a position that may change later.
        final AvailableWashbook washbook = washbooks.get(position);
        holder.washName.setText(washbook.getWashbookName());
        holder.washRemaining.setText("Remaining Washes: " + washbook.getNumberOfWashes());
        if (washbook.isShowAutoRenewButton()) {
            holder.renewLayout.setVisibility(View.VISIBLE);
            holder.renewDescription.setText(washbook.getAutoRenewTerms());
            // Detach the listener of a recycled row so setChecked doesn't report it for the previous washbook
            holder.renewCheckBox.setOnCheckedChangeListener(null);
            holder.renewCheckBox.setChecked(washbook.isAutoRenew());
            // A new listener is made on every bind, so a recycled row always reports the washbook
            // it currently shows.
            holder.renewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    onRenewChangedListener.onRenewStatusChanged(washbook, b);
                }
            });
        } else
            holder.renewLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (washbooks != null) {
            return washbooks.size();
        }
        return 0;
    }

    /**
     * Caches the row's views once so that rebinding skips the lookups, and forwards short and long
     * clicks along with the adapter position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView washName, washRemaining;
        RelativeLayout renewLayout;
        TextView renewDescription;
        CheckBox renewCheckBox;

        public ViewHolder(View v) {
            super(v);
            washName = (TextView) v.findViewById(R.id.washbookname);
            washRemaining = (TextView) v.findViewById(R.id.remainingwash);
            renewLayout = (RelativeLayout) v.findViewById(R.id.auto_renew_layout);
            renewDescription = (TextView) v.findViewById(R.id.auto_renew_desc);
            renewCheckBox = (CheckBox) v.findViewById(R.id.auto_renew_checkbox);

            v.setTag(v);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        /**
         * Optional; while it is null, taps do nothing and long presses are not consumed.
         */
        private ItemClickListener clickListener;

        public void setClickListener(ItemClickListener itemClickListener){
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v, getPosition(), false);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unhandled when nobody listens; true below
            // consumes it.
            if (clickListener == null) {
                return false;
            }
            clickListener.onClick(v, getPosition(), true);
            return true;
        }
    }

}
