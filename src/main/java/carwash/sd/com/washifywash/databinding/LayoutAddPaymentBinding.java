/*
 * Binds a layout that consists only of a WebView, so the root and paymentWebView are one object.
 * bind has no children to find: it rejects a null root with NullPointerException and casts it,
 * which throws ClassCastException for any other view type.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import carwash.sd.com.washifywash.R;

public final class LayoutAddPaymentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object that getRoot() returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final WebView paymentWebView;

  private LayoutAddPaymentBinding(@NonNull WebView rootView, @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPaymentBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check makes a null root fail at once instead of yielding a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView paymentWebView = (WebView) rootView;

    return new LayoutAddPaymentBinding((WebView) rootView, paymentWebView);
  }
}
