/*
 * Confirms a vehicle saved during scheduling by showing its plate and returns to the schedule list
 * on close. The plate is kept in the instance state under platenumber, so the label is rebuilt
 * from the saved bundle after re-creation.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_List;

public class Activity_SaveVehicle_ThankYou_Schedule extends ParentWashifyActivity {

    String RcvPlateNUmber;
    TextView PlateNumber;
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

        // With no extras on first creation, the plate stays null and the label keeps its layout
        // text. A plate missing from extras that are present prints as null.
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

        btn_close.setOnClickListener(view -> {
            // If a schedule list is already in the task, CLEAR_TOP with NEW_TASK brings it back
            // and finishes the screens stacked on it. This confirmation is not finished
            // explicitly.
            Intent intent = new Intent(Activity_SaveVehicle_ThankYou_Schedule.this, Activity_Schedule_List.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreate reads from the bundle on re-creation.
        outState.putString("platenumber", RcvPlateNUmber);
    }
}
