/*
 * Lists purchasable wash books in a RecyclerView and runs the purchase flow when a row or its buy
 * button is tapped. A tap first checks the stored login state, shows a loading dialog, and fetches
 * the user profile; if the profile has a card number, the chosen book's values are copied into the
 * adapter's string fields and a confirmation dialog is shown, whose confirm button calls buyWash
 * and opens the thank-you screen on status "1". Those string fields and the single dialog field
 * are shared by every row, so they hold whichever book was handled last. Loading and network
 * callbacks depend on the dialog field having been set by loading() first.
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.Activity_Buy_Unlimited_Detail;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.activity.thankyou.ActivityBuyWashbookThankYou;
import carwash.sd.com.washifywash.model.BuyWashReq;
import carwash.sd.com.washifywash.model.BuyWashResponse;
import carwash.sd.com.washifywash.model.Model_UserProfile;
import carwash.sd.com.washifywash.model.SendUserProfileData;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.model.UserProfile;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.WashBook;
import carwash.sd.com.washifywash.model.model_data.WashDetails;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;
import carwash.sd.com.washifywash.utils.TextChangeListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WashBookAdapter extends RecyclerView.Adapter<WashBookAdapter.ViewHolder> {

    /**
     * RadioGroup reports -1 from getCheckedRadioButtonId and its change listener when no button is
     * checked, so this marks "no tip chosen".
     */
    private static final int NO_SELECTED_TIP_ID = -1;

    private final List<WashBook> washbooks;
    private final Context mContext;
    private final Activity activity;
    /**
     * Toggled by the more-info button on any row, so it reflects only the last toggle, not a
     * per-row state.
     */
    boolean visibility = true;
    Gson gson;

    /**
     * Purchase values of the book being bought, copied as text in onBuyClicked; buyWash, the
     * confirm dialog and updateTotalDue read them, so they must be filled before any of those run.
     */
    String price,serviceid,servicename,sortingorder,tax,washbooktype,washbooktypeid,washnumber,withouttaxprice;

    SaveData saveData;

    CustomDialog costum_dialog;

    /**
     * Holds whichever dialog was created last, usually the loading dialog; network callbacks
     * dismiss it, and the custom-tip dialog also stores itself here so updateTotalDue can find its
     * views.
     */
    private Dialog dialog;
    /**
     * Tip amount chosen in the tip dialogs; parse failures fall back to 0.0.
     */
    private double tip;


    /**
     * The list is kept by reference, not copied, so changes to it show after the next notify call;
     * context starts the follow-up activities while activity hosts the dialogs.
     */
    public WashBookAdapter(Context context, Activity activity, List<WashBook> data) {
        this.washbooks = data;
        this.mContext = context;
        this.activity = activity;
    }

    @Override
    public WashBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is passed with attachToRoot false so the row gets the RecyclerView's layout
        // params without being added twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_wash_book_buy, parent, false);

        return new WashBookAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WashBookAdapter.ViewHolder holder, int position) {

        // These shared helpers are recreated on each bind; click handlers later read them through
        // the fields, not through the holder.
        saveData = SaveData.getInstance();
        costum_dialog = new CustomDialog(activity);

        gson = new GsonBuilder()
                .create();

        final WashBook washBook = washbooks.get(position);

        // The book type is shown as the title and the description sits inside the expandable
        // section.
        holder.wash_name.setText(washbooks.get(position).getWashBookType());

        holder.otherInfo.setText(washbooks.get(position).getWashBookDescription());

        // Shows the pre-tax price in the plus_tax string format, so tax is not part of the figure
        // on the row.
        String text = mContext.getString(R.string.plus_tax, washbooks.get(position).getWithoutTaxPrice());


        holder.washPriceTv.setText(text);

        // The expiration view is null-checked because the row layout may not contain it.
        if (holder.tvExpiration != null) {
            // Zero expiry days hides the label; 1 picks the singular string and any other value
            // the plural, e.g. 30 gives the "days" wording with 30.
            if (washBook.getExpiryDays() != 0) {

                String expirationText;

                if (washBook.getExpiryDays() == 1) {
                    expirationText = mContext.getString(R.string.washbook_expires_in_day, washBook.getExpiryDays());
                } else {
                    expirationText = mContext.getString(R.string.washbook_expires_in_days,
                            washBook.getExpiryDays());
                }

                // Html.fromHtml renders any markup held in the expiration string resource.
                holder.tvExpiration.setText(Html.fromHtml(expirationText));
                holder.tvExpiration.setVisibility(View.VISIBLE);
            } else {
                holder.tvExpiration.setVisibility(View.GONE);
            }
        }

        // Rows always show the item layout and hide the banner image, since recycled holders keep
        // whatever visibility they had before.
        holder.itemLayout.setVisibility(View.VISIBLE);
        holder.bannerImage.setVisibility(View.GONE);

        holder.buy.setText(R.string.buy_now);

        //set initial expandable layout value
        holder.expandableLayout.collapse();
        // Collapsing on bind stops a recycled holder from showing another book's expanded details.
        holder.moreInfo.setText(R.string.more_info);

        // The toggle reads the layout's own expanded state, so it stays correct even though the
        // shared visibility flag is overwritten by other rows.
        holder.moreInfo.setOnClickListener(v -> {
            //check for visibilityflag and toggle
            if (!holder.expandableLayout.isExpanded()) {
                holder.expandableLayout.expand();
                holder.moreInfo.setText(R.string.less_info);
                visibility = false;
            } else {
                holder.expandableLayout.collapse();
                holder.moreInfo.setText(R.string.more_info);
                visibility = true;
            }
        });

        // The button and the whole row do the same thing; both capture this position's book rather
        // than the position index.
        holder.buy.setOnClickListener(v -> onWashClicked(v, washBook));
        holder.itemView.setOnClickListener(v -> onWashClicked(v, washBook));
    }

    /**
     * Requires a non-empty stored customer ID and a verified flag of "1"; otherwise the login
     * prompt is shown and no request is made.
     */
    private void onWashClicked(View v, WashBook washBook) {
        if (!saveData.getPermanentCustomerID().equalsIgnoreCase("") && saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
            // loading() must run before the profile request because that request's callbacks call
            // isShowing on the dialog field.
            loading();
            getUserProfileData(v, washBook);
        } else {
            showAlertLoginRequired();
        }
    }

    /**
     * Called with the card number from the profile response as paymentMethod; the login check is
     * repeated here before anything is stored.
     */
    private void onBuyClicked(View v, WashBook washBook, String paymentMethod) {
        if (!saveData.getPermanentCustomerID().equalsIgnoreCase("") && saveData.getPermanentisVerified().equalsIgnoreCase("1")) {

            // An empty card number opens a warning whose only button leads to payment settings;
            // the purchase fields are left untouched.
            if (paymentMethod.equalsIgnoreCase("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext());
                builder.setMessage("You have not defined a payment method");
                builder.setTitle("Warning");
                builder.setNegativeButton("Go to payment settings", (dialog, which) -> {
                    Intent i = new Intent(mContext, PaymentSettingActivity.class);
                    // NEW_TASK is needed because the activity is started from the adapter's
                    // context, which need not be an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);
                });
                builder.show();
            } else {

                // Each numeric value is turned into text by string concatenation, e.g. a price of
                // 12.5 becomes "12.5"; buyWash sends these strings as they are.
                price = washBook.getPrice() +"";
                serviceid = washBook.getServiceID() +"";
                servicename = washBook.getServiceName();
                sortingorder = washBook.getSortingOrder() +"";
                tax = washBook.getTax()+"";
                washbooktype = washBook.getWashBookType();
                washbooktypeid = washBook.getWashBookTypeID() +"";
                washnumber = washBook.getWashNumber()+"";
                withouttaxprice = washBook.getWithoutTaxPrice()+"";

                washBook.isAutoRenew();

                // The fields above must be set before this call, since the confirm dialog displays
                // them and its confirm button sends them.
                showConfirmPurchaseDialog(washBook);
            }
        } else {
            showAlertLoginRequired();
        }
    }

    /**
     * Posts the stored company, customer and server IDs with the device ID and key, and continues
     * the purchase from the response callback.
     */
    private void getUserProfileData(View v, WashBook washBook) {
        MainApi main_api = APIClient.INSTANCE.getMainApi();

        SendUserProfileData body = new SendUserProfileData();
        body.setCompanyID(saveData.getPermanentCompanyID());
        body.setCustomerID(saveData.getPermanentCustomerID());
        body.setKey(Links.Secretkey);
        body.setMobileUDID(Repository.getInstance().getDeviceId());
        body.setServerID(saveData.getPermanentServerID());

        main_api.getUserProfileData(body).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                // The loading dialog is closed before any result is handled so it never stays on
                // screen over the next dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                UserProfile list = response.body();

                // Gson serializes a null body as the text "null", so this skips handling when the
                // response had no body.
                if (!gson.toJson(list).equalsIgnoreCase("null")) {

                    if (list != null && list.getStatus() != null && list.getStatus().equalsIgnoreCase("1")) {

                        List<Model_UserProfile> data = list.getData();
                        // An empty data list ends the flow silently; only the first profile
                        // entry's card number is used.
                        if (!data.isEmpty()){
                            Model_UserProfile model_userProfile = data.get(0);
                            onBuyClicked(v, washBook, model_userProfile.getCardNumber());
                        }
                    } else {
                        // Any status other than "1" is treated as a login problem and shows the
                        // login prompt.
                        showAlertLoginRequired();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // A failed request only logs the error; the user sees the loading dialog close and
                // nothing else.
                Log.e("getCardInfo", "Profile request failed", t);
            }
        });
    }

    /**
     * The positive button opens the login screen and finishes the host activity, so the user does
     * not come back to this list by pressing back; cancel only closes the prompt.
     */
    public void showAlertLoginRequired(){
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Login button clicked
                    Intent i = new Intent(activity, LoginActivity.class);
                    activity.startActivity(i);
                    activity.finish();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //Cancel button clicked
                    dialog.dismiss();
                    break;
            }
        };

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("Info");
        builder.setMessage(R.string.please_login_or_sign_up_to_use_this_feature)
                .setPositiveButton(Html.fromHtml("<font color='black'>Login</font>"), dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener).show();
    }

    /**
     * Shows the book's name, the price field in the price_per_month format and scrollable terms;
     * the buy button closes it, shows loading and buys.
     */
    private void showTermsConditionsDialog(View v, WashBook washBook) {
        final Dialog dialog = new Dialog(v.getRootView().getContext());
        dialog.setContentView(R.layout.dialog_terms_conditions);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button buy = (Button) dialog.findViewById(R.id.buy);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView name = (TextView) dialog.findViewById(R.id.name);
        TextView price = (TextView) dialog.findViewById(R.id.price);
        TextView terms = (TextView) dialog.findViewById(R.id.terms_conditions_tv);

        name.setText(washBook.getWashBookType());

        // Reads this.price, the shared field, not the local TextView named price declared above.
        String priceText = mContext.getString(R.string.price_per_month, this.price);
        price.setText(priceText);

        terms.setMovementMethod(new ScrollingMovementMethod());
        terms.setText(washBook.getTermsAndConditions());

        dialog.show();

        cancel.setOnClickListener(v1 -> dialog.dismiss());

        buy.setOnClickListener(v12 -> {
            dialog.dismiss();
            loading();
            buyWash();
        });
    }

    /**
     * Offers preset tips as radio buttons whose tags hold the amount; add-tip, next-time and the
     * custom-tip path each end in a purchase or a further dialog, while close just dismisses.
     */
    private void showTipsDialog(View v) {
        final Dialog dialog = new Dialog(v.getRootView().getContext());
        dialog.setContentView(R.layout.dialog_add_tip);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button otherTipButton = dialog.findViewById(R.id.other_tip_button);
        ImageView close = dialog.findViewById(R.id.close_btn);
        Button addTipButton = dialog.findViewById(R.id.add_tip_btn);
        Button nextTimeButton = dialog.findViewById(R.id.next_time_btn);
        RadioGroup radioGroup = dialog.findViewById(R.id.add_tip_radio_button_group);

        // Add-tip is enabled once any radio button is checked and disabled if the selection is
        // cleared.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            addTipButton.setEnabled(checkedId != NO_SELECTED_TIP_ID);
        });

        addTipButton.setOnClickListener(view -> {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == NO_SELECTED_TIP_ID) {
                return;
            }

            RadioButton tipRb = dialog.findViewById(checkedRadioButtonId);
            // The tip comes from the checked button's tag text, e.g. a tag "5" gives 5.0; a tag
            // that is not a number throws here.
            double selectedTip = Double.parseDouble(tipRb.getTag().toString());
            tip = selectedTip;

            dialog.dismiss();
            loading();
            buyWash();
        });

        otherTipButton.setOnClickListener(v1 -> {
            dialog.dismiss();
            showOtherTipDialog(v);
        });

        close.setOnClickListener(v12 -> dialog.dismiss());

        // Next time buys without changing tip, so any earlier tip value stays in the field.
        nextTimeButton.setOnClickListener(v13 -> {
            dialog.dismiss();
            loading();
            buyWash();
        });

        dialog.show();
    }

    private void showOtherTipDialog(View v) {
        // Stored in the shared field instead of a local so updateTotalDue can look up this
        // dialog's views; loading() later replaces it.
        dialog = new Dialog(v.getRootView().getContext());
        dialog.setContentView(R.layout.dialog_add_custom_tip);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        EditText editText = dialog.findViewById(R.id.enter_amount_to_tip_edit_text);
        Button cancel = dialog.findViewById(R.id.cancel_btn);
        Button addTip = dialog.findViewById(R.id.add_tip_btn);

        cancel.setOnClickListener(view -> dialog.dismiss());

        // Each keystroke recomputes the total and enables add-tip only while the box has text.
        editText.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTotalDue();
                addTip.setEnabled(!s.toString().isEmpty());
            }
        });

        // Called once before showing so the total starts as the price plus a tip of 0.
        updateTotalDue();

        dialog.show();

        addTip.setOnClickListener(view -> {
            try {
                // Text that cannot be parsed, such as a lone ".", counts as a tip of 0.0 instead
                // of failing.
                tip = Double.parseDouble(editText.getText().toString());
            } catch (NumberFormatException e) {
                tip = 0.0d;
            }

            dialog.dismiss();
            loading();
            buyWash();
        });
    }

    /**
     * Adds the typed tip to the stored price and formats to two decimals; e.g. price "10.5" with
     * "2" typed shows 12.50. The price field must hold numeric text or parseDouble throws.
     */
    private void updateTotalDue() {
        TextView tv = dialog.findViewById(R.id.total_due_tv);
        EditText editText = dialog.findViewById(R.id.enter_amount_to_tip_edit_text);
        double computedPrice = Double.parseDouble(price);
        double tip = 0;
        try {
            tip = Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            tip = 0.0d;
        }
        computedPrice += tip;
        String formatted = new DecimalFormat("0.00").format(computedPrice);
        String text = mContext.getString(R.string.total_due, formatted);
        tv.setText(text);
    }

    /**
     * Shows the name, pre-tax price, tax and the total from the stored fields; yes shows loading
     * and buys, no just closes.
     */
    private void showDefaultConfirmPurchaseDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_confirm_purchase);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button yes = (Button) dialog.findViewById(R.id.yes);
        Button no = (Button) dialog.findViewById(R.id.no);
        TextView name = (TextView) dialog.findViewById(R.id.name);
        TextView price = (TextView) dialog.findViewById(R.id.price);
        TextView tax = (TextView) dialog.findViewById(R.id.tax);
        TextView pay = (TextView) dialog.findViewById(R.id.pay);

        name.setText(servicename);
        price.setText("Price: $" + withouttaxprice);
        tax.setText("Tax: $" + this.tax);
        // The amount to pay is the stored price field, which is the tax-inclusive figure next to
        // the separate pre-tax price.
        pay.setText("Pay: $" + this.price);

        dialog.show();

        no.setOnClickListener(v -> dialog.dismiss());

        yes.setOnClickListener(v -> {
            dialog.dismiss();
            loading();
            buyWash();
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty so the RecyclerView shows no rows.
        return washbooks != null ? washbooks.size() : 0;
    }

    /**
     * Caches the row's views once per inflated row so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView wash_name;
        Button buy;
        ExpandableRelativeLayout expandableLayout;
        Button moreInfo;
        TextView washPriceTv;
        TextView tvExpiration;

        ImageView bannerImage;
        RelativeLayout itemLayout;
        TextView otherInfo;

        private ItemClickListener clickListener;

        public ViewHolder(View v) {
            super(v);
            washPriceTv = v.findViewById(R.id.wash_price);

            otherInfo =  v.findViewById(R.id.other_info);
            wash_name = v.findViewById(R.id.wash_name);
            buy = v.findViewById(R.id.buy_now);
            itemLayout = v.findViewById(R.id.item_layout);
            bannerImage = v.findViewById(R.id.banner_image);
            moreInfo = v.findViewById(R.id.more_info);
            expandableLayout = v.findViewById(R.id.expandableLayout);
            tvExpiration = v.findViewById(R.id.tv_expiration);

            // The buy button is tinted from saved app settings when a button color is present; the
            // text must be a format Color.parseColor accepts, e.g. "#RRGGBB", or it throws.
            MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();

            if (mobileAppSettings != null) {
                String mainButtonColor = mobileAppSettings.getMainButtonColor();

                if (StringUtil.notEmptyOrNull(mainButtonColor)) {
                    ColorStateList stateList = ColorStateList.valueOf(Color.parseColor(mainButtonColor));
                    buy.setBackgroundTintList(stateList);
                }
            }

            v.setTag(v);
        }
    }


    /**
     * Indeterminate, unlabeled-progress dialog kept in the shared field so response callbacks can
     * dismiss it.
     */
    private void loading() {
        dialog = new MaterialDialog.Builder(activity)
                .title("Loading")
                .content("Please wait...")
                .progress(true, 0)
                .show();
    }

    /**
     * Builds the wash book details from the stored string fields and posts them with the server ID
     * and key; the tip field is not part of this request.
     */
    private void buyWash() {
        WashDetails details = new WashDetails();
        details.setCompanyID(saveData.getPermanentCompanyID());
        // The stored customer ID must be numeric text here since it is parsed to int.
        details.setCustomerID(Integer.parseInt(saveData.getPermanentCustomerID()));
        details.setPrice(price);
        details.setServiceID(serviceid);
        details.setServiceName(servicename);
        details.setSortingOrder(sortingorder);
        details.setTax(tax);
        details.setWashBookType(washbooktype);
        details.setWashBookTypeID(washbooktypeid);
        details.setWashNumber(washnumber);
        details.setWithoutTaxPrice(withouttaxprice);

        BuyWashReq request = new BuyWashReq();
        request.setServerID(saveData.getPermanentServerID());
        request.setWashbookDetail(details);
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().buyWash(request).enqueue(new Callback<BuyWashResponse>() {
            @Override
            public void onResponse(Call<BuyWashResponse> call, Response<BuyWashResponse> response) {
                // Assumes the dialog field holds the loading dialog shown before this call.
                dialog.dismiss();

                if (response.body() != null && !response.body().toString().isEmpty()) {
                    String status = response.body().getStatus();
                    // Status "1" opens the thank-you screen; any other status shows the server's
                    // message in a warning.
                    if (status.equalsIgnoreCase("1")) {
                        // ok
                        showThankYouScreen();
                    } else if (status.equalsIgnoreCase("0")) {
                        costum_dialog.warningDialog("", response.body().getMessage());
                    } else {
                        costum_dialog.warningDialog("", response.body().getMessage());
                    }
                } else {
                    // A missing body gets a generic error message, the same as a network failure.
                    costum_dialog.warningDialog("", "An error occurred");
                }
            }

            @Override
            public void onFailure(Call<BuyWashResponse> call, Throwable t) {
                dialog.dismiss();

                costum_dialog.warningDialog("", "An error occurred");
            }
        });
    }

    /**
     * Saves the tip as text through the repository and shows the thank-you screen whether saving
     * succeeds or fails, logging the failure.
     */
    private void sendTips() {
        Repository.getInstance(mContext)
                .saveTip(
                        String.valueOf(tip),
                        data -> showThankYouScreen(),
                        error -> {
                            Log.w(getClass().getSimpleName(), "Failed to save tips!", error);
                            showThankYouScreen();
                        });
    }

    /**
     * Passes the stored service name so the thank-you screen can name what was bought.
     */
    private void showThankYouScreen() {
        Intent intent = new Intent(mContext, ActivityBuyWashbookThankYou.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("service_name", servicename);
        mContext.startActivity(intent);
    }

    /**
     * Goes straight to the default confirmation; the wash count read has no effect on which dialog
     * is chosen.
     */
    private void showConfirmPurchaseDialog(WashBook washBook) {
        washBook.getWashCount();

        showDefaultConfirmPurchaseDialog();
    }

    /**
     * Looks for an unlimited plan matching the book's first word, e.g. "Deluxe Wash" searches for
     * service names containing "Deluxe"; the first match gets the unlimited offer, otherwise
     * (including an empty list) the default confirmation appears.
     */
    private void onServicesLoaded(WashBook washBook, List<UnlimitedService> services) {
        dialog.dismiss();
        UnlimitedService unlimitedService = null;
        for (UnlimitedService service : services) {
            String type = washBook.getServiceName().split(" ", 2)[0];
            if (service.getServiceName().contains(type)) {
                unlimitedService = service;
                break;
            }
        }
                if (unlimitedService != null)
        showOfferUnlimitedDialog(washBook, unlimitedService);
                else
                 showDefaultConfirmPurchaseDialog();
    }

    /**
     * Only closes the loading dialog; no error is shown to the user.
     */
    private void onServicesError(Throwable t) {
        dialog.dismiss();
    }

    /**
     * Shows the matched plan's short price, its first-month text and a summary of the wash book
     * being bought, with choices to buy the book, decline, or sign up for the plan.
     */
    private void showOfferUnlimitedDialog(WashBook washBook, UnlimitedService unlimitedService) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_offer_unlimited);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button yes = dialog.findViewById(R.id.yes);
        Button no = dialog.findViewById(R.id.no);

        Button signUpUnlimited = dialog.findViewById(R.id.sign_up_unlimited);

        TextView titleTextView = dialog.findViewById(R.id.unlim_name_tv);
        TextView priceTv = dialog.findViewById(R.id.price_tv);
        TextView descriptionTv = dialog.findViewById(R.id.title_tv);
        TextView firstMonthFeeTv = dialog.findViewById(R.id.first_month_fee_tv);

        priceTv.setText(unlimitedService.getPriceShort());

        String unlimitedMonthPriceString = StringUtil.asShortPrice(unlimitedService.getTotalPrice());

        String firstMonthFeeString = mContext.getString(R.string.first_month_is_always_free, unlimitedMonthPriceString);
        firstMonthFeeTv.setText(firstMonthFeeString);

        // Rewrites the plan name for display by expanding "Unl." to "Unlimited" and removing
        // "OKC".
        String serviceName = unlimitedService.getServiceName().replace("Unl.", "Unlimited");
        serviceName = serviceName.replace("OKC", "");
        String text = mContext.getString(R.string.unlimited_plan, serviceName);

        titleTextView.setText(text);

        // The summary is filled with the book's wash number, service name and short price in that
        // order.
        String descriptionStringFormat = mContext.getString(R.string.you_are_about_to_purchase,
                washBook.getWashNumber(), washBook.getServiceName(), washBook.getPriceShort());

        descriptionTv.setText(descriptionStringFormat);

        dialog.show();

        no.setOnClickListener(v ->  {
            dialog.dismiss();

        });

        // Yes buys the wash book using the shared fields, which must already be filled by
        // onBuyClicked.
        yes.setOnClickListener(v -> buyWash());

        signUpUnlimited.setOnClickListener(v -> goToBuyUnlimited(unlimitedService));
    }

    /**
     * Passes the plan's details as extras and also saves its pricing, discount and special-pricing
     * values in SaveData before opening the unlimited purchase screen.
     */
    private void goToBuyUnlimited(UnlimitedService unlimitedService) {
        SaveData instance = SaveData.getInstance();

        Intent intent = new Intent(mContext, Activity_Buy_Unlimited_Detail.class);

        intent.putExtra("sub_name", unlimitedService.getServiceName());
        intent.putExtra("sub_price", unlimitedService.getPrice());
        intent.putExtra("sub_id", unlimitedService.getServiceID());
        intent.putExtra("sub_duration", unlimitedService.getUnlmitedDuration());
        intent.putExtra("sub_tax", unlimitedService.getTax());
        intent.putExtra("sub_total_price", unlimitedService.getTotalPrice());
        intent.putExtra("sub_first_month_discount", unlimitedService.getFirstMonthDiscount());
        intent.putExtra(Activity_Buy_Unlimited_Detail.EXTRA_UNLIM_TYPE, unlimitedService.getServiceType());

        // The money, discount and special-pricing values are persisted so the next screen can read
        // them from SaveData as well as from the extras.
        instance.saveMoneyUnlimited(unlimitedService.getFirstMonthDiscount(),
                unlimitedService.getTax(), unlimitedService.getTotalPrice());
        instance.saveDiscountDetails(unlimitedService.getDiscountText(),
                unlimitedService.getDiscountAmount(), unlimitedService.isDiscountPercentBased());
        instance.saveSpecialPricing(unlimitedService.getSpecialPricingMessage(),
                unlimitedService.isSpecialPricingActive());

        // NEW_TASK is required because the start comes from the adapter's context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
