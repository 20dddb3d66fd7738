/*
 * RecyclerView adapter that shows one text row per ListItem. A row is bold when its name equals
 * the selectedItem string, and a tap passes the bound item to the listener. updateItems swaps the
 * list and redraws every row.
 */
package carwash.sd.com.washifywash.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.activity.profile.ListDialogFragment;
import carwash.sd.com.washifywash.databinding.ItemSimpleListBinding;
import carwash.sd.com.washifywash.model.ListItem;

import java.util.List;

/**
 * Rows of ListDialogFragment: each item's name, the one named like the selected item in bold. A
 * tapped row is handed to the listener.
 */
public class ListItemsAdapter extends RecyclerView.Adapter<ListItemsAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0. updateItems replaces the reference
     * without copying.
     */
    private List<? extends ListItem> items;
    /**
     * Matched by name, not by identity, so every item with that name is bold and a null value
     * makes none bold.
     */
    private final String selectedItem;
    private final ListDialogFragment.OnItemSelectedListener<ListItem> itemSelectedListener;

    public ListItemsAdapter(List<? extends ListItem> items, String selectedItem,
                            ListDialogFragment.OnItemSelectedListener<ListItem> itemSelectedListener) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.itemSelectedListener = itemSelectedListener;
    }

    public void updateItems(List<? extends ListItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds all rows, since there is no diff between the old list and
        // the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSimpleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListItem item = items.get(position);
        holder.binding.titleTv.setText(item.getName());
        // Typeface is set in both cases, so a recycled row that was bold goes back to normal.
        boolean selected = selectedItem != null && selectedItem.equals(item.getName());
        holder.binding.titleTv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // The listener is rebound on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> itemSelectedListener.onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSimpleListBinding binding;

        ViewHolder(ItemSimpleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
