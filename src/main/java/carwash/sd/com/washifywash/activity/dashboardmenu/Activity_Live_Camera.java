/*
 * Loads a URL from a string resource in a WebView with JavaScript on and media autoplay allowed. A
 * WebViewClient ties the parent's progress indicator to page start and finish, and shows an error
 * popup when the main page fails. onDestroy destroys the WebView.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;

/**
 * Plays the wash's live camera page (R.string.live_streams_url) inside the app. A page that fails
 * to load shows error_playing_stream.
 */
public class Activity_Live_Camera extends ParentWashifyActivity {

    /**
     * Kept as a field so onDestroy can release it.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_camera);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_activity);
            ((TextView) actionBar.getCustomView().findViewById(R.id.title_tv)).setText(R.string.live_camera);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the stream start without a tap on the player.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Setting a client also keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Progress turns on at each page start and off at finish or at a main frame error,
                // so a failed load does not leave it showing.
                showProgress(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                showProgress(false);
            }

            // The system calls this form of onReceivedError, with a WebResourceRequest, from API
            // 23 on.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed page counts; a missing image or script inside it does not.
                if (request.isForMainFrame()) {
                    showProgress(false);
                    showPopupMessage(getString(R.string.error_playing_stream));
                }
            }
        });
        webView.loadUrl(getString(R.string.live_streams_url));
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that ended before the view lookup. After destroy the
        // WebView must not be used again.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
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
