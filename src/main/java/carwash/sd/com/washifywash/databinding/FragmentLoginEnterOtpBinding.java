/*
 * Gives typed access to the ten identified views of the fragment_login_enter_otp layout. Either
 * inflate overload inflates that layout and passes the root to bind. bind resolves each required
 * id in a fixed order and then either builds the holder in one step or throws. The root stays a
 * plain View with no cast, and getRoot returns that same instance. The public fields are final and
 * set once, in the private constructor.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButtonAdvanced;

import com.mukeshsolanki.OtpView;

public final class FragmentLoginEnterOtpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MainColoredButtonAdvanced btnNext;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final OtpView edtOtp;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView tvDidntReceiveCode;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTopText;

  @NonNull
  public final TextView tvTopbar;

  private FragmentLoginEnterOtpBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull MainColoredButtonAdvanced btnNext, @NonNull Button btnResendCode,
      @NonNull OtpView edtOtp, @NonNull LinearLayout layoutToolbar,
      @NonNull FrameLayout progressBar, @NonNull TextView tvDidntReceiveCode,
      @NonNull TextView tvTimer, @NonNull AppCompatTextView tvTopText, @NonNull TextView tvTopbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnResendCode = btnResendCode;
    this.edtOtp = edtOtp;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tvDidntReceiveCode = tvDidntReceiveCode;
    this.tvTimer = tvTimer;
    this.tvTopText = tvTopText;
    this.tvTopbar = tvTopbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // always false here and is done separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws only once the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterOtpBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a failed lookup breaks out with it still set to that
    // id, so the error path can name it.
    int id;
    // Each break jumps past the constructor call to the throw below; the block returns only when
    // all ten lookups succeed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MainColoredButtonAdvanced btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_resend_code;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      OtpView edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_didnt_receive_code;
      TextView tvDidntReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDidntReceiveCode == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      AppCompatTextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tv_topbar;
      TextView tvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so adding a view means adding it to
      // the fields, the constructor and this call.
      return new FragmentLoginEnterOtpBinding(rootView, btnBack, btnNext, btnResendCode, edtOtp,
          layoutToolbar, progressBar, tvDidntReceiveCode, tvTimer, tvTopText, tvTopbar);
    }
    // getResourceName yields a package:type/entry name, so a missing tv_timer gives a message
    // ending in id/tv_timer. Only the first missing id in lookup order is reported: with both
    // edt_otp and tv_timer absent, the message names edt_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
