/*
 * Bridges messages from a web page into Java by parsing each string as a JSON object and handing
 * it to the callback passed in. It declares the status and message keys and values that a caller
 * reads from that object.
 */
package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

class PaymentJavaScriptInterface {
    public static final String STATUS_SUCCESS = "Success";
    public static final String STATUS_FAIL = "Fail";

    public static final String KEY_STATUS = "status";
    public static final String KEY_MESSAGE = "message";

    private final OnTokenReceived onTokenReceived;

    public PaymentJavaScriptInterface(OnTokenReceived onTokenReceived) {
        this.onTokenReceived = onTokenReceived;
    }

    /**
     * Called from page script on a WebView background thread, not on the UI thread. Malformed
     * JSON, and any exception the callback throws, is caught and printed, so the page never sees
     * an error.
     */
    @JavascriptInterface
    public void handleMessage(String message) {
        Log.d("JAVASCRIPT MESSAGE", message);
        try {
            onTokenReceived.onReceived(new JSONObject(message));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface OnTokenReceived {
        void onReceived(JSONObject message);
    }
}
