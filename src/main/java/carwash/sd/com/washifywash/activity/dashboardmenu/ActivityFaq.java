/*
 * Shows one of two static question and answer layouts under a custom action bar titled from
 * R.string.faq. The layout is chosen once in onCreate from a boolean intent extra, and the back
 * arrow in the action bar finishes the screen.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.databinding.ActivityFaqBinding;
import carwash.sd.com.washifywash.databinding.ActivityFaqSingleWashBinding;

/**
 * Questions and answers as FaqDropDownItem rows. With IS_SHOWING_SEPARATE_SINGLE_WASH_FAQ_ARG set
 * (from the buy washes screen) the single wash FAQ layout is shown instead of the general one.
 */
public class ActivityFaq extends ParentWashifyActivity {

    /**
     * Intent extra key read in onCreate. Callers put a boolean under it, and a missing extra
     * counts as false, which selects the general layout.
     */
    public static final String IS_SHOWING_SEPARATE_SINGLE_WASH_FAQ_ARG = "is_showing_separate_single_wash_faq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read only at creation, so showing the other layout needs a new launch; both
        // layouts get the same action bar below.
        if (getIntent().getBooleanExtra(IS_SHOWING_SEPARATE_SINGLE_WASH_FAQ_ARG, false)) {
            setContentView(ActivityFaqSingleWashBinding.inflate(getLayoutInflater()).getRoot());
        } else {
            setContentView(ActivityFaqBinding.inflate(getLayoutInflater()).getRoot());
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // The custom view has to be set first, because getCustomView returns the view inflated
            // from title_faq, and the text goes into its title_tv.
            actionBar.setCustomView(R.layout.title_faq);
            ((TextView) actionBar.getCustomView().findViewById(R.id.title_tv)).setText(R.string.faq);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
