/*
 * Inflates the save_appointment_vehicle layout and keeps typed references to its root and four
 * child views, so callers do no lookups of their own. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The constructor is private and called only from bind, so each binding comes from a
 * successful bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;
import carwash.sd.com.washifywash.widget.InvertedColoredButton;

public final class SaveAppointmentVehicleBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final InvertedColoredButton btnClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView6;

  private SaveAppointmentVehicleBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull InvertedColoredButton btnClose, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveAppointmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveAppointmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while attaching waits for the
    // flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.save_appointment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAppointmentVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // A child is searched for through the tree under rootView, not just its direct children, and
    // the lookups run in the order of the fields.
    missingId: {
      id = R.id.btn_close;
      InvertedColoredButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new SaveAppointmentVehicleBinding((ColoredRelativeLayout) rootView, btnClose,
          imageView2, linearLayout3, textView6);
    }
    // This is reached only through a break. getResourceName turns the kept id into a
    // package:type/entry name such as one ending in id/imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
