/*
 * Holds typed references to the views of the dialog_add_custom_tip layout: a CardView root with
 * two buttons, one EditText and three TextViews. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a view tree they already
 * have. bind resolves every child by id and builds the binding only when all six are found.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogAddCustomTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addTipBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView enterAmountToTipCurrencyTextView;

  @NonNull
  public final EditText enterAmountToTipEditText;

  @NonNull
  public final TextView enterAmountToTipTitle;

  @NonNull
  public final TextView totalDueTv;

  private DialogAddCustomTipBinding(@NonNull CardView rootView, @NonNull Button addTipBtn,
      @NonNull Button cancelBtn, @NonNull TextView enterAmountToTipCurrencyTextView,
      @NonNull EditText enterAmountToTipEditText, @NonNull TextView enterAmountToTipTitle,
      @NonNull TextView totalDueTv) {
    this.rootView = rootView;
    this.addTipBtn = addTipBtn;
    this.cancelBtn = cancelBtn;
    this.enterAmountToTipCurrencyTextView = enterAmountToTipCurrencyTextView;
    this.enterAmountToTipEditText = enterAmountToTipEditText;
    this.enterAmountToTipTitle = enterAmountToTipTitle;
    this.totalDueTv = totalDueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the returned view is the layout root itself rather than the
    // parent. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_add_custom_tip, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomTipBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_tip_btn;
      Button addTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTipBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.enter_amount_to_tip_currency_text_view;
      TextView enterAmountToTipCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountToTipCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.enter_amount_to_tip_edit_text;
      EditText enterAmountToTipEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountToTipEditText == null) {
        break missingId;
      }

      id = R.id.enter_amount_to_tip_title;
      TextView enterAmountToTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountToTipTitle == null) {
        break missingId;
      }

      id = R.id.total_due_tv;
      TextView totalDueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDueTv == null) {
        break missingId;
      }

      // The cast needs a CardView root. Calling bind on any other view type throws
      // ClassCastException here, even when every child was found.
      return new DialogAddCustomTipBinding((CardView) rootView, addTipBtn, cancelBtn,
          enterAmountToTipCurrencyTextView, enterAmountToTipEditText, enterAmountToTipTitle,
          totalDueTv);
    }
    // This line is reached only through a break, so id holds the value whose lookup returned null.
    // When several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
