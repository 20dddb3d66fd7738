/*
 * Holds typed references into the fragment_pass_reset_confirm layout, whose root is a
 * ColoredRelativeLayout. inflate builds the view tree and passes it to bind. bind looks up four
 * required children in a fixed order: the back image, the reset button, the confirm-number field
 * and linearLayout. It builds the holder only when all four are found; otherwise it throws naming
 * the first one missing.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;
import carwash.sd.com.washifywash.widget.MainColoredButtonAdvanced;

@SuppressWarnings("all")
public final class FragmentPassResetConfirmBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MainColoredButtonAdvanced btnResetPassword;

  @NonNull
  public final AppCompatEditText edtConfirmNumber;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentPassResetConfirmBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull MainColoredButtonAdvanced btnResetPassword,
      @NonNull AppCompatEditText edtConfirmNumber, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResetPassword = btnResetPassword;
    this.edtConfirmNumber = edtConfirmNumber;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root; attaching waits
    // for the flag below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_pass_reset_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassResetConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, if btn_back exists but btn_reset_password does not, the error
    // names btn_reset_password and the last two ids are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      // The lookup's generic result is cast on assignment, so a view at this id that is not a
      // MainColoredButtonAdvanced throws ClassCastException rather than returning null.
      MainColoredButtonAdvanced btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edt_confirm_number;
      AppCompatEditText edtConfirmNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast assumes the given root is a ColoredRelativeLayout; binding any other root view
      // throws ClassCastException.
      return new FragmentPassResetConfirmBinding((ColoredRelativeLayout) rootView, btnBack,
          btnResetPassword, edtConfirmNumber, linearLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // so the intended NullPointerException is only raised for ids the app defines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
