/*
 * Confirms a saved vehicle by showing its plate and keeps the plate in the instance state so it
 * survives re-creation. The close button and the back key both go through goNextScreen, which
 * opens the main menu instead of returning to the previous screen.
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

public class Activity_SaveVehicle_ThankYou extends ParentWashifyActivity {

    String RcvPlateNUmber;
    TextView PlateNumber;
    private static int SPLASH_TIME_OUT = 2000;
    Button btn_close;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savevehicle_thank_you);
        getSupportActionBar().hide();

        btn_close = findViewById(R.id.btn_close);
        PlateNumber = findViewById(R.id.platenumber);

        // The plate comes from the extras on first creation and from the bundle written by
        // onSaveInstanceState afterwards. With no extras, the label keeps its layout text, and a
        // missing key prints as null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                RcvPlateNUmber= null;
            } else {
                RcvPlateNUmber= extras.getString("platenumber");
                PlateNumber.setText(""+RcvPlateNUmber);
            }
        } else {
            RcvPlateNUmber= (String) savedInstanceState.getSerializable("platenumber");
            PlateNumber.setText(""+RcvPlateNUmber);
        }

        btn_close.setOnClickListener(view -> goNextScreen());

        // UI customization
        MobileAppSettings appSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if (appSettings != null && StringUtil.notEmptyOrNull(appSettings.getMainButtonColor())
                && StringUtil.notEmptyOrNull(appSettings.getHomeScreenMainColor())) {
            btn_close.setTextColor(ColorStateList.valueOf(Color.parseColor(appSettings.getHomeScreenMainColor())));
        }
    }

    @Override
    public void onBackPressed() {
        goNextScreen();
    }

    /**
     * CLEAR_TOP with NEW_TASK: if a main menu already sits in the task, the activities above it
     * are finished, including this one. Otherwise a new menu is stacked on top, because this
     * method does not call finish().
     */
    private void goNextScreen() {
        Intent intent = new Intent(Activity_SaveVehicle_ThankYou.this, MainMenu.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads from the bundle on re-creation.
        outState.putString("platenumber", RcvPlateNUmber);
    }
}
