/*
 * Lets the customer send feedback with a subject and a message. The send button checks that both
 * fields have text, shows the progress bar and posts a feedback object. That object holds the
 * stored company and customer IDs with the entered text, plus the server ID and the request key. A
 * response with a body clears the fields and opens the thank-you screen; one with no body shows an
 * error toast, and a network failure only hides the progress bar.
 */
package carwash.sd.com.washifywash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.activity.thankyou.Activity_feedback_thank_you;
import carwash.sd.com.washifywash.model.Model_Feedback;
import carwash.sd.com.washifywash.model.model_data.Feedback_Model_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFeedback extends Fragment {

    EditText title, summary;
    /**
     * Hold the text read on the last tap of the send button; sendFeedback reads the fields again
     * rather than using these.
     */
    String subject, message;
    Button send_feedback;
    SaveData saveData;
    Gson gson;

    Model_Feedback my_feedback;

    ProgressBar progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_back, null);
        // Resizes the window for the keyboard and asks for the keyboard to be shown; this stays on
        // the window until another screen changes it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
        title = (EditText) view.findViewById(R.id.feedback_title);
        summary = (EditText) view.findViewById(R.id.feedback_summary);
        send_feedback = (Button) view.findViewById(R.id.send_feedback);
        progressView = (ProgressBar) view.findViewById(R.id.progress_view);

        // The subject is checked first, so with both fields empty only the subject message is
        // shown.
        send_feedback.setOnClickListener(v -> {
            subject = title.getText().toString();
            message = summary.getText().toString();
            if (subject.equalsIgnoreCase("")) {

                Toast.makeText(getContext(), "Please write the subject", Toast.LENGTH_SHORT).show();
            } else if (message.equalsIgnoreCase("")) {

                Toast.makeText(getContext(), "Please write your thoughts", Toast.LENGTH_SHORT).show();
            } else if (!subject.equalsIgnoreCase("") && !message.equalsIgnoreCase("")) {

                // The spinner is shown only when both fields have text and a request is actually
                // sent.
                progressView.setVisibility(View.VISIBLE);
                sendFeedback();


            }
        });


        // Records in a static field on MainMenu which screen is showing.
        MainMenu.selectedFragment = "feedback_selected";
        return view;
    }


    /**
     * Builds a two-level request: the inner object carries the company and customer IDs and the
     * text, and the outer one adds the server ID and the key.
     */
    private void sendFeedback() {

        Feedback_Model_Data model_data = new Feedback_Model_Data();
        model_data.setCompanyID(saveData.getPermanentCompanyID());
        model_data.setCustomerID(saveData.getPermanentCustomerID());
        model_data.setFeedbackTitle(title.getText().toString());
        model_data.setSummary(summary.getText().toString());

        my_feedback = new Model_Feedback();
        my_feedback.setServerID(saveData.getPermanentServerID());
        my_feedback.setFeedbackInfo(model_data);
        my_feedback.setKey(Links.Secretkey);

        // Each tap that passes the checks sends a new request; the button is not disabled while
        // one is pending.
        APIClient.INSTANCE.getMainApi().sendFeedback(my_feedback).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                // The user left this screen before the answer came, so no thank-you screen is
                // started from it.
                if (!isAdded()) return;
                // Gson turns a null body into the text "null", so success here means a body
                // arrived, which Retrofit gives only for a successful HTTP status.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    title.setText("");
                    summary.setText("");
                    Intent i = new Intent(getActivity(), Activity_feedback_thank_you.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing thank-you screen in the task,
                    // closing the activities above it, instead of stacking another copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else {
                    Toast.makeText(getContext(), "An error occurred", Toast.LENGTH_LONG).show();
                }
            }

            // A network failure hides the spinner and leaves the entered text, with no message to
            // the user.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressView.setVisibility(View.GONE);

            }
        });
    }

}
