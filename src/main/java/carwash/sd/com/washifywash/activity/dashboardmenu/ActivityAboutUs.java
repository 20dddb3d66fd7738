/*
 * Shows a static page inflated through view binding, with a custom action bar title layout and a
 * back arrow that closes the screen. onCreate builds the view and action bar, and
 * onOptionsItemSelected handles the back arrow.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.databinding.ActivityAboutUsBinding;

/**
 * Static page about the company.
 */
public class ActivityAboutUs extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAboutUsBinding.inflate(getLayoutInflater()).getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Setting the display options this way clears every other display flag, so only the
            // custom title layout shows until setDisplayHomeAsUpEnabled turns the up arrow back on
            // below.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_about_us);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home, and finishing closes this screen; all other
        // items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
