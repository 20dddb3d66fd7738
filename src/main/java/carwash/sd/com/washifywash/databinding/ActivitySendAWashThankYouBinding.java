/*
 * Binds the activity_send_a_wash_thank_you layout under a ColoredRelativeLayout root, with six
 * required children: an InvertedColoredButton, one ImageView and four TextViews. Both inflate
 * overloads end in bind, so an instance always has every field set, and the fields refer to the
 * live views of the tree rather than holding their values.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;
import carwash.sd.com.washifywash.widget.InvertedColoredButton;

public final class ActivitySendAWashThankYouBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final InvertedColoredButton btnClose;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView linee;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private ActivitySendAWashThankYouBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull InvertedColoredButton btnClose, @NonNull TextView email,
      @NonNull ImageView imageView2, @NonNull TextView linee, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.email = email;
    this.imageView2 = imageView2;
    this.linee = linee;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendAWashThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendAWashThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters; false here keeps the inflater
    // from attaching and from returning parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_send_a_wash_thank_you, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendAWashThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null among the six lookups ends the block; for example, a layout with btn_close
      // and email but no imageView2 leaves id equal to R.id.imageView2, so that is the name in the
      // thrown message.
      id = R.id.btn_close;
      InvertedColoredButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linee;
      TextView linee = ViewBindings.findChildViewById(rootView, id);
      if (linee == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Casting to ColoredRelativeLayout requires the root passed in to be that class.
      return new ActivitySendAWashThankYouBinding((ColoredRelativeLayout) rootView, btnClose, email,
          imageView2, linee, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
