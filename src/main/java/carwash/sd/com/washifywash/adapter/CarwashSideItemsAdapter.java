/*
 * Binds CarwashItemData entries the same way as the home adapter but inflates the navigation
 * drawer row layout. It reuses CarwashHomeItemsAdapter's view holder, so taps arrive at the shared
 * listener with the row view tagged by item id. The drawer layout must contain item_text and
 * item_icon, because the holder looks those up.
 */
package carwash.sd.com.washifywash.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.CarwashItemData;

import java.util.ArrayList;

public class CarwashSideItemsAdapter extends RecyclerView.Adapter<CarwashHomeItemsAdapter.CarwashItemViewHolder> {
    private ArrayList<CarwashItemData> dataset;
    private CarwashHomeItemsAdapter.ItemClickListener clickListener;

    public CarwashSideItemsAdapter(ArrayList<CarwashItemData> dataset, CarwashHomeItemsAdapter.ItemClickListener listener) {
        this.dataset = dataset;
        clickListener = listener;
    }

    @Override
    public CarwashHomeItemsAdapter.CarwashItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only this layout differs from the home adapter; the holder still expects the same view
        // ids.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carwash_item_nav_drawer, parent, false);

        CarwashHomeItemsAdapter.CarwashItemViewHolder vh = new CarwashHomeItemsAdapter.CarwashItemViewHolder(v, clickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(CarwashHomeItemsAdapter.CarwashItemViewHolder holder, final int position) {
        holder.textView.setText(dataset.get(position).getText());
        // The tag carries the item id for the click listener.
        holder.parent.setTag(dataset.get(position).getId());
        Integer imageResourceId = dataset.get(position).getIconResourceId();
        // Clearing the drawable when no icon is given stops a recycled row from showing a stale
        // icon.
        if (imageResourceId != null) {
            holder.imageView.setImageDrawable(holder.imageView.getContext().getDrawable(imageResourceId));
        } else {
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        if (dataset != null)
            return dataset.size();
        return 0;
    }
}
