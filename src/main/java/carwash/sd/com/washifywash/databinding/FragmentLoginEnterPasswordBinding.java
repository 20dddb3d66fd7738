/*
 * Gives typed access to seven views of the fragment_login_enter_password layout, whose root must
 * be a ColoredRelativeLayout. inflate loads the layout and delegates to bind. bind finds each
 * required id in turn and either returns the finished holder or throws, naming the first id it
 * could not find. getRoot exposes the root with its concrete type, so callers need no cast.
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

public final class FragmentLoginEnterPasswordBinding implements ViewBinding {
  /**
   * Typed as ColoredRelativeLayout because bind casts the passed root to that type before storing
   * it.
   */
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final MainColoredButtonAdvanced btnLogIn;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LinearLayout passInputLayout;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvPasswordDesc;

  private FragmentLoginEnterPasswordBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnForgotPassword,
      @NonNull MainColoredButtonAdvanced btnLogIn, @NonNull TextInputEditText edtPassword,
      @NonNull LinearLayout passInputLayout, @NonNull LinearLayout topPanel,
      @NonNull TextView tvPasswordDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogIn = btnLogIn;
    this.edtPassword = edtPassword;
    this.passInputLayout = passInputLayout;
    this.topPanel = topPanel;
    this.tvPasswordDesc = tvPasswordDesc;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while attaching
    // happens explicitly below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; a failed lookup breaks out with this still holding the missing
    // id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_log_in;
      MainColoredButtonAdvanced btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.pass_input_layout;
      LinearLayout passInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passInputLayout == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      // The cast is made only after all seven children are found, so a root of another type fails
      // with ClassCastException rather than the missing-id message.
      return new FragmentLoginEnterPasswordBinding((ColoredRelativeLayout) rootView, btnBack,
          btnForgotPassword, btnLogIn, edtPassword, passInputLayout, topPanel, tvPasswordDesc);
    }
    // For example, if edt_password is absent, lookups stop there and the message ends with
    // id/edt_password, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
