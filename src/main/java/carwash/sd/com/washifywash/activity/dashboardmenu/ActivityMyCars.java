package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.os.Bundle;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.fragment.MyCarsFragment;

/**
 * Vehicle list as its own screen. MyCarsFragment is its content; it sets the title and calls
 * onBackPressed from its back button when hosted here.
 */
public class ActivityMyCars extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cars);

        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.my_cars_fragment, new MyCarsFragment())
                    .commit();
        }
    }
}
