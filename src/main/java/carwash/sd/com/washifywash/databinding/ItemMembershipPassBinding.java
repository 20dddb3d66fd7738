/*
 * Binds the item_membership_pass layout, a CardView root holding two AppCompatImageViews and two
 * AppCompatTextViews. bind looks them up in the fixed order arrowRightImg, flagImg, subTitleTv,
 * titleTv, and the first null ends the labeled block with id still set to that view's id for the
 * error. Only when all four are found does it cast the root and build the binding. Callers then
 * reach the views through the public fields.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ItemMembershipPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowRightImg;

  @NonNull
  public final AppCompatImageView flagImg;

  @NonNull
  public final AppCompatTextView subTitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private ItemMembershipPassBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowRightImg, @NonNull AppCompatImageView flagImg,
      @NonNull AppCompatTextView subTitleTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.arrowRightImg = arrowRightImg;
    this.flagImg = flagImg;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the view comes back detached, for callers
    // that add it to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root rather than parent, so bind
    // receives the CardView; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_membership_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipPassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrowRightImg;
      AppCompatImageView arrowRightImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImg == null) {
        break missingId;
      }

      id = R.id.flagImg;
      AppCompatImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      AppCompatTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemMembershipPassBinding((CardView) rootView, arrowRightImg, flagImg, subTitleTv,
          titleTv);
    }
    // If flagImg and titleTv were both missing, id still holds flagImg's id, because the break
    // happens at the second lookup, so only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
