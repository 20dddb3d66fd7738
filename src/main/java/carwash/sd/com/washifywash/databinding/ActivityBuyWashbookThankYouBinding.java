/*
 * Binds the activity_buy_washbook_thank_you layout, whose root and close button are the app's own
 * ColoredRelativeLayout and InvertedColoredButton widgets. inflate produces the layout's root and
 * hands it to bind. bind looks up seven views by id and throws on the first one absent. Otherwise
 * it returns an instance whose fields reach those views directly.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;
import carwash.sd.com.washifywash.widget.InvertedColoredButton;

public final class ActivityBuyWashbookThankYouBinding implements ViewBinding {
  /**
   * Typed as the custom layout class, so getRoot gives callers that class without a cast. bind's
   * cast requires the layout root to be exactly this type or a subclass of it.
   */
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final InvertedColoredButton btnClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView6;

  /**
   * Only bind calls this, after every view has been found. The final fields never change
   * afterwards.
   */
  private ActivityBuyWashbookThankYouBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull InvertedColoredButton btnClose, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView serviceName,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.serviceName = serviceName;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWashbookThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWashbookThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent, if
    // present, still shapes the layout params. That keeps bind's input the same in both branches.
    View root = inflater.inflate(R.layout.activity_buy_washbook_thank_you, parent, false);
    // Requires parent to be non-null. Otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWashbookThankYouBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks follow field order. If btn_close and textView6 were both missing, the error would
      // name btn_close only.
      id = R.id.btn_close;
      // findChildViewById's result is cast to InvertedColoredButton, so a plain view with this id
      // fails with a ClassCastException rather than with the missing-view error.
      InvertedColoredButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups came back null.
      return new ActivityBuyWashbookThankYouBinding((ColoredRelativeLayout) rootView, btnClose,
          imageView2, linearLayout3, serviceName, textView28, textView29, textView6);
    }
    // id still holds the id of the view that was not found. getResourceName turns it into
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing a required view fails here at bind time rather than later at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
