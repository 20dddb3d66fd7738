/*
 * Confirms a rescheduled appointment using the same layout and close behavior as the
 * new-appointment screen. It differs only in its label text and in applying no color settings to
 * the button.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_List;

public class ActivitySavedAppointmentEdit extends ParentWashifyActivity {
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
        // Overwrites the layout's label so the shared save-vehicle layout reads as a reschedule
        // confirmation.
        LabelInfo.setText("Your appointment has been rescheduled");
        
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivitySavedAppointmentEdit.this, Activity_Schedule_List.class);
                // If a schedule list is already in the task, the activities above it are finished
                // and that list comes to the front. finish() below also removes this screen when
                // no list existed.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }

}
