/*
 * Full-screen confirmation shown after feedback is sent. It hides the action bar, and its close
 * button starts MainMenu and then finishes, so Back does not return to it.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.databinding.ActivityFeedbackThankYouBinding;

/**
 * Confirmation after feedback is sent. Close returns to MainMenu.
 */
public class Activity_feedback_thank_you extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature must come before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ActivityFeedbackThankYouBinding binding = ActivityFeedbackThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        binding.btnClose.setOnClickListener(view -> {
            // MainMenu is started fresh, and finishing removes this screen from the back stack.
            Intent i = new Intent(Activity_feedback_thank_you.this, MainMenu.class);
            startActivity(i);
            finish();
        });
    }
}
