/*
 * Inflates the structure_available_washes_renewable layout and binds its LinearLayout root plus
 * seven children: a CheckBox, three TextViews, a RelativeLayout, a plain View and a
 * ColoredImageView. Both inflate overloads end in bind. bind finds each child by id in
 * alphabetical order and throws a NullPointerException naming the first missing one. Otherwise it
 * builds the binding through the private constructor. The remainingwash, washbookname and
 * waterimage ids are also bound by StructureAvailableWashesBinding, so both layouts declare them.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredImageView;

public final class StructureAvailableWashesRenewableBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout. bind casts the given view to that type, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoRenewCheckbox;

  @NonNull
  public final TextView autoRenewDesc;

  /**
   * This RelativeLayout is found by id among the root's descendants. Views inside it, such as the
   * checkbox, are still found because lookups search the whole tree.
   */
  @NonNull
  public final RelativeLayout autoRenewLayout;

  @NonNull
  public final TextView remainingwash;

  /**
   * This field is typed as plain View, so any view class may carry the separator id without a cast
   * failure. Only its absence stops bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView washbookname;

  @NonNull
  public final ColoredImageView waterimage;

  /**
   * The parameter order must match the call at the end of bind. Three parameters are TextViews, so
   * a swap among them would compile silently.
   */
  private StructureAvailableWashesRenewableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox autoRenewCheckbox, @NonNull TextView autoRenewDesc,
      @NonNull RelativeLayout autoRenewLayout, @NonNull TextView remainingwash,
      @NonNull View separator, @NonNull TextView washbookname, @NonNull ColoredImageView waterimage) {
    this.rootView = rootView;
    this.autoRenewCheckbox = autoRenewCheckbox;
    this.autoRenewDesc = autoRenewDesc;
    this.autoRenewLayout = autoRenewLayout;
    this.remainingwash = remainingwash;
    this.separator = separator;
    this.washbookname = washbookname;
    this.waterimage = waterimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureAvailableWashesRenewableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params, and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureAvailableWashesRenewableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the flag below. A given parent still supplies layout params, but a
    // null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.structure_available_washes_renewable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureAvailableWashesRenewableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The ids run alphabetically from auto_renew_checkbox to waterimage. If auto_renew_desc and
    // separator were both absent, the search would stop at auto_renew_desc and report only that
    // id.
    missingId: {
      id = R.id.auto_renew_checkbox;
      CheckBox autoRenewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckbox == null) {
        break missingId;
      }

      id = R.id.auto_renew_desc;
      TextView autoRenewDesc = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewDesc == null) {
        break missingId;
      }

      id = R.id.auto_renew_layout;
      RelativeLayout autoRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewLayout == null) {
        break missingId;
      }

      id = R.id.remainingwash;
      TextView remainingwash = ViewBindings.findChildViewById(rootView, id);
      if (remainingwash == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.washbookname;
      TextView washbookname = ViewBindings.findChildViewById(rootView, id);
      if (washbookname == null) {
        break missingId;
      }

      id = R.id.waterimage;
      ColoredImageView waterimage = ViewBindings.findChildViewById(rootView, id);
      if (waterimage == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root is cast here, and any child
      // cast already happened at its assignment.
      return new StructureAvailableWashesRenewableBinding((LinearLayout) rootView,
          autoRenewCheckbox, autoRenewDesc, autoRenewLayout, remainingwash, separator, washbookname,
          waterimage);
    }
    // id still holds the lookup that failed. getResourceName expands it into a package:type/entry
    // name, for example one ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
