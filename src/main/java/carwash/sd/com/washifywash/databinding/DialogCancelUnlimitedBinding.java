/*
 * Binds the dialog_cancel_unlimited layout, a CardView root, to two TextView fields and two Button
 * fields. inflate creates the tree and hands it to bind, which checks all four ids and returns a
 * binding only when none is missing.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogCancelUnlimitedBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView. It is the view a caller adds to a container, while the
   * public fields point at its descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelUnlimitedDescription;

  @NonNull
  public final TextView cancelUnlimitedTitle;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button yesBtn;

  private DialogCancelUnlimitedBinding(@NonNull CardView rootView,
      @NonNull TextView cancelUnlimitedDescription, @NonNull TextView cancelUnlimitedTitle,
      @NonNull Button noBtn, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.cancelUnlimitedDescription = cancelUnlimitedDescription;
    this.cancelUnlimitedTitle = cancelUnlimitedTitle;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The result therefore has no layout
    // parameters from any parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the CardView itself. Passing true
    // would return the parent instead, and the bind step would then fail.
    View root = inflater.inflate(R.layout.dialog_cancel_unlimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelUnlimitedBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is description, title, no_btn, then yes_btn. If both buttons are missing, the
    // error names no_btn because it is checked first.
    missingId: {
      id = R.id.cancel_unlimited_description;
      TextView cancelUnlimitedDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnlimitedDescription == null) {
        break missingId;
      }

      id = R.id.cancel_unlimited_title;
      TextView cancelUnlimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnlimitedTitle == null) {
        break missingId;
      }

      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogCancelUnlimitedBinding((CardView) rootView, cancelUnlimitedDescription,
          cancelUnlimitedTitle, noBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
