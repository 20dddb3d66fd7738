/*
 * Binds the layout_delete_payment layout: a RelativeLayout root with three EditTexts, seven
 * TextViews and two LinearLayouts, plus the root again as deletePaymentLayout. bind resolves the
 * children one at a time in field order and breaks out at the first null, so the exception names
 * only that view. deletePaymentLayout is not looked up; it is the root itself, cast in the middle
 * of the lookups. The finished binding exposes every view as a public final field and keeps no
 * other state.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class LayoutDeletePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardNumberEdittext;

  @NonNull
  public final TextView deleteCard;

  /**
   * Holds the root view itself, not a child; bind assigns the cast root here, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout deletePaymentLayout;

  @NonNull
  public final EditText expirationMonth;

  @NonNull
  public final EditText expirationYear;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final LinearLayout subscriptionPlanLayout;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  private LayoutDeletePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardNumberEdittext, @NonNull TextView deleteCard,
      @NonNull RelativeLayout deletePaymentLayout, @NonNull EditText expirationMonth,
      @NonNull EditText expirationYear, @NonNull TextView label1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView subscriptionName,
      @NonNull LinearLayout subscriptionPlanLayout, @NonNull TextView subscriptionPrice,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.cardNumberEdittext = cardNumberEdittext;
    this.deleteCard = deleteCard;
    this.deletePaymentLayout = deletePaymentLayout;
    this.expirationMonth = expirationMonth;
    this.expirationYear = expirationYear;
    this.label1 = label1;
    this.linearLayout2 = linearLayout2;
    this.subscriptionName = subscriptionName;
    this.subscriptionPlanLayout = subscriptionPlanLayout;
    this.subscriptionPrice = subscriptionPrice;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeletePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the RelativeLayout root, which bind
    // depends on; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeletePaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardNumberEdittext;
      EditText cardNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdittext == null) {
        break missingId;
      }

      id = R.id.delete_card;
      TextView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a missing cardNumberEdittext or delete_card is
      // reported first, but a root that is not a RelativeLayout otherwise throws
      // ClassCastException even if a later child is also missing.
      RelativeLayout deletePaymentLayout = (RelativeLayout) rootView;

      id = R.id.expirationMonth;
      EditText expirationMonth = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonth == null) {
        break missingId;
      }

      id = R.id.expirationYear;
      EditText expirationYear = ViewBindings.findChildViewById(rootView, id);
      if (expirationYear == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // The lookups keep following field order; this one and each after it runs only when every
      // earlier view was found.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.subscription_name;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.subscription_plan_layout;
      LinearLayout subscriptionPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanLayout == null) {
        break missingId;
      }

      id = R.id.subscription_price;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // For example, a layout lacking only textView38 passes eleven lookups, fails at this twelfth
      // one, and gives a message ending in "id/textView38".
      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and the same reference also fills
      // deletePaymentLayout, so both fields hold one object.
      return new LayoutDeletePaymentBinding((RelativeLayout) rootView, cardNumberEdittext,
          deleteCard, deletePaymentLayout, expirationMonth, expirationYear, label1, linearLayout2,
          subscriptionName, subscriptionPlanLayout, subscriptionPrice, textView36, textView37,
          textView38);
    }
    // id still holds the last value assigned before the break, which is the id of the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
