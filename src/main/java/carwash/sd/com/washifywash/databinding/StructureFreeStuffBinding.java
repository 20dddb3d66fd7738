/*
 * Binds the structure_free_stuff layout, whose root is a CardView holding two TextViews and two
 * ImageViews, into one holder with typed final fields. The static inflate overloads create the
 * view tree and pass it to bind. bind looks up the four children by ID in a fixed order and
 * constructs the holder only after every lookup succeeds. If a layout variant lacks any of these
 * IDs, bind throws rather than returning a binding with gaps.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class StructureFreeStuffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemExpirationTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView roundBtn;

  @NonNull
  public final ImageView stuffIcon;

  private StructureFreeStuffBinding(@NonNull CardView rootView,
      @NonNull TextView itemExpirationTv, @NonNull TextView itemNameTv, @NonNull ImageView roundBtn,
      @NonNull ImageView stuffIcon) {
    this.rootView = rootView;
    this.itemExpirationTv = itemExpirationTv;
    this.itemNameTv = itemNameTv;
    this.roundBtn = roundBtn;
    this.stuffIcon = stuffIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureFreeStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureFreeStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent lend its layout params while the CardView
    // remains the returned root. The manual addView below performs the attach and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.structure_free_stuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureFreeStuffBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block before the constructor is reached, so a binding never
    // holds a null field. id then still holds the failing ID.
    missingId: {
      id = R.id.item_expiration_tv;
      TextView itemExpirationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpirationTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.round_btn;
      ImageView roundBtn = ViewBindings.findChildViewById(rootView, id);
      if (roundBtn == null) {
        break missingId;
      }

      id = R.id.stuff_icon;
      ImageView stuffIcon = ViewBindings.findChildViewById(rootView, id);
      if (stuffIcon == null) {
        break missingId;
      }

      // The root cast assumes the tree came from a CardView-rooted layout; a different root type
      // throws ClassCastException.
      return new StructureFreeStuffBinding((CardView) rootView, itemExpirationTv, itemNameTv,
          roundBtn, stuffIcon);
    }
    // Converts the failing integer ID into a readable name such as one ending in id/stuff_icon
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
