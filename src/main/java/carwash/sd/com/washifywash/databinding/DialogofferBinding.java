/*
 * Binds the dialogoffer layout, whose top view is a RelativeLayout, to nine typed fields. Either
 * inflate overload inflates the layout and defers to bind. bind looks up each required id in turn
 * and builds the object only when all nine are found. A missing view throws a NullPointerException
 * naming its resource, so a returned binding never holds null fields. getRoot exposes the top
 * RelativeLayout, while relhead is a separate RelativeLayout found beneath it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogofferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView barcodenumber;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView firstday;

  @NonNull
  public final AppCompatTextView getthisoffer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imagephone;

  @NonNull
  public final TextView manualentry;

  /**
   * Distinct from rootView: it is found by the relhead id beneath the root rather than being the
   * top view itself.
   */
  @NonNull
  public final RelativeLayout relhead;

  private DialogofferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barcode,
      @NonNull TextView barcodenumber, @NonNull Button btnClose, @NonNull TextView firstday,
      @NonNull AppCompatTextView getthisoffer, @NonNull ImageView imageView,
      @NonNull ImageView imagephone, @NonNull TextView manualentry,
      @NonNull RelativeLayout relhead) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodenumber = barcodenumber;
    this.btnClose = btnClose;
    this.firstday = firstday;
    this.getthisoffer = getthisoffer;
    this.imageView = imageView;
    this.imagephone = imagephone;
    this.manualentry = manualentry;
    this.relhead = relhead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogofferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here; attaching is done by the addView below so that bind
    // always receives the layout's root.
    View root = inflater.inflate(R.layout.dialogoffer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogofferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Nine lookups run in field order; if imagephone were the first absent view, six lookups
    // succeed and the seventh breaks out with id set to imagephone.
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodenumber;
      TextView barcodenumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodenumber == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.firstday;
      TextView firstday = ViewBindings.findChildViewById(rootView, id);
      if (firstday == null) {
        break missingId;
      }

      id = R.id.getthisoffer;
      // The generic lookup casts to AppCompatTextView on assignment, so a plain TextView under
      // getthisoffer would throw ClassCastException rather than break out.
      AppCompatTextView getthisoffer = ViewBindings.findChildViewById(rootView, id);
      if (getthisoffer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagephone;
      ImageView imagephone = ViewBindings.findChildViewById(rootView, id);
      if (imagephone == null) {
        break missingId;
      }

      id = R.id.manualentry;
      TextView manualentry = ViewBindings.findChildViewById(rootView, id);
      if (manualentry == null) {
        break missingId;
      }

      id = R.id.relhead;
      RelativeLayout relhead = ViewBindings.findChildViewById(rootView, id);
      if (relhead == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the inflated top view is
      // a RelativeLayout.
      return new DialogofferBinding((RelativeLayout) rootView, barcode, barcodenumber, btnClose,
          firstday, getthisoffer, imageView, imagephone, manualentry, relhead);
    }
    // id still holds the failed lookup, which getResourceName turns into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
