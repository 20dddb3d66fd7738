/*
 * Binds the fragment_select_car_wash layout, whose root is a ColoredRelativeLayout, to a holder
 * exposing its back image, its select button and a user-name text view. inflate builds the view
 * tree and passes it to bind. bind looks up the three children in that order and builds the holder
 * only when every one is present. Otherwise it throws, naming the first id it could not find.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;

@SuppressWarnings("all")
public final class FragmentSelectCarWashBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSelectCarwash;

  @NonNull
  public final TextView userName;

  private FragmentSelectCarWashBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnSelectCarwash, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelectCarwash = btnSelectCarwash;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used by the inflater only for layout params; attaching is done below on request,
    // and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_select_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCarWashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched. For example, a
    // layout lacking user_name passes the first two checks and then reports user_name.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSelectCarwash;
      Button btnSelectCarwash = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCarwash == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ColoredRelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentSelectCarWashBinding((ColoredRelativeLayout) rootView, btnBack,
          btnSelectCarwash, userName);
    }
    // getResourceName converts the int id to readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
