/*
 * A general screen that loads the URL passed in ARG_URL into a WebView with JavaScript enabled. If
 * ARG_TITLE is given, it shows that title in a custom action bar. The up arrow goes through
 * onBackPressed rather than calling finish directly.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity

class WebViewActivity : ParentWashifyActivity() {
    companion object {
        const val ARG_TITLE = "web_view_title"
        const val ARG_URL = "web_view_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        supportActionBar?.apply {
            displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            setCustomView(R.layout.title_web_view)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)
        }

        // Without a title extra, the custom title layout keeps its default text.
        intent.getStringExtra(ARG_TITLE)?.let { title ->
            supportActionBar?.customView?.findViewById<TextView>(R.id.title_tv)?.apply {
                text = title
            }
        }


        with(findViewById<WebView>(R.id.webView)) {
            with(settings) {
                javaScriptEnabled = true
            }

            // A missing URL extra becomes an empty string passed to loadUrl.
            loadUrl(intent.getStringExtra(ARG_URL) ?: "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
