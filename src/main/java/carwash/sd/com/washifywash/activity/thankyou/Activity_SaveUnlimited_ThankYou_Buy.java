/*
 * Confirms an unlimited-plan purchase by showing the car plate and plan name from the launching
 * intent, and returns to the main menu on close. onSaveInstanceState keeps only the plate. After
 * re-creation, onCreate reads the plate back from that bundle and shows it alone, without the plan
 * name.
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

public class Activity_SaveUnlimited_ThankYou_Buy extends ParentWashifyActivity {
    String plate_car;
    TextView PlanName;
    String Subscription_Name;
    String Subscription_Price;
    String  Subscription_Id;
    private static int SPLASH_TIME_OUT = 2000;
    Button btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_unlimited_thank_you);
        getSupportActionBar().hide();

        btn_close = findViewById(R.id.btn_close);
        PlanName = findViewById(R.id.planname);


        // On first creation the plate, plan name and price come from the extras. With no extras
        // bundle, the label keeps its layout text.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                plate_car= null;
            } else {
                plate_car= extras.getString("plate_car");
                Subscription_Name = extras.getString("subscription_name");
                Subscription_Price = extras.getString("subscription_price");

                // String concatenation turns a missing extra into the text null. For example,
                // plate ABC123 with no plan name shows "ABC123 / null".
                PlanName.setText(plate_car + " / " + Subscription_Name);

            }
        } else {
            // A value stored with putString comes back through getSerializable because String is
            // Serializable. The cast yields the same string, or null if the key was never stored.
            plate_car= (String) savedInstanceState.getSerializable("plate_car");
            // The empty-string prefix renders a null plate as the text null rather than passing
            // null to setText.
            PlanName.setText(""+plate_car);
        }

        btn_close.setOnClickListener(view -> {
            // Starts the main menu without task flags; finish() then removes this confirmation
            // from the back stack.
            startActivity( new Intent(Activity_SaveUnlimited_ThankYou_Buy.this, MainMenu.class));
            finish();
        });


        // UI customization
        MobileAppSettings appSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if (appSettings != null && StringUtil.notEmptyOrNull(appSettings.getMainButtonColor())
                && StringUtil.notEmptyOrNull(appSettings.getHomeScreenMainColor())) {
            btn_close.setTextColor(ColorStateList.valueOf(Color.parseColor(appSettings.getHomeScreenMainColor())));
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the plate, under the key onCreate reads on re-creation; the plan name and
        // price are not kept.
        outState.putString("plate_car", plate_car);
    }
}
