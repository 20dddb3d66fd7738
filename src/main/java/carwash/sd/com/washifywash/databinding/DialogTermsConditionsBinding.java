/*
 * Exposes the terms-and-conditions dialog's views as final typed fields. Its RelativeLayout root
 * holds a MainColoredButton for buying, a cancel TextView, and TextViews for name, price and the
 * terms text. inflate builds the tree from dialog_terms_conditions and hands it to bind, which may
 * also be called on an existing view. bind returns a binding only after all five children are
 * found.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;

public final class DialogTermsConditionsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that class. Any other root type
   * throws ClassCastException once the lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainColoredButton buy;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView termsConditionsTv;

  private DialogTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull MainColoredButton buy, @NonNull TextView cancel, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView termsConditionsTv) {
    this.rootView = rootView;
    this.buy = buy;
    this.cancel = cancel;
    this.name = name;
    this.price = price;
    this.termsConditionsTv = termsConditionsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. addView below attaches the root when requested, and
    // it fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buy;
      MainColoredButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Short ids such as name and price are searched only under rootView, so views with matching
      // ids in other layouts are not picked up.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.terms_conditions_tv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      return new DialogTermsConditionsBinding((RelativeLayout) rootView, buy, cancel, name, price,
          termsConditionsTv);
    }
    // With cancel and price both missing, cancel is reached first in the alphabetical lookup order
    // and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
