/*
 * Binds the fragment_signup layout, a CoordinatorLayout root, to a holder with fifteen required
 * views. These are a back image, a sign-up button, eight EditText fields, a Material password
 * field with its TextInputLayout, a header RelativeLayout and two text views. inflate builds the
 * view tree and passes its root to bind. bind searches for each child in declaration order, and
 * the holder exists only if every search succeeds. A layout variant missing any one of these ids
 * therefore cannot be bound through this class.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButtonAdvanced;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MainColoredButtonAdvanced btnSignUp;

  @NonNull
  public final EditText editAdd1;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstname;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editState;

  @NonNull
  public final EditText editZipCode;

  /**
   * Typed to the Material TextInputEditText, so the view at edt_password must be that class or a
   * subclass; any other EditText there throws ClassCastException during bind.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final RelativeLayout header;

  /**
   * The TextInputLayout is bound separately from its edit text, so code that works on the layout
   * and code that reads the typed text go through different fields.
   */
  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvPasswordDesc;

  private FragmentSignupBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull MainColoredButtonAdvanced btnSignUp, @NonNull EditText editAdd1,
      @NonNull EditText editCity, @NonNull EditText editEmail, @NonNull EditText editFirstname,
      @NonNull EditText editLastname, @NonNull EditText editPhone, @NonNull EditText editState,
      @NonNull EditText editZipCode, @NonNull TextInputEditText edtPassword,
      @NonNull RelativeLayout header, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextView titleTv, @NonNull TextView tvPasswordDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSignUp = btnSignUp;
    this.editAdd1 = editAdd1;
    this.editCity = editCity;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editPhone = editPhone;
    this.editState = editState;
    this.editZipCode = editZipCode;
    this.edtPassword = edtPassword;
    this.header = header;
    this.inputLayoutPassword = inputLayoutPassword;
    this.titleTv = titleTv;
    this.tvPasswordDesc = tvPasswordDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the fifteen checks leaves id holding the id just searched, so the error
    // names the first missing view in this order. For example, with btn_back, btn_sign_up and
    // edit_add1 present but edit_city absent, the message names edit_city and the remaining eleven
    // ids are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MainColoredButtonAdvanced btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edit_add1;
      EditText editAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (editAdd1 == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_firstname;
      EditText editFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editFirstname == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      EditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_state;
      EditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      EditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      // The generic lookup result is cast on assignment, so a wrong class here throws
      // ClassCastException rather than taking the missing-view path.
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast requires the root itself to be a
      // CoordinatorLayout.
      return new FragmentSignupBinding((CoordinatorLayout) rootView, btnBack, btnSignUp, editAdd1,
          editCity, editEmail, editFirstname, editLastname, editPhone, editState, editZipCode,
          edtPassword, header, inputLayoutPassword, titleTv, tvPasswordDesc);
    }
    // getResourceName turns the int id back into package:type/name text, and throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
