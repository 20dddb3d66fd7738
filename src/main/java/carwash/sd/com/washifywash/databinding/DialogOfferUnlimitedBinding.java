/*
 * Gives typed access to the views of the unlimited-offer dialog. Its ConstraintLayout root holds
 * text views for title, name, price and first-month fee, three buttons with ids yes, no and
 * sign_up_unlimited, a logo image, a nested ConstraintLayout banner and a Guideline. inflate
 * creates the tree and defers to bind, which checks all eleven ids in order. The instance exists
 * only if none is missing, so every public field is non-null for its whole lifetime.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogOfferUnlimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstMonthFeeTv;

  /**
   * The Guideline is a layout helper view, yet it is looked up like any other child, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideVert30;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Button signUpUnlimited;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unlimNameTv;

  /**
   * A nested ConstraintLayout inside the root. Lookups from the root descend through nested groups
   * such as this one.
   */
  @NonNull
  public final ConstraintLayout unlimitedBanner;

  @NonNull
  public final ImageView unlimitedLogo;

  @NonNull
  public final TextView wouldYouPreferTv;

  @NonNull
  public final Button yes;

  private DialogOfferUnlimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstMonthFeeTv, @NonNull Guideline guideVert30, @NonNull Button no,
      @NonNull TextView priceTv, @NonNull Button signUpUnlimited, @NonNull TextView titleTv,
      @NonNull TextView unlimNameTv, @NonNull ConstraintLayout unlimitedBanner,
      @NonNull ImageView unlimitedLogo, @NonNull TextView wouldYouPreferTv, @NonNull Button yes) {
    this.rootView = rootView;
    this.firstMonthFeeTv = firstMonthFeeTv;
    this.guideVert30 = guideVert30;
    this.no = no;
    this.priceTv = priceTv;
    this.signUpUnlimited = signUpUnlimited;
    this.titleTv = titleTv;
    this.unlimNameTv = unlimNameTv;
    this.unlimitedBanner = unlimitedBanner;
    this.unlimitedLogo = unlimitedLogo;
    this.wouldYouPreferTv = wouldYouPreferTv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offer_unlimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferUnlimitedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.first_month_fee_tv;
      TextView firstMonthFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (firstMonthFeeTv == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, with guide_vert_30 second. If both guide_vert_30 and
      // yes are missing, the thrown message names guide_vert_30.
      id = R.id.guide_vert_30;
      Guideline guideVert30 = ViewBindings.findChildViewById(rootView, id);
      if (guideVert30 == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sign_up_unlimited;
      Button signUpUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (signUpUnlimited == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // unlim_name_tv is checked before unlimited_banner because the underscore sorts before the
      // letter i in the id names.
      id = R.id.unlim_name_tv;
      TextView unlimNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unlimNameTv == null) {
        break missingId;
      }

      id = R.id.unlimited_banner;
      ConstraintLayout unlimitedBanner = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedBanner == null) {
        break missingId;
      }

      id = R.id.unlimited_logo;
      ImageView unlimitedLogo = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedLogo == null) {
        break missingId;
      }

      id = R.id.would_you_prefer_tv;
      TextView wouldYouPreferTv = ViewBindings.findChildViewById(rootView, id);
      if (wouldYouPreferTv == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups have passed. A wrong
      // root type therefore shows up as a ClassCastException rather than a missing-view error.
      return new DialogOfferUnlimitedBinding((ConstraintLayout) rootView, firstMonthFeeTv,
          guideVert30, no, priceTv, signUpUnlimited, titleTv, unlimNameTv, unlimitedBanner,
          unlimitedLogo, wouldYouPreferTv, yes);
    }
    // getResourceName yields a name in the form package:id/entry for the failing id, and the
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
