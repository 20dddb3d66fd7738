/*
 * Binds the dialog_confirm_purchase layout, a LinearLayout root, to four TextView fields (name,
 * pay, price, tax) and two Button fields (no, yes). inflate builds the tree and delegates to bind.
 * bind looks up the six children by id in alphabetical field order and fails on the first one
 * missing.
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

public final class DialogConfirmPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor. Callers can set text or listeners on
   * them directly but cannot swap the views.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tax;

  @NonNull
  public final Button yes;

  private DialogConfirmPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull Button no, @NonNull TextView pay, @NonNull TextView price, @NonNull TextView tax,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.name = name;
    this.no = no;
    this.pay = pay;
    this.price = price;
    this.tax = tax;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached whatever attachToParent is, because attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPurchaseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Ids in R.id share one namespace, so other layouts may reuse R.id.name. The search stays
      // under rootView, so only this dialog's view matches.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Constructor argument order follows the lookups. The cast requires rootView to be a
      // LinearLayout.
      return new DialogConfirmPurchaseBinding((LinearLayout) rootView, name, no, pay, price, tax,
          yes);
    }
    // If yes is the only missing view, all five earlier lookups have run and id equals R.id.yes
    // when this line executes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
