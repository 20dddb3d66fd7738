/*
 * Wraps the views of the leave-tip dialog layout, a CardView holding two buttons, an amount
 * EditText and two TextViews, in one object with final typed fields. Callers either inflate the
 * layout through inflate or hand an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id and builds the instance only when all five are found. Once built, the
 * fields and the root never change.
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

public final class DialogLeaveTipBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the passed view to CardView, so a root of another
   * type fails with ClassCastException, but only after all five lookups have succeeded.
   */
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

  private DialogLeaveTipBinding(@NonNull CardView rootView, @NonNull Button addTipBtn,
      @NonNull Button cancelBtn, @NonNull TextView enterAmountToTipCurrencyTextView,
      @NonNull EditText enterAmountToTipEditText, @NonNull TextView enterAmountToTipTitle) {
    this.rootView = rootView;
    this.addTipBtn = addTipBtn;
    this.cancelBtn = cancelBtn;
    this.enterAmountToTipCurrencyTextView = enterAmountToTipCurrencyTextView;
    this.enterAmountToTipEditText = enterAmountToTipEditText;
    this.enterAmountToTipTitle = enterAmountToTipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so the root gets layout parameters from it, while
    // attaching is left to the next step. With attachToParent true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_leave_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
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

      return new DialogLeaveTipBinding((CardView) rootView, addTipBtn, cancelBtn,
          enterAmountToTipCurrencyTextView, enterAmountToTipEditText, enterAmountToTipTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. Lookups
    // run in alphabetical id order, so if add_tip_btn and cancel_btn are both absent, only
    // add_tip_btn is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
