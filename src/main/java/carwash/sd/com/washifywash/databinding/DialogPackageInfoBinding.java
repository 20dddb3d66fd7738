/*
 * Ties the package-info dialog's views to typed fields: a FrameLayout root holding a
 * MainColoredButton close button and three TextViews for a label, a service name and a
 * description. Both inflate overloads end in bind. bind fetches the four children by id and
 * returns a binding only if each one is found, otherwise it throws.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;

public final class DialogPackageInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * MainColoredButton is a widget class of this app. bind assigns whatever view carries btn_close
   * to it, so the layout must use that class for this id.
   */
  @NonNull
  public final MainColoredButton btnClose;

  @NonNull
  public final TextView packageInfoLabel;

  @NonNull
  public final TextView serviceDescTv;

  @NonNull
  public final TextView serviceNameTv;

  private DialogPackageInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MainColoredButton btnClose, @NonNull TextView packageInfoLabel,
      @NonNull TextView serviceDescTv, @NonNull TextView serviceNameTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.packageInfoLabel = packageInfoLabel;
    this.serviceDescTv = serviceDescTv;
    this.serviceNameTv = serviceNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it provide layout parameters without
    // attaching. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      MainColoredButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.package_info_label;
      TextView packageInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoLabel == null) {
        break missingId;
      }

      // service_desc_tv is also used in the location-info layout. Because the search starts at
      // rootView, each binding picks up only the view in its own layout.
      id = R.id.service_desc_tv;
      TextView serviceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescTv == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      return new DialogPackageInfoBinding((FrameLayout) rootView, btnClose, packageInfoLabel,
          serviceDescTv, serviceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
