/*
 * Shows a full-screen confirmation after a washbook purchase, with the service name passed in the
 * launching intent, and returns to the main menu on close. onCreate first sets the window
 * features, then inflates the layout and fills the label. It then wires the close button and
 * finally tints the button text from the saved mobile app settings.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class ActivityBuyWashbookThankYou extends ParentWashifyActivity {

    /**
     * Intent extra key for the service name. Launchers must put the name under this key because it
     * is read on first creation and again after re-creation.
     */
    public static final String ARG_SERVICE_NAME = "service_name";

    String plate_car;
    TextView serviceNameTv;
    private static final int SPLASH_TIME_OUT = 2000;
    Button btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so these calls come
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_washbook_thank_you);
        getSupportActionBar().hide();

        btn_close = findViewById(R.id.btn_close);
        serviceNameTv = findViewById(R.id.service_name);

        // Extras are read on first creation. After re-creation only the service name is read
        // again, and plate_car keeps its default null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                plate_car= null;
            } else {
                plate_car= extras.getString("plate_car");
                String serviceName = extras.getString(ARG_SERVICE_NAME);
                serviceNameTv.setText(serviceName);
            }
        } else {
            // getIntent still returns the launching intent after re-creation, so the label is
            // refilled without any saved bundle.
            serviceNameTv.setText(getIntent().getStringExtra(ARG_SERVICE_NAME));
        }

        btn_close.setOnClickListener(view -> {
            // Closing starts a new main menu and finishes this screen, so back from the menu does
            // not return to the confirmation.
            Intent i = new Intent(ActivityBuyWashbookThankYou.this, MainMenu.class);
            startActivity(i);
            finish();
        });

        // UI customization
        MobileAppSettings appSettings = SaveData.getInstance().getSavedMobileAppSettings();
        // The tint applies only when both colors are non-empty, though only the home-screen color
        // is parsed. Color.parseColor throws IllegalArgumentException on a string that is neither
        // a #RRGGBB or #AARRGGBB value nor a known color name.
        if (appSettings != null && StringUtil.notEmptyOrNull(appSettings.getMainButtonColor())
                && StringUtil.notEmptyOrNull(appSettings.getHomeScreenMainColor())) {
            btn_close.setTextColor(ColorStateList.valueOf(Color.parseColor(appSettings.getHomeScreenMainColor())));
        }

    }
}
