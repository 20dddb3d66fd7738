/*
 * Binds structure_offer_list, a LinearLayout-rooted layout. It contains a CardView, a nested
 * LinearLayout, an ImageView, two TextViews and a ColoredImageView from the app's widget package.
 * inflate creates the tree and passes it to bind. bind resolves the six children by ID in order
 * and builds the holder only when all are present. Otherwise it throws, naming the first missing
 * ID.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredImageView;

public final class StructureOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOffer;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final TextView txtPromotionalDate;

  @NonNull
  public final TextView txtPromotionalName;

  @NonNull
  public final ColoredImageView waterimage;

  private StructureOfferListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOffer,
      @NonNull ImageView imageView13, @NonNull LinearLayout lay1,
      @NonNull TextView txtPromotionalDate, @NonNull TextView txtPromotionalName,
      @NonNull ColoredImageView waterimage) {
    this.rootView = rootView;
    this.cardOffer = cardOffer;
    this.imageView13 = imageView13;
    this.lay1 = lay1;
    this.txtPromotionalDate = txtPromotionalDate;
    this.txtPromotionalName = txtPromotionalName;
    this.waterimage = waterimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root is returned; parent, if given, only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.structure_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureOfferListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Although named like a card container, card_offer is a descendant rather than the root. It
      // is looked up by ID like the others, and the root stays a LinearLayout.
      id = R.id.card_offer;
      CardView cardOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardOffer == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.txt_promotional_date;
      TextView txtPromotionalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionalDate == null) {
        break missingId;
      }

      id = R.id.txt_promotional_name;
      TextView txtPromotionalName = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionalName == null) {
        break missingId;
      }

      id = R.id.waterimage;
      // findChildViewById returns a generic type, so if the element with ID waterimage is not a
      // ColoredImageView the mismatch surfaces as ClassCastException on this assignment, not as a
      // missing-ID error.
      ColoredImageView waterimage = ViewBindings.findChildViewById(rootView, id);
      if (waterimage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six child
      // lookups have already succeeded.
      return new StructureOfferListBinding((LinearLayout) rootView, cardOffer, imageView13, lay1,
          txtPromotionalDate, txtPromotionalName, waterimage);
    }
    // id still holds the first failed lookup, so a missing lay1 gives a message ending in id/lay1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
