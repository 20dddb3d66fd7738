/*
 * Confirms a sent wash by showing the recipient email from the launching intent and returns to the
 * main menu when the close button is pressed. Unlike the timed referral screen, it waits for the
 * user. It tints the button text from the home-screen color alone.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class Activity_send_a_wash_thank_you extends ParentWashifyActivity {
    String stremail;
    TextView email;
    private static int SPLASH_TIME_OUT = 2000;
    Button btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_a_wash_thank_you);

        final ActionBar ab = getSupportActionBar();

        // onCreate reads the extras bundle and its send_email key unconditionally, so both are
        // required when this screen is launched.
        Bundle extras = getIntent().getExtras();
        email = findViewById(R.id.email);

        stremail= extras.getString("send_email");


        // The empty-string prefix shows a missing email as the text null.
        email.setText(""+stremail);

        ab.hide();

        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens a new main menu and finishes this screen, so back from the menu does not
                // return to the confirmation.
                Intent mainIntent = new Intent(Activity_send_a_wash_thank_you.this,MainMenu.class);
                startActivity(mainIntent);
                finish();
            }
        });


        // UI customization
        MobileAppSettings appSettings = SaveData.getInstance().getSavedMobileAppSettings();
        // Only the home-screen color is required here, unlike the screens that also check the main
        // button color. An unparsable value makes Color.parseColor throw.
        if (appSettings != null && StringUtil.notEmptyOrNull(appSettings.getHomeScreenMainColor())) {
            btn_close.setTextColor(ColorStateList.valueOf(Color.parseColor(appSettings.getHomeScreenMainColor())));
        }

    }
}
