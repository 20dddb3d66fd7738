/*
 * Binds the activity_splash_screen_enter_number_from_register layout, rooted at a
 * ColoredRelativeLayout, and exposes five child views, including the EditText edt_phone_input and
 * the Button next. The inflate methods inflate the layout and call bind. bind looks the views up
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;

public final class ActivitySplashScreenEnterNumberFromRegisterBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final EditText edtPhoneInput;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button next;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private ActivitySplashScreenEnterNumberFromRegisterBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull EditText edtPhoneInput, @NonNull ImageView imageView7, @NonNull TextView label1,
      @NonNull LinearLayout linearLayout, @NonNull Button next) {
    this.rootView = rootView;
    this.edtPhoneInput = edtPhoneInput;
    this.imageView7 = imageView7;
    this.label1 = label1;
    this.linearLayout = linearLayout;
    this.next = next;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenEnterNumberFromRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenEnterNumberFromRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; parent, if given, only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_splash_screen_enter_number_from_register, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenEnterNumberFromRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from edt_phone_input to next; id is reset before each, so a break leaves it
    // naming the view that failed.
    missingId: {
      id = R.id.edt_phone_input;
      EditText edtPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneInput == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // Example: if edt_phone_input and imageView7 are found but label1 is not, control breaks
      // here and the message names label1 even if next is missing as well.
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ColoredRelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivitySplashScreenEnterNumberFromRegisterBinding((ColoredRelativeLayout) rootView,
          edtPhoneInput, imageView7, label1, linearLayout, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
