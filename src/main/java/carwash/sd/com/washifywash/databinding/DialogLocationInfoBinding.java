/*
 * Holds typed references to the location-info dialog's views: a ConstraintLayout root with a
 * select Button, a close TextView, a ShapeableImageView and a description TextView. inflate builds
 * the view tree from dialog_location_info and passes it to bind. bind can also be called directly
 * on a view inflated elsewhere, and it returns a binding only when every child is present.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class DialogLocationInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that class once all four
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ShapeableImageView locationImage;

  @NonNull
  public final TextView serviceDescTv;

  private DialogLocationInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSelect,
      @NonNull TextView closeBtn, @NonNull ShapeableImageView locationImage,
      @NonNull TextView serviceDescTv) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.closeBtn = closeBtn;
    this.locationImage = locationImage;
    this.serviceDescTv = serviceDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so the root gets no parent layout
    // parameters and stays detached.
    View root = inflater.inflate(R.layout.dialog_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.location_image;
      // The lookup's generic return type adapts to this ShapeableImageView variable. If the layout
      // put a different view type under this id, the assignment would fail with
      // ClassCastException.
      ShapeableImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.service_desc_tv;
      TextView serviceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescTv == null) {
        break missingId;
      }

      return new DialogLocationInfoBinding((ConstraintLayout) rootView, btnSelect, closeBtn,
          locationImage, serviceDescTv);
    }
    // Reached only through a break, with id still holding the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
