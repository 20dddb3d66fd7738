/*
 * Binds the activity_splash_screen_enter_email layout, checking that its ColoredRelativeLayout
 * root contains an androidx Toolbar with id toolbar before returning a binding that exposes both.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;

public final class ActivitySplashScreenEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySplashScreenEnterEmailBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    // Returns the app's ColoredRelativeLayout type rather than a plain View, so callers get that
    // class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, is returned and bound;
    // attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // A Toolbar of another class under this id, such as the platform one, would fail this
      // assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySplashScreenEnterEmailBinding((ColoredRelativeLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
