/*
 * Shows the terms and conditions text fetched through Repository, with a spinner while it loads.
 * An empty reply and a failed request both fall back to the bundled HTML string resource. Either
 * way the screen ends up showing text with the spinner hidden.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import timber.log.Timber

class ActivityTermsConditions : ParentWashifyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_conditions)
        setupActionBar()

        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        val textView = findViewById<TextView>(R.id.terms_conditions_tv)

        progressBar.visibility = View.VISIBLE
        // The first lambda receives the text on success. The second receives the error model,
        // which is logged before the fallback text is shown.
        Repository.getInstance(this).getTermAndCondition({ result ->
            progressBar.visibility = View.GONE
            // Null and "" are treated alike, so a blank reply still shows the local copy.
            if (result == null || result.isEmpty()) {
                textView.text = Html.fromHtml(getString(R.string.terms_conditions_text))
            } else {
                textView.text = result
            }
        }, { apiErrorStatusModel ->
            Timber.e(apiErrorStatusModel, "Failed to load Terms and Conditions.")
            progressBar.visibility = View.GONE
            textView.text = Html.fromHtml(getString(R.string.terms_conditions_text))
        })
    }

    private fun setupActionBar() {
        supportActionBar?.displayOptions =
            ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.setCustomView(R.layout.title_terms)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)

        // The title is parsed as HTML, and the LinkMovementMethod set below makes any links in it
        // tappable.
        supportActionBar?.customView?.findViewById<TextView>(R.id.title_tv)?.apply {
            text = Html.fromHtml(getString(R.string.terms_conditions))
        }

        supportActionBar?.customView?.findViewById<TextView>(R.id.title_tv)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
