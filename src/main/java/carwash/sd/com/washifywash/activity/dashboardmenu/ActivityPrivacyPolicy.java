/*
 * Renders a string resource as HTML in a text view whose links open when tapped, under a custom
 * action bar titled privacy_policy. onCreate does all the work, and the back arrow finishes the
 * screen.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;

/**
 * Shows the bundled privacy policy (R.string.privacy_policy_text) as HTML with tappable links.
 * MainMenu opens this screen only when that text is not empty.
 */
public class ActivityPrivacyPolicy extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // title_activity is a shared title layout; once it is set as the custom view, its
            // title_tv is filled with this screen's title.
            actionBar.setCustomView(R.layout.title_activity);
            ((TextView) actionBar.getCustomView().findViewById(R.id.title_tv)).setText(R.string.privacy_policy);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        TextView policyTv = findViewById(R.id.privacy_policy_tv);
        // Html.fromHtml turns the markup in the string into styled text, with a URL span for each
        // anchor tag.
        policyTv.setText(Html.fromHtml(getString(R.string.privacy_policy_text)));
        // Without LinkMovementMethod the URL spans are drawn but taps on them do nothing.
        policyTv.setMovementMethod(LinkMovementMethod.getInstance());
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
