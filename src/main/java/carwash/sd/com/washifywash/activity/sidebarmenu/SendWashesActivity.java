/*
 * Lets the customer give one wash from a washbook to a friend. onCreate disables the send button
 * and calls loadWashbooks, whose response goes to populateWashbooks to fill both the washbooks
 * list and the spinner. Both the initial selection and every later spinner change go through
 * showWashbook, which sets selectedWashbook and enables sending only for an unexpired washbook. A
 * tap on send is validated and confirmed in a dialog before sendWash picks the email or the phone
 * endpoint. The button stays disabled while that request runs.
 */
package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.thankyou.Activity_send_a_wash_thank_you;
import carwash.sd.com.washifywash.databinding.ActivitySendWashesBinding;
import carwash.sd.com.washifywash.model.Model_SendWashGetInfo;
import carwash.sd.com.washifywash.model.Model_send_wash_email;
import carwash.sd.com.washifywash.model.Model_send_wash_number;
import carwash.sd.com.washifywash.model.Model_send_wash_response;
import carwash.sd.com.washifywash.model.model_data.AvailableWashesRequest;
import carwash.sd.com.washifywash.model.model_data.Model_SendWashGetInfo_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one wash of a washbook in the customer's wallet to a friend, by email or by phone number.
 * The wash wallet's send button passes the washbook id as "selected_option" to preselect it.
 * Success opens the thank-you screen with the email or phone it went to.
 */
public class SendWashesActivity extends ParentWashifyActivity {

    /**
     * Holds a washbook id as a string. populateWashbooks compares it with getWashBookID, and an
     * absent or unmatched id leaves the first washbook selected.
     */
    public static final String EXTRA_SELECTED_OPTION = "selected_option";

