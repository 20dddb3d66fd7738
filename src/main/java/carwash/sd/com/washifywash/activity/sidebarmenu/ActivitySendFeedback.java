/*
 * Collects a subject and a message, checks that both were typed, and posts them with the saved
 * company, customer and server IDs to the feedback endpoint. The click listener set in onCreate
 * checks the input, shows the spinner and calls send_my_feedback, whose Retrofit callback hides
 * the spinner again. A non-null response clears both fields and opens the thank-you screen, while
 * a null body or a failed call shows an error dialog. The header icon is tinted with the saved
 * icon color, or with the app's main color when no setting is saved.
 */
package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.thankyou.Activity_feedback_thank_you;
import carwash.sd.com.washifywash.model.Model_Feedback;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.Feedback_Model_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for sending feedback to server
 */
public class ActivitySendFeedback extends ParentWashifyActivity {

    /**
     * Built fresh on each send; it wraps the feedback data together with the server ID and the
     * key.
     */
    Model_Feedback my_feedback;
    SaveData saveData;
    EditText title, summary;
    Button send_feedback;
    CustomDialog costum_dialog;
    Gson gson;
    ProgressBar progressView;
    /**
     * Filled from the two fields on each click, just before the checks run.
     */
    String subject, message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_feed_back);

        // The custom title layout replaces the default title, and the left-arrow icon takes the
        // place of the up indicator, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        gson = new GsonBuilder().create();
        saveData = SaveData.getInstance();
        costum_dialog = new CustomDialog(this);

        title = (EditText) findViewById(R.id.feedback_title);
        summary = (EditText) findViewById(R.id.feedback_summary);
        send_feedback = (Button) findViewById(R.id.send_feedback);
        progressView = findViewById(R.id.progress_view);

        View img = findViewById(R.id.icon);

        // The saved color is used only when settings exist and the color string is non-empty, so a
        // missing setting falls back to the resource color. A saved value must be in a form
        // Color.parseColor accepts, such as "#RRGGBB".
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if(mobileAppSettings == null || !StringUtil.notEmptyOrNull(mobileAppSettings.getIconColor())) {
            ((ImageView) img)
                    .getDrawable()
                    .mutate()
                    .setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.main_color_app_settings), PorterDuff.Mode.SRC_IN));
        } else {
            ((ImageView) img)
                    .getDrawable()
                    .mutate()
                    .setColorFilter(new PorterDuffColorFilter(Color.parseColor(mobileAppSettings.getIconColor()), PorterDuff.Mode.SRC_IN));
        }


        send_feedback.setOnClickListener(view -> {
            subject = title.getText().toString();
            message = summary.getText().toString();

            // Only an exactly empty string is rejected. A subject of spaces passes, and the
            // subject is checked before the message, so at most one warning shows per click.
            if (subject.equalsIgnoreCase("")) {
                costum_dialog.warningDialog("", "Please write the subject");
            } else if (message.equalsIgnoreCase("")) {
                costum_dialog.warningDialog("", "Please write your thoughts");
            } else if (!subject.equalsIgnoreCase("") && !message.equalsIgnoreCase("")) {
                // The spinner is shown before the request is queued, and only the callbacks in
                // send_my_feedback hide it.
                progressView.setVisibility(View.VISIBLE);
                send_my_feedback();
            }
        });

    }


    /**
     * Opens the URL from the contact_us_url string resource in a Custom Tab whose toolbar and
     * navigation bar use the primary color. The URL bar hides while the page scrolls.
     */
    private void openContactUs(View siteUrlView) {

        String contactUsUrl =getString(R.string.contact_us_url);

        new CustomTabsIntent.Builder()
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setNavigationBarColor(getResources().getColor(R.color.colorPrimary))
                .enableUrlBarHiding()
                .build().launchUrl(this, Uri.parse(contactUsUrl));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow closes this screen rather than navigating to a declared parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Reads the text from the fields again instead of using subject and message, which hold the
     * same values at this point. The request is asynchronous, so this method returns at once and
     * the callbacks run later on the main thread.
     */
    private void send_my_feedback() {

        Feedback_Model_Data model_data = new Feedback_Model_Data();
        model_data.setCompanyID(saveData.getPermanentCompanyID());
        model_data.setCustomerID(saveData.getPermanentCustomerID());
        model_data.setFeedbackTitle(title.getText().toString());
        model_data.setSummary(summary.getText().toString());
        my_feedback = new Model_Feedback();

        my_feedback.setServerID(saveData.getPermanentServerID());
        my_feedback.setFeedbackInfo(model_data);
        my_feedback.setKey(Links.Secretkey);
        APIClient.INSTANCE.getMainApi().sendFeedback(my_feedback).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                // Gson turns a null body into the string "null", so a response without a body, for
                // example one with an error status, takes the error branch.
                String json = gson.toJson(response.body());
                if (!json.equalsIgnoreCase("null")) {
                    title.setText("");
                    summary.setText("");
                    Intent intent = new Intent(getApplicationContext(), Activity_feedback_thank_you.class);
                    // With CLEAR_TOP, any activities above an existing thank-you screen in the
                    // task are cleared. This screen is not finished, so going back returns to the
                    // now-empty form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                } else {
                    costum_dialog.errorDialog("", "An error occurred");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure the spinner is hidden and an error dialog is shown, and the typed text
                // stays for another try.
                progressView.setVisibility(View.GONE);
                costum_dialog.errorDialog("", "An error occurred");
            }
        });
    }

}
