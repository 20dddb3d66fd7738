/*
 * Confirms a vehicle saved during an unlimited-plan purchase, shows its plate, and carries the
 * pending subscription details on to the purchase detail screen. onCreate copies the subscription
 * extras into fields. The close button forwards them under the same keys, together with a
 * pick_first_car flag. After re-creation only the plate is restored, and onSaveInstanceState takes
 * it from the launching intent again.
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
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.Activity_Buy_Unlimited_Detail;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class Activity_SaveVehicle_ThankYou_Buy extends ParentWashifyActivity {

    /**
     * Each field holds the matching extra so it can be forwarded to the detail screen. A key the
     * launcher did not put reads back as null, replacing the empty default.
     */
    private String subscriptionName = "", subscriptionPrice = "", subscriptionId = "",
            subscriptionFirstMonth = "", subscriptionTax = "", subscriptionTotal = "", subscriptionDuration = "", subscriptionType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savevehicle_thank_you);
        getSupportActionBar().hide();

        Button btn_close = findViewById(R.id.btn_close);
        TextView PlateNumber = findViewById(R.id.platenumber);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The plate goes straight to the label and is not kept in a field, so
                // onSaveInstanceState reads it from the intent instead.
                PlateNumber.setText(extras.getString("platenumber"));
                subscriptionName = extras.getString("sub_name");
                subscriptionPrice = extras.getString("sub_price");
                subscriptionId = extras.getString("sub_id");
                subscriptionTax = extras.getString("sub_tax");
                subscriptionTotal = extras.getString("sub_total_price");
                subscriptionFirstMonth = extras.getString("sub_first_month_discount");
                subscriptionDuration = extras.getString("sub_duration");
                subscriptionType = extras.getString("service_type");
            }
        } else {
            // After re-creation only the plate label is restored. The subscription fields keep
            // their empty-string defaults, so closing then forwards empty values.
            PlateNumber.setText((String) savedInstanceState.getSerializable("platenumber"));
        }

        btn_close.setOnClickListener(view -> {
            // These extra keys mirror the ones read above. If a detail screen is already in the
            // task, CLEAR_TOP finishes the activities above it.
            Intent intent = new Intent(Activity_SaveVehicle_ThankYou_Buy.this, Activity_Buy_Unlimited_Detail.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub_name", subscriptionName);
            intent.putExtra("sub_price", subscriptionPrice);
            intent.putExtra("sub_id", subscriptionId);
            intent.putExtra("sub_tax", subscriptionTax);
            intent.putExtra("sub_total_price", subscriptionTotal);
            intent.putExtra("sub_first_month_discount", subscriptionFirstMonth);
            intent.putExtra("sub_duration", subscriptionDuration);
            intent.putExtra("service_type", subscriptionType);
            // Set to true on every close from this screen.
            intent.putExtra("pick_first_car", true);
            startActivity(intent);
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
        // The launching intent is the same after re-creation, so saving the plate from it gives
        // the same value that was shown on first creation.
        outState.putString("platenumber", getIntent().getStringExtra("platenumber"));
    }
}
