/*
 * Gives typed access to the fourteen identified views of the fragment_login_enter_phone_number_otp
 * layout, whose root must be a ScrollView. inflate loads the layout and passes the root to bind.
 * bind looks up each required id in declaration order and stops at the first absent one; otherwise
 * it builds the holder with every reference set once. All fields are non-null after construction,
 * including btnSwitchEnv, which is held only as a plain View.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButtonAdvanced;

public final class FragmentLoginEnterPhoneNumberOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MainColoredButtonAdvanced btnSendOtp;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final View btnSwitchEnv;

  @NonNull
  public final MainColoredButtonAdvanced btnTypePassword;

  @NonNull
  public final CheckBox chkboxRememberMe;

  @NonNull
  public final EditText edtPhoneInput;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvOr;

  private FragmentLoginEnterPhoneNumberOtpBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnBack, @NonNull MainColoredButtonAdvanced btnSendOtp,
      @NonNull TextView btnSignUp, @NonNull View btnSwitchEnv,
      @NonNull MainColoredButtonAdvanced btnTypePassword, @NonNull CheckBox chkboxRememberMe,
      @NonNull EditText edtPhoneInput, @NonNull ImageView imageView7, @NonNull TextView label1,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout progressBar, @NonNull TextView tvNoAccount, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendOtp = btnSendOtp;
    this.btnSignUp = btnSignUp;
    this.btnSwitchEnv = btnSwitchEnv;
    this.btnTypePassword = btnTypePassword;
    this.chkboxRememberMe = chkboxRememberMe;
    this.edtPhoneInput = edtPhoneInput;
    this.imageView7 = imageView7;
    this.label1 = label1;
    this.layoutButtons = layoutButtons;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.tvNoAccount = tvNoAccount;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterPhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterPhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below, so a true flag requires a
    // non-null parent, while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_login_enter_phone_number_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the already attached root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterPhoneNumberOtpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; breaking out of the block leaves it on the one that
    // returned null.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_otp;
      MainColoredButtonAdvanced btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_switch_env;
      View btnSwitchEnv = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchEnv == null) {
        break missingId;
      }

      id = R.id.btn_type_password;
      MainColoredButtonAdvanced btnTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnTypePassword == null) {
        break missingId;
      }

      id = R.id.chkbox_remember_me;
      CheckBox chkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (chkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.edt_phone_input;
      EditText edtPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneInput == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This layout uses the id progress_bar, unlike progressBar in the OTP layout, yet both end
      // up in a field named progressBar.
      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all fourteen lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-id error.
      return new FragmentLoginEnterPhoneNumberOtpBinding((ScrollView) rootView, btnBack, btnSendOtp,
          btnSignUp, btnSwitchEnv, btnTypePassword, chkboxRememberMe, edtPhoneInput, imageView7,
          label1, layoutButtons, linearLayout, progressBar, tvNoAccount, tvOr);
    }
    // The first missing id wins: if both label1 and tv_or are absent, the message ends in
    // id/label1 because label1 is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
