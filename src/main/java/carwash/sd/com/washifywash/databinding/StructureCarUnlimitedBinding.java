/*
 * Wraps the structure_car_unlimited layout so callers get typed references to its root
 * RelativeLayout and twelve descendant views instead of looking each one up by ID. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every view in one pass and
 * constructs the holder only when all of them are found. It can also be called directly on a tree
 * inflated elsewhere. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of exactly one tree.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class StructureCarUnlimitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView plainName;

  @NonNull
  public final TextView plainNxtpayment;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView txtCarModel;

  @NonNull
  public final TextView txtCarYear;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNextPayment;

  @NonNull
  public final TextView txtPlate;

  @NonNull
  public final TextView txtRfid;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * succeeded; no field of a constructed binding is ever null.
   */
  private StructureCarUnlimitedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
      @NonNull ImageView imageView10, @NonNull TextView plainName,
      @NonNull TextView plainNxtpayment, @NonNull RelativeLayout relHeader,
      @NonNull TextView txtCarModel, @NonNull TextView txtCarYear, @NonNull TextView txtName,
      @NonNull TextView txtNextPayment, @NonNull TextView txtPlate, @NonNull TextView txtRfid,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imageView10 = imageView10;
    this.plainName = plainName;
    this.plainNxtpayment = plainNxtpayment;
    this.relHeader = relHeader;
    this.txtCarModel = txtCarModel;
    this.txtCarYear = txtCarYear;
    this.txtName = txtName;
    this.txtNextPayment = txtNextPayment;
    this.txtPlate = txtPlate;
    this.txtRfid = txtRfid;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureCarUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, so
    // the caller must supply layout params when attaching it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureCarUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns this layout's own root
    // rather than the parent. A non-null parent only supplies layout params here, and the attach
    // happens by hand below.
    View root = inflater.inflate(R.layout.structure_car_unlimited, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureCarUnlimitedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the labeled break leaves the block with
    // id still set to that view's ID, and the error message after the block reports it.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so if btn_edit and
    // txt_status are both absent only btn_edit is reported.
    missingId: {
      id = R.id.btn_edit;
      // findChildViewById searches only the descendants of rootView, so an ID placed on the root
      // itself would not match here.
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.plain_name;
      TextView plainName = ViewBindings.findChildViewById(rootView, id);
      if (plainName == null) {
        break missingId;
      }

      id = R.id.plain_nxtpayment;
      TextView plainNxtpayment = ViewBindings.findChildViewById(rootView, id);
      if (plainNxtpayment == null) {
        break missingId;
      }

      id = R.id.rel_header;
      // rel_header is a nested RelativeLayout and, like the leaf views, must be present for the
      // binding to be built.
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.txt_car_model;
      TextView txtCarModel = ViewBindings.findChildViewById(rootView, id);
      if (txtCarModel == null) {
        break missingId;
      }

      id = R.id.txt_car_year;
      TextView txtCarYear = ViewBindings.findChildViewById(rootView, id);
      if (txtCarYear == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_next_payment;
      TextView txtNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPayment == null) {
        break missingId;
      }

      id = R.id.txt_plate;
      TextView txtPlate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlate == null) {
        break missingId;
      }

      id = R.id.txt_rfid;
      TextView txtRfid = ViewBindings.findChildViewById(rootView, id);
      if (txtRfid == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a tree whose root is not a
      // RelativeLayout, even when every child ID was found.
      return new StructureCarUnlimitedBinding((RelativeLayout) rootView, btnEdit, imageView10,
          plainName, plainNxtpayment, relHeader, txtCarModel, txtCarYear, txtName, txtNextPayment,
          txtPlate, txtRfid, txtStatus);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so a missing txt_rfid
    // gives a message ending in id/txt_rfid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
