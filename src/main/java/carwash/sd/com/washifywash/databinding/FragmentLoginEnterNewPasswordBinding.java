/*
 * Binds the views of the fragment_login_enter_new_password layout, whose root is the project's
 * ColoredRelativeLayout, into six typed final fields. inflate builds the tree and passes its root
 * to bind. bind looks up each child by id in order and throws naming the first id it cannot find.
 * Otherwise it hands all the views to the private constructor, so every field of a returned
 * instance is non-null.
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
import carwash.sd.com.washifywash.widget.MainColoredButtonAdvanced;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginEnterNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as the project's MainColoredButtonAdvanced, so the view with this id must be that type
   * or the assignment in bind fails.
   */
  @NonNull
  public final MainColoredButtonAdvanced btnSavePassword;

  /**
   * The Material TextInputEditText is exposed directly, so reading or checking the entered text is
   * left to the holder of the binding.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LinearLayout passEntryLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvPasswordDesc;

  private FragmentLoginEnterNewPasswordBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull MainColoredButtonAdvanced btnSavePassword,
      @NonNull TextInputEditText edtPassword, @NonNull LinearLayout passEntryLayout,
      @NonNull LinearLayout topBar, @NonNull TextView tvPasswordDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSavePassword = btnSavePassword;
    this.edtPassword = edtPassword;
    this.passEntryLayout = passEntryLayout;
    this.topBar = topBar;
    this.tvPasswordDesc = tvPasswordDesc;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned root is the layout's own root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_enter_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSavePassword;
      MainColoredButtonAdvanced btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.pass_entry_layout;
      LinearLayout passEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (passEntryLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      // The root is cast to ColoredRelativeLayout, so bind fails with a ClassCastException when
      // given a view of another type, even if all six children are present.
      return new FragmentLoginEnterNewPasswordBinding((ColoredRelativeLayout) rootView, btnBack,
          btnSavePassword, edtPassword, passEntryLayout, topBar, tvPasswordDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
