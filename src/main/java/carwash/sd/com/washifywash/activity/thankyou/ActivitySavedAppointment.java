/*
 * Confirms a newly scheduled appointment on a full-screen page that reuses the save-vehicle layout
 * and sets its label text in code. The close button returns to the schedule list and clears
 * activities stacked above it. When both colors are present, the button text is tinted from the
 * saved app settings.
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

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_List;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class ActivitySavedAppointment extends ParentWashifyActivity {
    String RcvPlateNUmber;
    String Subscription_Name;
    String Subscription_Price;
    String  Subscription_Id;
    TextView PlateNumber;
    TextView LabelInfo;
    private static int SPLASH_TIME_OUT = 2000;
    Button btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_appointment_vehicle);
        getSupportActionBar().hide();

        btn_close = findViewById(R.id.btn_close);
        LabelInfo = (TextView) findViewById(R.id.textView6);
        // Overwriting the shared layout's label is what makes this screen differ from the
        // reschedule screen, which inflates the same layout.
        LabelInfo.setText("Your appointment has been scheduled");

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivitySavedAppointment.this, Activity_Schedule_List.class);
                // If a schedule list is already in the task, CLEAR_TOP finishes the activities
                // above it instead of stacking a second copy over the booking flow.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // Finishing removes this confirmation even when no schedule list was below it, so
                // back does not return here.
                finish();
            }
        });


        // UI customization
        MobileAppSettings appSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if (appSettings != null && StringUtil.notEmptyOrNull(appSettings.getMainButtonColor())
                && StringUtil.notEmptyOrNull(appSettings.getHomeScreenMainColor())) {
            // Both settings must be non-empty, but only the home-screen color is parsed. An
            // unparsable value makes Color.parseColor throw while onCreate runs.
            btn_close.setTextColor(ColorStateList.valueOf(Color.parseColor(appSettings.getHomeScreenMainColor())));
        }

    }

}
