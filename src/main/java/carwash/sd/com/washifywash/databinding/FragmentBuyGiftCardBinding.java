/*
 * Binds the fragment_buy_gift_card layout, a ConstraintLayout root, to fourteen typed views. These
 * are an amount EditText, three buttons, a FrameLayout progress container, a plain separator View
 * and eight text views for labels, amounts, discount and total. The inflate overloads create the
 * tree and delegate to bind, which resolves the fourteen ids in declaration order and throws as
 * soon as one is absent. A returned binding therefore has every field set, and getRoot exposes the
 * ConstraintLayout. The fields only hold references; the binding sets no text and attaches no
 * listeners.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class FragmentBuyGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEdittext;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Button buyGiftCardBtn;

  /**
   * A FrameLayout, not a ProgressBar, so callers get only FrameLayout methods through this field.
   */
  @NonNull
  public final FrameLayout buyGiftCardProgressBar;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final TextView enterAmountTv;

  @NonNull
  public final Button redeemGiftCardBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalTv;

  private FragmentBuyGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountEdittext, @NonNull TextView amountLabel, @NonNull TextView amountTv,
      @NonNull Button buyBtn, @NonNull Button buyGiftCardBtn,
      @NonNull FrameLayout buyGiftCardProgressBar, @NonNull TextView discountLabel,
      @NonNull TextView discountTv, @NonNull TextView dollarSign, @NonNull TextView enterAmountTv,
      @NonNull Button redeemGiftCardBtn, @NonNull View separator, @NonNull TextView totalLabel,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.amountEdittext = amountEdittext;
    this.amountLabel = amountLabel;
    this.amountTv = amountTv;
    this.buyBtn = buyBtn;
    this.buyGiftCardBtn = buyGiftCardBtn;
    this.buyGiftCardProgressBar = buyGiftCardProgressBar;
    this.discountLabel = discountLabel;
    this.discountTv = discountTv;
    this.dollarSign = dollarSign;
    this.enterAmountTv = enterAmountTv;
    this.redeemGiftCardBtn = redeemGiftCardBtn;
    this.separator = separator;
    this.totalLabel = totalLabel;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps its return value the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_buy_gift_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Fourteen lookups run in order; if separator and total_tv were both absent, the first eleven
    // succeed and the twelfth breaks with id set to separator.
    missingId: {
      id = R.id.amount_edittext;
      // The generic lookup casts on assignment, so a view of another type under amount_edittext
      // throws ClassCastException here instead of breaking out.
      EditText amountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (amountEdittext == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buy_gift_card_btn;
      Button buyGiftCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftCardBtn == null) {
        break missingId;
      }

      id = R.id.buy_gift_card_progress_bar;
      FrameLayout buyGiftCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftCardProgressBar == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.enter_amount_tv;
      TextView enterAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountTv == null) {
        break missingId;
      }

      id = R.id.redeem_gift_card_btn;
      Button redeemGiftCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemGiftCardBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View, so any view type under the separator id satisfies this check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Every view was found; the cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentBuyGiftCardBinding((ConstraintLayout) rootView, amountEdittext, amountLabel,
          amountTv, buyBtn, buyGiftCardBtn, buyGiftCardProgressBar, discountLabel, discountTv,
          dollarSign, enterAmountTv, redeemGiftCardBtn, separator, totalLabel, totalTv);
    }
    // id holds the failed lookup; getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
