/*
 * Lists State items, with each row showing the state's value as its title and the same washify2
 * drawable loaded through Glide. Each bind gives the row's holder a click listener that does
 * nothing. The holder sends both normal and long clicks to that listener with the holder's
 * position and a flag telling which kind of click it was.
 */
package carwash.sd.com.washifywash.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.model_data.State;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.SaveData;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class AllStatesAdapter extends RecyclerView.Adapter<AllStatesAdapter.ViewHolder> {
    private Context mContext;
    String ApiKey;
    private List<State> feedItemList;
    SaveData saveData;
    Gson gson;
    Typeface custom_font;
    int id_category;

    public AllStatesAdapter(Context mContext, List<State> feedItemList) {
        this.feedItemList = feedItemList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lecture_structure_model, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // saveData and gson are set again on every bind. The rest of this class does not read
        // them.
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
        final State registeredCategoryModels = feedItemList.get(position);
        // A fresh no-op listener is set on every bind, so the holder's clickListener is never null
        // by the time a row can be clicked.
        holder.setClickListener(new ItemClickListener() {

            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
        holder.Title.setText(feedItemList.get(position).getValueState());
        System.out.println("Vlerat e shteteve: " + feedItemList.get(position).getValueState());
        // The drawable is fixed and does not depend on the state, so every row shows the same
        // image, cropped to fill and faded in.
        Glide.with(mContext).load(R.drawable.washify2).centerCrop().crossFade().into(holder.CategoryImage);
    }

    @Override
    public int getItemCount() {
        if (feedItemList != null) {
            return feedItemList.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {
        ImageView CategoryImage;
        TextView Title;
        TextView Description;
        LinearLayout moviesLayout;
        /**
         * Set only through setClickListener. onClick and onLongClick call it without a null check.
         */
        private ItemClickListener clickListener;

        public ViewHolder(View itemView)
        {
            super(itemView);

            CategoryImage = (ImageView) itemView.findViewById(R.id.imageL);
            Title = (TextView) itemView.findViewById(R.id.title);
            Description = (TextView) itemView.findViewById(R.id.description);
            itemView.setTag(itemView);

            // The holder listens on the whole row view, so taps anywhere on the row reach onClick
            // or onLongClick.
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
            clickListener.onClick(view, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View view)
        {
            clickListener.onClick(view, getPosition(), true);
            // Returning true consumes the long press, so a normal click does not also fire after
            // it.
            return true;
        }
    }

}
