/*
 * Shows one card per unlimited wash plan for a chosen vehicle and starts the plan purchase screen
 * when a card is picked. onBindViewHolder fills each card with name, pre-tax price and a
 * collapsible description, and attaches an ItemClickListener to the holder. The holder forwards
 * row, Buy and long clicks to that listener. A picked plan opens the detail activity only for a
 * stored, verified customer; the adapter first writes the plan's price, discount and
 * special-pricing values to SaveData for that screen. Anyone else gets the login prompt from
 * alertLoginRequired.
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.Activity_Buy_Unlimited_Detail;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class WashBookUnlimitedAdapter extends RecyclerView.Adapter<WashBookUnlimitedAdapter.ViewHolder> {

    private final List<UnlimitedService> unlimitedServices;
    private final Context mContext;
    private final Activity activity;
    private final String vehicleId;
    Gson gson;

    SaveData saveData;
    CustomDialog costum_dialog;

    boolean visibility = false;

    public WashBookUnlimitedAdapter(Context ctx, Activity activity, List<UnlimitedService> unlimitedServices, String vehicleId) {
        this.activity = activity;
        this.unlimitedServices = unlimitedServices;
        this.mContext = ctx;
        this.vehicleId = vehicleId;
    }

    /**
     * Caches the row's views and tints Buy with the saved main button color when one is set. Row,
     * Buy and More info clicks, and row long clicks, all go to the one ItemClickListener, so
     * setClickListener must run before the first tap.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView wash_name, wash_description, tvExpiration, otherInfo;
        Button buy, moreInfo;

        RelativeLayout itemLayout;

        ImageView bannerImage;

        ExpandableRelativeLayout expandableLayout;

        private ItemClickListener clickListener;


        public ViewHolder(View itemView) {
            super(itemView);


            tvExpiration = itemView.findViewById(R.id.tv_expiration);
            wash_description = itemView.findViewById(R.id.wash_price);
            otherInfo = itemView.findViewById(R.id.other_info);
            wash_name = itemView.findViewById(R.id.wash_name);

            buy = itemView.findViewById(R.id.buy_now);
            moreInfo = itemView.findViewById(R.id.more_info);
            itemLayout = itemView.findViewById(R.id.item_layout);
            bannerImage = itemView.findViewById(R.id.banner_image);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
            if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
                buy.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mobileAppSettings.getMainButtonColor())));
            }
            buy.setOnClickListener(this);
            moreInfo.setOnClickListener(this);

            // Set onClickListener event
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        /**
         * onBindViewHolder calls this on every bind, so a recycled holder always acts for the plan
         * it now shows.
         */
        public void setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            clickListener.onClick(v, getPosition(), true);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

    @Override
    public int getItemCount() {
        // A null plan list counts as empty, so the list shows no rows instead of throwing.
        return (unlimitedServices != null) ? unlimitedServices.size() : 0;
    }

    @Override
    public WashBookUnlimitedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_wash_book_buy, parent, false);
        return new WashBookUnlimitedAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WashBookUnlimitedAdapter.ViewHolder viewHolder, final int position) {

        // These fields are reassigned on every bind; the click listener reads saveData when
        // tapped, not when created.
        saveData = SaveData.getInstance();
        costum_dialog = new CustomDialog(mContext);
        gson = new GsonBuilder().create();

        UnlimitedService washBooking = unlimitedServices.get(position);

        viewHolder.tvExpiration.setVisibility(View.GONE);

        viewHolder.setClickListener(new ItemClickListener() {

            @Override
            public void onClick(View view, int pos, boolean isLongClick) {
                // Purchase needs a non-empty stored customer ID and a verified flag equal to "1";
                // any other combination shows the login dialog.
                if (!saveData.getPermanentCustomerID().equalsIgnoreCase("") && saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    Intent intent;
                    intent = new Intent(mContext, Activity_Buy_Unlimited_Detail.class);
                    intent.putExtra("vehicle", vehicleId);
                    // Values are passed as strings built with "" +, so a null field arrives as the
                    // text "null".
                    intent.putExtra("sub_name", "" + washBooking.getServiceName());
                    intent.putExtra("sub_price", "" + washBooking.getPrice());
                    intent.putExtra("sub_id", "" + washBooking.getServiceID());
                    intent.putExtra("sub_duration", "" + washBooking.getUnlmitedDuration());
                    intent.putExtra("sub_tax", "" + washBooking.getTax());
                    intent.putExtra("sub_total_price", "" + washBooking.getTotalPrice());
                    intent.putExtra("sub_first_month_discount", "" + washBooking.getFirstMonthDiscount());
                    intent.putExtra(Activity_Buy_Unlimited_Detail.EXTRA_UNLIM_TYPE, washBooking.getServiceType());
                    // Tax and total come from the list at the bound position, which is the same
                    // item as washBooking.
                    saveData.saveMoneyUnlimited("" + washBooking.getFirstMonthDiscount(), "" + unlimitedServices.get(position).getTax(), "" + unlimitedServices.get(position).getTotalPrice());
                    // A missing discount amount is stored as 0.0 so the saved details always hold
                    // a number.
                    Double discountAmount = washBooking.getDiscountAmount();
                    saveData.saveDiscountDetails(
                            washBooking.getDiscountText(),
                            discountAmount != null ? discountAmount : 0.0d,
                            washBooking.isDiscountPercentBased()
                    );
                    saveData.saveSpecialPricing(
                            washBooking.getSpecialPricingMessage(),
                            washBooking.isSpecialPricingActive()
                    );
                    // Needed so startActivity also works when mContext is not an Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else
                    alertLoginRequired();
            }
        });

        viewHolder.wash_name.setText(washBooking.getServiceName());

        try{
            // Shows the price before tax: for a total of "21.50" and tax "1.50" it shows 20.00
            // through the plus_tax string. A null or non-numeric total or tax throws, and the
            // catch then shows "$" plus the raw price.
            Double totalPrice = Double.parseDouble(washBooking.getTotalPrice());
            Double taxValue = Double.parseDouble(washBooking.getTax());
            double totalMinusTax = totalPrice - taxValue;
            viewHolder.wash_description.setText(mContext.getString(R.string.plus_tax, String.format("%.2f", totalMinusTax)));
        } catch (Throwable e){
            viewHolder.wash_description.setText("$" + washBooking.getPrice());
        }

        viewHolder.otherInfo.setText(washBooking.getServiceDescription());

        viewHolder.buy.setText(R.string.buy_now);
        // Collapsing on bind stops a recycled holder from keeping the previous row's open panel.
        viewHolder.expandableLayout.collapse();
        viewHolder.moreInfo.setText(R.string.more_info);

        // Replaces the holder-level listener set in the constructor, so More info toggles the
        // description panel and its label instead of starting a purchase.
        viewHolder.moreInfo.setOnClickListener(v -> {
            if (!viewHolder.expandableLayout.isExpanded()) {
                viewHolder.expandableLayout.expand();
                viewHolder.moreInfo.setText(R.string.less_info);
                visibility = false;
            } else {
                viewHolder.expandableLayout.collapse();
                viewHolder.moreInfo.setText(R.string.more_info);
                visibility = true;
            }
        });

        // Every row shows the item layout and hides the banner image, whatever the recycled holder
        // showed before.
        viewHolder.itemLayout.setVisibility(View.VISIBLE);
        viewHolder.bannerImage.setVisibility(View.GONE);


    }

    /**
     * Builds the dialog on the host Activity, not mContext. Login opens LoginActivity and finishes
     * the host so it is not left behind; Cancel only closes the dialog.
     */
    public void alertLoginRequired() {

        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Info");
        builder.setMessage(R.string.please_login_or_sign_up_to_use_this_feature)
                .setPositiveButton(Html.fromHtml("<font color='black'>Login</font>"), dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener)
                .show();
    }

}
