/*
 * Shows a referral confirmation with the email the referral was sent to. After a fixed delay it
 * opens the main menu and finishes itself; there is no button to dismiss it.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;

public class Activity_referral_thank_you extends ParentWashifyActivity {
    String stremail;
    TextView email;
    /**
     * Delay in milliseconds before the main menu opens: 2000 ms, i.e. two seconds.
     */
    private static int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refferral_thank_you);

        final ActionBar ab = getSupportActionBar();

        Bundle extras = getIntent().getExtras();
        email = findViewById(R.id.email);
        // Extras are read without a null check, so the screen must be started with a bundle that
        // carries send_email.
        stremail= extras.getString("send_email");
        email.setText(""+stremail);

        ab.hide();
        // A Handler built without a Looper argument uses the current thread's looper, which is the
        // main one inside onCreate, so the runnable starts the menu on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(Activity_referral_thank_you.this,MainMenu.class);
                startActivity(mainIntent);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
