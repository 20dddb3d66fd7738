/*
 * Full-screen confirmation with no controls. It posts a delayed task that starts MainMenu and
 * finishes this screen.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;

/**
 * Confirmation after the profile is saved, with no button. After SPLASH_TIME_OUT it moves to
 * MainMenu on its own.
 */
public class Profile_Eddited_succesfully extends ParentWashifyActivity {
    /**
     * The delay in milliseconds passed to postDelayed: 2000 gives two seconds.
     */
    private static final int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_eddited_succesfully);
        getSupportActionBar().hide();

        // The no-argument Handler binds to the looper of the calling thread, the main thread in
        // onCreate, so the task runs on the UI thread after the delay.
        new Handler().postDelayed(() -> {
            Intent mainIntent = new Intent(Profile_Eddited_succesfully.this, MainMenu.class);
            startActivity(mainIntent);
            finish();
        }, SPLASH_TIME_OUT);
    }
}