    private ActivitySendWashesBinding binding;
    private SaveData saveData;
    /**
     * The order matches the spinner adapter's names exactly, so a spinner position indexes this
     * list directly. The list is final and is cleared and refilled in place on each load.
     */
    private final List<Model_SendWashGetInfo_Data> washbooks = new ArrayList<>();
    /**
     * Stays null until a response with at least one washbook arrives; onSendClicked checks for
     * that null.
     */
    private Model_SendWashGetInfo_Data selectedWashbook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendWashesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_send_washes);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        saveData = SaveData.getInstance();

        // The button starts disabled. Only showWashbook, for an unexpired washbook, or the end of
        // a send request turns it back on.
        binding.buttonSendWash.setEnabled(false);
        binding.buttonSendWash.setOnClickListener(v -> onSendClicked());
        binding.spinneravailablewash.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes washbooks because the adapter was built from the same list in
                // the same order. The setSelection in populateWashbooks can also fire this
                // listener, which only repeats the same view updates.
                showWashbook(washbooks.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        loadWashbooks();
    }

    private void loadWashbooks() {
        AvailableWashesRequest request = new AvailableWashesRequest();
        request.setServerID(saveData.getPermanentServerID());
        request.setCustomerID(saveData.getPermanentCustomerID());
        request.setCompanyID(saveData.getPermanentCompanyID());
        request.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getSendWashInfo(request).enqueue(new Callback<Model_SendWashGetInfo>() {
            @Override
            public void onResponse(Call<Model_SendWashGetInfo> call, Response<Model_SendWashGetInfo> response) {
                // A null body, null data or an empty list all take the "purchase a wash first"
                // path, and the status is not checked here. In that case the button stays disabled
                // and selectedWashbook stays null.
                if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    populateWashbooks(response.body().getData());
                } else {
                    showPopupMessage(getString(R.string.please_purchase_a_wash_first));
                }
            }

            @Override
            public void onFailure(Call<Model_SendWashGetInfo> call, Throwable t) {
                // On a transport failure the spinner stays empty and nothing is selected.
                showPopupMessage(getString(R.string.error_failed_load_available_washes));
            }
        });
    }

    /**
     * The caller guarantees data is non-empty, so index 0 always exists as the fallback selection.
     */
    private void populateWashbooks(List<Model_SendWashGetInfo_Data> data) {
        washbooks.clear();
        washbooks.addAll(data);

        List<String> names = new ArrayList<>();
        int selectedIndex = 0;
        // Example: the extra "42" against ids ["17", "42"] gives selectedIndex 1, and an id that
        // matches nothing leaves it at 0. The loop does not break, so if two washbooks share an
        // id, the later one wins.
        String selectedId = getIntent().getStringExtra(EXTRA_SELECTED_OPTION);
        for (int i = 0; i < washbooks.size(); i++) {
            names.add(washbooks.get(i).getWashBookName());
            if (selectedId != null && selectedId.equals(washbooks.get(i).getWashBookID())) {
                selectedIndex = i;
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinneravailablewash.setAdapter(adapter);
        binding.spinneravailablewash.setSelection(selectedIndex);
        // Called directly rather than left to the listener, so the labels and the button state are
        // right even if setSelection fires no callback.
        showWashbook(washbooks.get(selectedIndex));
    }

    /**
     * An expired washbook stays in the list with its expiry shown, but cannot be sent.
     */
    private void showWashbook(Model_SendWashGetInfo_Data washbook) {
        // This is the washbook that sendWash reads later, so whatever was shown last is what gets
        // sent.
        selectedWashbook = washbook;
        binding.washesremainNumber.setText(washbook.getNumberOfWashes());

        String expiryDate = washbook.getExpiryDate();
        // A null or empty expiry hides the label entirely. Otherwise isExpired picks which
        // template to use, and the date is its format argument.
        if (expiryDate != null && !expiryDate.isEmpty()) {
            int template = washbook.isExpired() ? R.string.expired_after_template : R.string.expires_after_template;
            binding.tvExpiresAfter.setText(getString(template, expiryDate));
            binding.tvExpiresAfter.setVisibility(View.VISIBLE);
        } else {
            binding.tvExpiresAfter.setVisibility(View.GONE);
        }

        // An expired washbook stays selectable and visible, but sending it is blocked here.
        binding.buttonSendWash.setEnabled(!washbook.isExpired());
    }

    /**
     * Checks run in order: a washbook must be loaded, then at least one field must be filled, then
     * the email must be well formed if given. Only after that is the confirmation dialog shown.
     */
    private void onSendClicked() {
        if (selectedWashbook == null) {
            showPopupMessage(getString(R.string.please_purchase_a_wash_first));
            return;
        }

        String email = binding.editTextEmail.getText().toString().trim();
        String phone = binding.editTextPhone.getText().toString().trim();
        // The phone field is only checked for being non-empty. For example, an empty email with
        // phone "12345" goes straight to the dialog.
        if (email.isEmpty() && phone.isEmpty()) {
            showPopupMessage(getString(R.string.please_fill_email_phone));
        } else if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showPopupMessage(getString(R.string.please_enter_a_valid_email_address));
        } else {
            // sendWash runs only from the dialog's positive action. email and phone are captured
            // at tap time, so edits made while the dialog is open are not sent.
            showPopupMessage(getString(R.string.send_wash_dialog_title),
                    getString(R.string.send_wash_dialog_description),
                    getString(R.string.send),
                    getString(R.string.cancel),
                    ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary),
                    v -> sendWash(email, phone));
        }
    }

    /**
     * The email is used when both fields are filled.
     */
    private void sendWash(String email, String phone) {
        // Both branches produce a call of the same response type plus the recipient string, so a
        // single callback below handles either endpoint.
        Call<Model_send_wash_response> call;
        String recipient;
        // When both fields are filled, the email wins and the phone is ignored.
        if (!email.isEmpty()) {
            Model_send_wash_email request = new Model_send_wash_email();
            request.setServerID(saveData.getPermanentServerID());
            request.setCompanyID(saveData.getPermanentCompanyID());
            request.setCustomerID(saveData.getPermanentCustomerID());
            // selectedWashbook is read when the dialog is confirmed. onSendClicked has already
            // returned early if it was null.
            request.setWashBookID(selectedWashbook.getWashBookID());
            request.setFriendEmail(email);
            request.setKey(Links.Secretkey);
            call = APIClient.INSTANCE.getMainApi().sendWash_Email(request);
            recipient = email;
        } else {
            Model_send_wash_number request = new Model_send_wash_number();
            request.setServerID(saveData.getPermanentServerID());
            request.setCompanyID(saveData.getPermanentCompanyID());
            request.setCustomerID(saveData.getPermanentCustomerID());
            request.setWashBookID(selectedWashbook.getWashBookID());
            request.setPhoneNumber(phone);
            request.setKey(Links.Secretkey);
            call = APIClient.INSTANCE.getMainApi().sendWash_number(request);
            recipient = phone;
        }

        // Off while the request runs, so one tap sends one wash.
        binding.buttonSendWash.setEnabled(false);
        call.enqueue(new Callback<Model_send_wash_response>() {
            @Override
            public void onResponse(Call<Model_send_wash_response> call, Response<Model_send_wash_response> response) {
                // Re-enabled before branching, so a failed or rejected send can be retried. On
                // success the screen finishes anyway.
                binding.buttonSendWash.setEnabled(true);
                Model_send_wash_response body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    Intent intent = new Intent(SendWashesActivity.this, Activity_send_a_wash_thank_you.class);
                    // recipient is either the email or the phone, and both go under the
                    // "send_email" key.
                    intent.putExtra("send_email", recipient);
                    startActivity(intent);
                    finish();
                } else if (body != null && body.getMessage() != null) {
                    showPopupMessage(body.getMessage());
                } else {
                    showPopupMessage(getString(R.string.error_network_issues));
                }
            }

            @Override
            public void onFailure(Call<Model_send_wash_response> call, Throwable t) {
                binding.buttonSendWash.setEnabled(true);
                showPopupMessage(getString(R.string.error_network_issues));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; handling it here closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
