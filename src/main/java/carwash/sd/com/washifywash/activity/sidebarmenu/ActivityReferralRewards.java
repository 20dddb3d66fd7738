/*
 * Loads the customer's referral figures when the screen opens and offers two ways to pass the
 * referral link on. onCreate wires the views and then calls loadReferralProgram, which fills four
 * text views from the first record of the response. The send button goes through
 * onSendEmailClicked, which checks the typed address before sendByEmail posts it. The SMS icon
 * calls sendBySms, which fetches message text from the server and hands it to an app that handles
 * smsto:. Each request carries the same three ids from SaveData plus the key from Links. Each
 * callback calls showProgress(false) before it branches on a status of "1".
 */
package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.thankyou.Activity_referral_thank_you;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.Model_ReferralProgramList;
import carwash.sd.com.washifywash.model.Model_ReferralProgramList_Message;
import carwash.sd.com.washifywash.model.SendBasicInformationForReferral;
import carwash.sd.com.washifywash.model.SendBasicInformationForReferralEmail;
import carwash.sd.com.washifywash.model.model_data.Model_ReferralProgramList_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Referral program: shows what the customer has earned by referring friends and their referral
 * URL, and sends that URL to a friend by email (server-sent, then the thank-you screen) or by SMS
 * (the server's referral message handed to the SMS app).
 */
public class ActivityReferralRewards extends ParentWashifyActivity {

    /**
     * Only loadReferralProgram fills these four views, so until a good response arrives they keep
     * whatever the layout shows.
     */
    private TextView freeWashesTv, referredPeopleTv, freeMonthsTv, referralUrlTv;
    private EditText emailEt;
    /**
     * Each request method reads the server, company and customer ids from this, so it has to be
     * assigned before any request is built.
     */
    private SaveData saveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referreal_rewards);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // DISPLAY_SHOW_CUSTOM replaces the default title with the custom view set on the next
            // line. The up arrow enabled after it is handled in onOptionsItemSelected.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_refferal_rewards);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        // Assigned before loadReferralProgram runs at the end of onCreate, because that method
        // reads its ids from here.
        saveData = SaveData.getInstance();

        freeWashesTv = findViewById(R.id.txtFreeWashes);
        referredPeopleTv = findViewById(R.id.txtRefferedPeople);
        freeMonthsTv = findViewById(R.id.txtFreeMonths);
        referralUrlTv = findViewById(R.id.txtReferalURL);
        emailEt = findViewById(R.id.input_email);

        // The email button validates the field first, while the SMS icon sends its request at once
        // without reading any field.
        findViewById(R.id.send_btn).setOnClickListener(v -> onSendEmailClicked());
        findViewById(R.id.imageSms).setOnClickListener(v -> sendBySms());

        loadReferralProgram();
    }

    /**
     * Requests the referral summary with the stored ids. Progress is turned on before the call and
     * off in both callbacks, so it is cleared whether the call succeeds or fails.
     */
    private void loadReferralProgram() {
        BasicInformationRequest request = new BasicInformationRequest();
        request.setServerID(saveData.getPermanentServerID());
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setKey(Links.Secretkey);

        showProgress(true);
        APIClient.INSTANCE.getMainApi().getreferralProgramList(request).enqueue(new Callback<Model_ReferralProgramList>() {
            @Override
            public void onResponse(Call<Model_ReferralProgramList> call, Response<Model_ReferralProgramList> response) {
                showProgress(false);
                Model_ReferralProgramList body = response.body();
                // A null body (Retrofit returns null for a non-2xx response), a status other than
                // "1", or a null or empty data list all lead to the same error popup. Only element
                // 0 is shown and any later elements are ignored.
                if (body != null && "1".equals(body.getStatus()) && body.getData() != null && !body.getData().isEmpty()) {
                    Model_ReferralProgramList_Data data = body.getData().get(0);
                    freeWashesTv.setText(data.getFreeWashes());
                    referredPeopleTv.setText(data.getPeopleReferred());
                    freeMonthsTv.setText(data.getFreeMonths());
                    referralUrlTv.setText(data.getReferralURL());
                } else {
                    showPopupMessage(getString(R.string.error_failed_load_referral));
                }
            }

            @Override
            public void onFailure(Call<Model_ReferralProgramList> call, Throwable t) {
                showProgress(false);
                // A transport failure shows the same message as a rejected response, so the user
                // sees no difference between them.
                showPopupMessage(getString(R.string.error_failed_load_referral));
            }
        });
    }

    private void onSendEmailClicked() {
        String email = emailEt.getText().toString().trim();
        if (email.isEmpty()) {
            showPopupMessage(getString(R.string.select_one_way_to_send_referral_url));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showPopupMessage(getString(R.string.please_enter_a_valid_email_address));
        } else {
            sendByEmail(email);
        }
    }

    /**
     * Posts the validated address to the server. The email parameter is captured by the callback
     * so it can be forwarded to the thank-you screen.
     */
    private void sendByEmail(String email) {
        SendBasicInformationForReferralEmail request = new SendBasicInformationForReferralEmail();
        request.setServerID(saveData.getPermanentServerID());
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setEmailID(email);
        request.setKey(Links.Secretkey);

        showProgress(true);
        APIClient.INSTANCE.getMainApi().getreferralProgramListEmail(request).enqueue(new Callback<Model_ReferralProgramList_Message>() {
            @Override
            public void onResponse(Call<Model_ReferralProgramList_Message> call, Response<Model_ReferralProgramList_Message> response) {
                showProgress(false);
                if (response.body() != null && "1".equals(response.body().getStatus())) {
                    emailEt.setText("");
                    Intent intent = new Intent(ActivityReferralRewards.this, Activity_referral_thank_you.class);
                    // The address goes under the key "send_email". SendWashesActivity uses the
                    // same key for a phone number too.
                    intent.putExtra("send_email", email);
                    startActivity(intent);
                    // Finishing after startActivity removes this form from the back stack, so Back
                    // from the thank-you screen skips it.
                    finish();
                } else {
                    showPopupMessage(getString(R.string.error_failed_send_email));
                }
            }

            @Override
            public void onFailure(Call<Model_ReferralProgramList_Message> call, Throwable t) {
                showProgress(false);
                showPopupMessage(getString(R.string.error_failed_send_email));
            }
        });
    }

    /**
     * Needs no input from the user: the message text comes from the server's getData and is used
     * unchanged as the SMS body.
     */
    private void sendBySms() {
        SendBasicInformationForReferral request = new SendBasicInformationForReferral();
        request.setServerID(saveData.getPermanentServerID());
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setKey(Links.Secretkey);

        showProgress(true);
        APIClient.INSTANCE.getMainApi().getreferralProgramListmesage(request).enqueue(new Callback<Model_ReferralProgramList_Message>() {
            @Override
            public void onResponse(Call<Model_ReferralProgramList_Message> call, Response<Model_ReferralProgramList_Message> response) {
                showProgress(false);
                if (response.body() != null && "1".equals(response.body().getStatus())) {
                    // An "smsto:" URI with no number leaves the choice of recipient to the SMS
                    // app, and the "sms_body" extra pre-fills the text. startActivity throws
                    // ActivityNotFoundException when no installed app handles the intent, and that
                    // exception is caught below.
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                    smsIntent.putExtra("sms_body", response.body().getData());
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        showPopupMessage(getString(R.string.sms_app_not_found));
                    }
                } else {
                    // A failed SMS fetch reuses the load-referral error text, not the send-email
                    // one.
                    showPopupMessage(getString(R.string.error_failed_load_referral));
                }
            }

            @Override
            public void onFailure(Call<Model_ReferralProgramList_Message> call, Throwable t) {
                showProgress(false);
                showPopupMessage(getString(R.string.error_failed_load_referral));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, so tapping it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
