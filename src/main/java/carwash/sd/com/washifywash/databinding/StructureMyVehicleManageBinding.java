/*
 * Wraps the structure_my_vehicle_manage layout, a RelativeLayout root with a button, an image, a
 * nested RelativeLayout and nine text views, in a holder of typed final fields. The inflate
 * overloads create the tree and funnel into bind. bind can also be applied to an already inflated
 * tree. bind resolves each view by ID in declaration order and only constructs the holder once all
 * twelve lookups succeed. The IDs it requires are the same set that StructureCarUnlimitedBinding
 * resolves, but they are read from this layout's tree.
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

public final class StructureMyVehicleManageBinding implements ViewBinding {
  /**
   * Private. Callers reach the root through getRoot, which keeps the RelativeLayout type.
   */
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
   * Reachable only from bind, after every argument has been found, so fields are non-null for the
   * binding's whole life.
   */
  private StructureMyVehicleManageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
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
  public static StructureMyVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root then has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureMyVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root. The optional parent
    // contributes only layout params at this step.
    View root = inflater.inflate(R.layout.structure_my_vehicle_manage, parent, false);
    // addView is called manually; passing attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureMyVehicleManageBinding bind(@NonNull View rootView) {
    // Records which ID is being resolved. After a failed lookup breaks out of the labeled block,
    // this value identifies the missing view.
    int id;
    missingId: {
      // Order matters only for error reporting: the first ID in this sequence that is absent is
      // the one named, even if later ones are absent too.
      id = R.id.btn_edit;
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
      // rel_header must exist as a RelativeLayout descendant; it is resolved like any leaf view.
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

      // Casting the root throws ClassCastException if the supplied tree is not rooted in a
      // RelativeLayout, regardless of whether the children were found.
      return new StructureMyVehicleManageBinding((RelativeLayout) rootView, btnEdit, imageView10,
          plainName, plainNxtpayment, relHeader, txtCarModel, txtCarYear, txtName, txtNextPayment,
          txtPlate, txtRfid, txtStatus);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing plain_name yields
    // a message ending in id/plain_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
