/*
 * Shows the customer's stored card with a delete option, or shows a web form for adding a card,
 * depending on the profile that is fetched when the screen opens. onCreate binds the views and
 * fills the subscription labels from the extras. It then sets up the WebView with a JavaScript
 * bridge and requests the profile, whose response decides which of the two layouts is visible. The
 * web form reports its result through the bridge as a success or an error dialog. Deleting goes
 * through a confirmation dialog and then an API call that closes the screen on success. All
 * dialogs share the single dialog field, and each show method dismisses the previous dialog first.
 */
package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.WashifyWashApplication;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.Model_DeleteCard_Response;
import carwash.sd.com.washifywash.model.Model_UserProfile;
import carwash.sd.com.washifywash.model.SendUserProfileData;
import carwash.sd.com.washifywash.model.UserProfile;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.Utility;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentSettingActivity  extends ParentWashifyActivity {

    /**
     * Extra keys read by processExtras. When the extras bundle is absent, the plan section is
     * hidden.
     */
    public static final String SUBSCRIPTION_NAME_ARG = "subscription_name";
    public static final String SUBSCRIPTION_PRICE_ARG = "subscription_price";

    private EditText cardNumberEditText, expirationMonthEditText, expirationYearEditText;
    private TextView SubscriptionNameTv, SubscriptionPriceTv;
    private LinearLayout subscrPlanLayout;
    private TextView deleteCard;
    private WebView paymentWebView;
    /**
     * Overlay that stays visible until the payment page finishes loading, until the delete view is
     * shown, or until a dialog replaces it.
     */
    private FrameLayout progressLayout;
    /**
     * Holds whichever loading, error or success dialog was shown last, so the next one and the
     * delete callbacks can dismiss it.
     */
    private Dialog dialog;
    private SaveData saveData;
    private Gson gson;
    private CustomDialog costum_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_setting);

        setupActionBar();

        progressLayout = findViewById(R.id.progress_bar_layout);

        costum_dialog = new CustomDialog(this);
        cardNumberEditText = findViewById(R.id.cardNumberEdittext);
        expirationMonthEditText = findViewById(R.id.expirationMonth);
        expirationYearEditText = findViewById(R.id.expirationYear);
        deleteCard = findViewById(R.id.delete_card);
        SubscriptionNameTv = findViewById(R.id.subscription_name);
        SubscriptionPriceTv = findViewById(R.id.subscription_price);
        subscrPlanLayout = findViewById(R.id.subscription_plan_layout);

        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();

        processExtras();

        setupPaymentWebView();

        getUserProfileData();
    }

    /**
     * The same view ID is later toggled by showAddCardView and showDeleteCardView. If the layout
     * has no such view, the method returns with paymentWebView left null.
     */
    private void setupPaymentWebView() {
        paymentWebView = findViewById(R.id.add_payment_layout);
        if (paymentWebView == null) return;

        WebSettings webSettings = paymentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Bridge results arrive off the UI thread, so both dialogs are posted with runOnUiThread.
        // A "Fail" status must carry a message key. Any status other than the two constants is
        // ignored, and a missing key ends in the log line below.
        paymentWebView.addJavascriptInterface(new PaymentJavaScriptInterface(json -> {
            try {
                String status = json.getString(PaymentJavaScriptInterface.KEY_STATUS);
                if (status.equals(PaymentJavaScriptInterface.STATUS_FAIL)) {
                    String message = json.getString(PaymentJavaScriptInterface.KEY_MESSAGE);
                    runOnUiThread(() -> showErrorDialog(message));
                } else if (status.equals(PaymentJavaScriptInterface.STATUS_SUCCESS)) {
                    runOnUiThread(this::showSuccessDialog);
                }
            } catch (JSONException e) {
                Log.e("TSEP JS Interface", "Failed to parse message from web form", e);
            }
        }), "AndroidJsInterface");

        paymentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs the script held in the js_event_listener string resource each time any page
                // starts loading, redirects included.
                paymentWebView.evaluateJavascript(getString(R.string.js_event_listener), null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the saved company, customer and server IDs with the key and the device ID. Every
     * failure path ends in the same "failed to load profile" error dialog.
     */
    private void getUserProfileData() {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        SendUserProfileData sendUserProfileData = new SendUserProfileData();
        sendUserProfileData.setCompanyID(saveData.getPermanentCompanyID());
        sendUserProfileData.setCustomerID(saveData.getPermanentCustomerID());
        sendUserProfileData.setKey(Links.Secretkey);
        sendUserProfileData.setMobileUDID(Repository.getInstance().getDeviceId());
        sendUserProfileData.setServerID(saveData.getPermanentServerID());
        mainApi.getUserProfileData(sendUserProfileData).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                UserProfile userProfile = response.body();
                if (userProfile == null) {
                    showErrorDialog(getString(R.string.failed_load_profile_data));
                    return;
                }
                String data = gson.toJson(userProfile);
                if (data.equalsIgnoreCase("null")) {
                    showErrorDialog(getString(R.string.failed_load_profile_data));
                    return;
                }
                String status = userProfile.getStatus();
                // Only status "1" is handled. Any other status is logged and reported as a load
                // failure.
                if (status != null && status.equalsIgnoreCase("1")) {
                    List<Model_UserProfile> userProfileModelList = userProfile.getData();
                    if (userProfileModelList.isEmpty()) {
                        showErrorDialog(getString(R.string.failed_load_profile_data));
                        return;
                    }
                    // Only the first profile in the list is used.
                    Model_UserProfile model_userProfile = userProfileModelList.get(0);
                    onUserProfileLoaded(model_userProfile);
                } else {
                    Log.e("getCardInfo", "An error occurred");
                    showErrorDialog(getString(R.string.failed_load_profile_data));
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                showErrorDialog(getString(R.string.failed_load_profile_data));
                Log.e("getCardInfo", String.valueOf(t.getMessage()));
            }
        });
    }

    private void onUserProfileLoaded(Model_UserProfile modelUserProfile) {
        // An empty card number or "0" means no stored card. For example, "0" leads to the add-card
        // form, and any other value shows the stored card with its expiry and the delete button.
        if (modelUserProfile.getCardNumber().isEmpty() || modelUserProfile.getCardNumber().equals("0")) {
            showAddCardView();
        } else {
            showDeleteCardView();
            setupCard(modelUserProfile.getCardNumber(), modelUserProfile.getExpiryMonth(), modelUserProfile.getExpiryYear());
            setupDeleteCardButton();
        }
    }

    private void showAddCardView() {
        findViewById(R.id.add_payment_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.delete_payment_layout).setVisibility(View.GONE);

        // The progress overlay stays up here, because the WebView client hides it in
        // onPageFinished.
        loadPaymentUrl();
    }

    /**
     * Builds the form URL from the tsep base URL plus five query parameters appended as plain
     * text. For example, base E, server S, company C, location L, customer U and key K give
     * E?serverId=S&companyId=C&locationId=L&customerId=U&apikey=K.
     */
    private void loadPaymentUrl() {
        SaveData saveData = SaveData.getInstance();

        String companyId = saveData.getPermanentCompanyID();
        String serverId = saveData.getPermanentServerID();
        String locationId = saveData.get_Profile_LocationID();
        String customerId = saveData.getPermanentCustomerID();
        String apiKey = Links.Secretkey;

        String tsepEndpoint = WashifyWashApplication.Companion.getBaseUrls().getTsep();

        String requestUrl = tsepEndpoint + "?serverId=" + serverId + "&companyId="+companyId+ "&locationId="+locationId+"&customerId="+customerId+"&apikey="+apiKey;
        paymentWebView.loadUrl(requestUrl);
    }

    private void showDeleteCardView() {
        // No page loads on this path, so the overlay is hidden directly.
        progressLayout.setVisibility(View.GONE);

        findViewById(R.id.add_payment_layout).setVisibility(View.GONE);
        findViewById(R.id.delete_payment_layout).setVisibility(View.VISIBLE);
    }

    private void setupCard(String cardNumber, String cardExpiryMonth, String cardExpiryYear) {
        // Each value goes through Utility.blankIfZero before it is placed in the read-only card
        // fields.
        cardNumberEditText.setText(Utility.blankIfZero(cardNumber));
        expirationMonthEditText.setText(Utility.blankIfZero(cardExpiryMonth));
        expirationYearEditText.setText(Utility.blankIfZero(cardExpiryYear));
    }

    private void setupDeleteCardButton() {
        deleteCard.setOnClickListener(view -> {
            // The buttons are swapped on purpose: the positive button is labelled No and the
            // negative one Yes. Only BUTTON_NEGATIVE starts the deletion, and the positive button
            // just closes the dialog.
            DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //No button clicked
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //Yes button clicked
                        deleteCreditCardInfo();
                        break;
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.delete_card));
            // Html.fromHtml colors the labels, red for No and blue for Yes.
            builder.setMessage(getString(R.string.delete_card_warning)).setPositiveButton(Html.fromHtml("<font color='red'>No</font>"), onClickListener)
                    .setNegativeButton(Html.fromHtml("<font color='blue'>Yes</font>"), onClickListener).show();
        });
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, for example under a theme without an action bar, so
        // the setup is skipped then.
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_payment_settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }
    }

    /**
     * Without extras, the subscription plan row is hidden and both labels are cleared. With
     * extras, each label shows the string stored under its key.
     */
    private void processExtras() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            SubscriptionNameTv.setText(bundle.getString(SUBSCRIPTION_NAME_ARG));
            SubscriptionPriceTv.setText(bundle.getString(SUBSCRIPTION_PRICE_ARG));
        } else {
            subscrPlanLayout.setVisibility(View.GONE);
            SubscriptionPriceTv.setText("");
            SubscriptionNameTv.setText("");
        }
    }

    private void deleteCreditCardInfo() {

        // Shown before the call, so the dialog field is non-null when the callbacks dismiss it.
        showLoadingDialog("Deleting Credit Card");

        BasicInformationRequest basicInformationRequest = new BasicInformationRequest();
        basicInformationRequest.setKey(Links.Secretkey);
        basicInformationRequest.setServerID(saveData.getPermanentServerID());
        basicInformationRequest.setCustomerID(saveData.getPermanentCustomerID());
        basicInformationRequest.setCompanyID(saveData.getPermanentCompanyID());

        APIClient.INSTANCE.getMainApi().deleteCreditCardInformation(basicInformationRequest).enqueue(new Callback<Model_DeleteCard_Response>() {
            @Override
            public void onResponse(Call<Model_DeleteCard_Response> call, Response<Model_DeleteCard_Response> response) {
                String data = gson.toJson(response.body());
                // A null body serializes to "null", which takes the error branch below.
                if (!data.equalsIgnoreCase("") && !data.equalsIgnoreCase("null")) {
                    String status = null;
                    if (response.body() != null) {
                        // The status is serialized again, so a string "1" becomes "\"1\"", with
                        // the quotes included in the comparison. A null status gives "null", and a
                        // numeric status gives 1 without quotes; neither matches "1" or "0".
                        status = gson.toJson(response.body().getStatus());
                    }
                    if (status != null) {
                        // Success clears the card fields and closes the screen. Status "0" shows
                        // the server's own message instead of the generic one.
                        if (status.equalsIgnoreCase("\"1\"")) {
                            cardNumberEditText.setText("");
                            expirationMonthEditText.setText("");
                            expirationYearEditText.setText("");
                            dialog.dismiss();
                            finish();
                        } else if (status.equalsIgnoreCase("\"0\"")) {
                            dialog.dismiss();
                            costum_dialog.errorDialog("", response.body().getMessage());
                        } else {
                            dialog.dismiss();
                            costum_dialog.errorDialog("", "An error occurred");
                        }
                    }
                } else {
                    dialog.dismiss();
                    costum_dialog.errorDialog("", "An error occurred");
                }
            }

            @Override
            public void onFailure(Call<Model_DeleteCard_Response> call, Throwable t) {
                // A network failure only closes the loading dialog, leaving the card view as it
                // was with no message.
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * An indeterminate spinner dialog with the given title, which replaces any dialog still open.
     */
    public void showLoadingDialog(String title) {
        if (dialog != null) dialog.dismiss();

        dialog = new MaterialDialog.Builder(this)
                .title(title)
                .content("Please wait...")
                .progress(true, 0)
                .show();
    }

    /**
     * The dialog cannot be cancelled with back or by tapping outside, so OK is the only way out,
     * and it leaves the activity open. The overlay is hidden so it does not stay over the screen
     * behind the dialog.
     */
    public void showErrorDialog(String message) {
        progressLayout.setVisibility(View.GONE);
        if (dialog != null) dialog.dismiss();

        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message).setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * OK closes the dialog and also finishes the activity, returning to the previous screen once
     * the card is saved.
     */
    public void showSuccessDialog() {
        progressLayout.setVisibility(View.GONE);
        if (dialog != null) dialog.dismiss();

        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.payment_data_saved_successfully).setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }
}
