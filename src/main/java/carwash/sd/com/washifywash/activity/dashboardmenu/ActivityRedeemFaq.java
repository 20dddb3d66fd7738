/*
 * Shows a static layout of answers about redeeming washes under the title_faq action bar layout,
 * retitled with redeem_faq. A back arrow finishes the screen.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;

/**
 * Questions and answers about redeeming washes, opened from the wash wallet.
 */
public class ActivityRedeemFaq extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_faq);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // Reuses the general FAQ title layout, so only the text put into its title_tv tells
            // the two screens apart.
            actionBar.setCustomView(R.layout.title_faq);
            ((TextView) actionBar.getCustomView().findViewById(R.id.title_tv)).setText(R.string.redeem_faq);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home; finish closes this screen, and any other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
