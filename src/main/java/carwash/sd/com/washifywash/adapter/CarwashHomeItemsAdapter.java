/*
 * A RecyclerView adapter for the home screen menu, showing a label and an optional icon for each
 * CarwashItemData entry. Each row's root view is tagged with its item id. A single
 * ItemClickListener receives the tapped row view, so the handler can read the tag to tell which
 * item was chosen, whatever its position. CarwashSideItemsAdapter reuses the view holder and
 * listener type defined here.
 */
package carwash.sd.com.washifywash.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.CarwashItemData;

import java.util.ArrayList;

public class CarwashHomeItemsAdapter extends RecyclerView.Adapter<CarwashHomeItemsAdapter.CarwashItemViewHolder> {
    private ArrayList<CarwashItemData> dataset;
    private ItemClickListener clickListener;

    public static class CarwashItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        ImageView imageView;
        /**
         * Keeps the row root so that binding can set the item id tag on the same view that onClick
         * later passes to the listener.
         */
        View parent;
        private ItemClickListener listener;
        CarwashItemViewHolder(View v, ItemClickListener listener) {
            super(v);
            textView = (TextView) v.findViewById(R.id.item_text);
            imageView = (ImageView) v.findViewById(R.id.item_icon);
            this.listener = listener;
            parent = v;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Called with no null check, so the listener given to the adapter must not be null.
            listener.onClick(v);
        }
    }

    /**
     * Gets the tapped row view; the item id is read from its tag.
     */
    public interface ItemClickListener {
        void onClick(View v);
    }

    public CarwashHomeItemsAdapter(ArrayList<CarwashItemData> dataset, ItemClickListener listener) {
        this.dataset = dataset;
        clickListener = listener;
    }

    @Override
    public CarwashItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carwash_item_home, parent, false);

        CarwashItemViewHolder vh = new CarwashItemViewHolder(v, clickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(CarwashItemViewHolder holder, final int position) {
        holder.textView.setText(dataset.get(position).getText());
        // The click handler uses this tag, not the position, to identify the item.
        holder.parent.setTag(dataset.get(position).getId());
        Integer imageResourceId = dataset.get(position).getIconResourceId();
        // A null icon id clears the drawable so that a recycled row does not keep the previous
        // item's icon.
        if (imageResourceId != null) {
            holder.imageView.setImageDrawable(holder.imageView.getContext().getDrawable(imageResourceId));
        } else {
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null dataset gives zero rows.
        if (dataset != null)
            return dataset.size();
        return 0;
    }
}
