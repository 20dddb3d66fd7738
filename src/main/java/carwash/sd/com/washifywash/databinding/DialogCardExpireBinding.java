/*
 * Binds the dialog_card_expire layout, a LinearLayout root holding one TextView and two Buttons,
 * to typed fields. inflate produces the tree and passes it to bind, which resolves the three
 * children by id and throws if any is absent.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogCardExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardExpirationAlertTv;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final Button updateBtn;

  private DialogCardExpireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardExpirationAlertTv, @NonNull Button laterBtn,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.cardExpirationAlertTv = cardExpirationAlertTv;
    this.laterBtn = laterBtn;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_expire, parent, false);
    // addView runs before bind. If a child view is missing, the root has already been added to the
    // parent by the time the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardExpireBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.card_expiration_alert_tv;
      TextView cardExpirationAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationAlertTv == null) {
        break missingId;
      }

      id = R.id.later_btn;
      Button laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, so every field of the new binding is
      // non-null, matching the @NonNull annotations.
      return new DialogCardExpireBinding((LinearLayout) rootView, cardExpirationAlertTv, laterBtn,
          updateBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, it gives the name for R.id.later_btn if only the TextView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
