/*
 * Binds the activity_manage_unlimited_edit layout, whose root is a ScrollView, to twenty-eight
 * typed child views. inflate creates the view tree from the resource and passes its root to bind.
 * bind finds each child by id in a fixed order and, once all are present, hands them to the
 * private constructor. The first absent id stops the search and becomes a NullPointerException
 * that carries that id's resource name. A binding object therefore never exists with a null field.
 * getRoot returns the ScrollView for the caller to place on screen.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;
import carwash.sd.com.washifywash.widget.SecondaryColoredButton;

public final class ActivityManageUnlimitedEditBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind. The cast at construction time requires the layout's root to be
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MainColoredButton btnAddSubscription;

  @NonNull
  public final MainColoredButton btnExtendSubscription;

  @NonNull
  public final SecondaryColoredButton btnSaveChanges;

  @NonNull
  public final SecondaryColoredButton btnSaveVehicle;

  @NonNull
  public final CardView cardBody;

  @NonNull
  public final AppCompatEditText edtPlateNumber;

  @NonNull
  public final AppCompatEditText edtRfid;

  @NonNull
  public final LinearLayout extendSubscriptionAlert;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Spinner spinnercarBrand;

  @NonNull
  public final Spinner spinnercarModel;

  @NonNull
  public final Spinner spinnercarYear;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textspinnerlocationtype;

  @NonNull
  public final TextView tvExtendSubscriptionAlert;

  /**
   * Despite its txt prefix, this is typed as a MainColoredButton, because bind reads it into a
   * variable of that type.
   */
  @NonNull
  public final MainColoredButton txtCancelSubscription;

  @NonNull
  public final TextView txtCancelSubscriptionNote;

  /**
   * Declared as a Button, not a TextView, so only Button-compatible views satisfy the assignment
   * in bind.
   */
  @NonNull
  public final Button txtDeleteVehicle;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind calls this constructor, after all twenty-eight lookups have succeeded. Adding a view
   * to the binding means adding a field, a parameter, an assignment here and a lookup in bind.
   */
  private ActivityManageUnlimitedEditBinding(@NonNull ScrollView rootView,
      @NonNull MainColoredButton btnAddSubscription,
      @NonNull MainColoredButton btnExtendSubscription,
      @NonNull SecondaryColoredButton btnSaveChanges, @NonNull SecondaryColoredButton btnSaveVehicle,
      @NonNull CardView cardBody, @NonNull AppCompatEditText edtPlateNumber,
      @NonNull AppCompatEditText edtRfid, @NonNull LinearLayout extendSubscriptionAlert,
      @NonNull ImageView imgStatus, @NonNull LinearLayout linStatus,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull Spinner spinnercarBrand, @NonNull Spinner spinnercarModel,
      @NonNull Spinner spinnercarYear, @NonNull TextView textView1, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView36,
      @NonNull TextView textView38, @NonNull TextView textView7, @NonNull TextView textspinnerlocationtype,
      @NonNull TextView tvExtendSubscriptionAlert,
      @NonNull MainColoredButton txtCancelSubscription,
      @NonNull TextView txtCancelSubscriptionNote, @NonNull Button txtDeleteVehicle,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnAddSubscription = btnAddSubscription;
    this.btnExtendSubscription = btnExtendSubscription;
    this.btnSaveChanges = btnSaveChanges;
    this.btnSaveVehicle = btnSaveVehicle;
    this.cardBody = cardBody;
    this.edtPlateNumber = edtPlateNumber;
    this.edtRfid = edtRfid;
    this.extendSubscriptionAlert = extendSubscriptionAlert;
    this.imgStatus = imgStatus;
    this.linStatus = linStatus;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.spinnercarBrand = spinnercarBrand;
    this.spinnercarModel = spinnercarModel;
    this.spinnercarYear = spinnercarYear;
    this.textView1 = textView1;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView7 = textView7;
    this.textspinnerlocationtype = textspinnerlocationtype;
    this.tvExtendSubscriptionAlert = tvExtendSubscriptionAlert;
    this.txtCancelSubscription = txtCancelSubscription;
    this.txtCancelSubscriptionNote = txtCancelSubscriptionNote;
    this.txtDeleteVehicle = txtDeleteVehicle;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the root as a ScrollView, a narrower type than ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
   * from the XML are not turned into layout params.
   */
  @NonNull
  public static ActivityManageUnlimitedEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageUnlimitedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the new root itself. With true
    // it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_manage_unlimited_edit, parent, false);
    // The view is added to parent only after inflation. This requires a non-null parent whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only the one from inflate. The view's
   * descendants are searched and the view itself is cast to ScrollView.
   */
  @NonNull
  public static ActivityManageUnlimitedEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: every null check breaks out to the error path after it. Only the return
    // inside the block produces a binding.
    missingId: {
      id = R.id.btn_add_subscription;
      // Returns null when no view under rootView has this id, so a layout lacking the button fails
      // here rather than later at first use.
      MainColoredButton btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.btn_extend_subscription;
      MainColoredButton btnExtendSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendSubscription == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      SecondaryColoredButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.btn_save_vehicle;
      SecondaryColoredButton btnSaveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVehicle == null) {
        break missingId;
      }

      id = R.id.card_body;
      CardView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.edt_plate_number;
      AppCompatEditText edtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPlateNumber == null) {
        break missingId;
      }

      id = R.id.edt_rfid;
      AppCompatEditText edtRfid = ViewBindings.findChildViewById(rootView, id);
      if (edtRfid == null) {
        break missingId;
      }

      id = R.id.extend_subscription_alert;
      LinearLayout extendSubscriptionAlert = ViewBindings.findChildViewById(rootView, id);
      if (extendSubscriptionAlert == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.spinnercarBrand;
      // Each of the three Spinner lookups is separate, so a layout with only some of them still
      // fails at the first one missing.
      Spinner spinnercarBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnercarBrand == null) {
        break missingId;
      }

      id = R.id.spinnercarModel;
      Spinner spinnercarModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnercarModel == null) {
        break missingId;
      }

      id = R.id.spinnercarYear;
      Spinner spinnercarYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnercarYear == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Lookups follow lexical order of the id names, so textView38 comes before textView7 ('3'
      // sorts before '7'). If textView7 and textView38 were both absent, textView38 is the one
      // reported.
      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textspinnerlocationtype;
      TextView textspinnerlocationtype = ViewBindings.findChildViewById(rootView, id);
      if (textspinnerlocationtype == null) {
        break missingId;
      }

      id = R.id.tv_extend_subscription_alert;
      TextView tvExtendSubscriptionAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendSubscriptionAlert == null) {
        break missingId;
      }

      id = R.id.txt_cancel_subscription;
      MainColoredButton txtCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSubscription == null) {
        break missingId;
      }

      id = R.id.txt_cancel_subscription_note;
      TextView txtCancelSubscriptionNote = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSubscriptionNote == null) {
        break missingId;
      }

      id = R.id.txt_delete_vehicle;
      // The id's view must be a Button or a subclass of it, matching the field's declared type.
      Button txtDeleteVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteVehicle == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup. A root of another type surfaces as a
      // ClassCastException, not as a missing-view error.
      return new ActivityManageUnlimitedEditBinding((ScrollView) rootView, btnAddSubscription,
          btnExtendSubscription, btnSaveChanges, btnSaveVehicle, cardBody, edtPlateNumber, edtRfid,
          extendSubscriptionAlert, imgStatus, linStatus, linearLayout2, linearLayout3,
          spinnercarBrand, spinnercarModel, spinnercarYear, textView1, textView20, textView21,
          textView22, textView36, textView38, textView7, textspinnerlocationtype,
          tvExtendSubscriptionAlert, txtCancelSubscription, txtCancelSubscriptionNote,
          txtDeleteVehicle, txtStatus);
    }
    // id holds the last value assigned before the break, which is the lookup that failed, so its
    // resource name identifies the one view that stopped the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
