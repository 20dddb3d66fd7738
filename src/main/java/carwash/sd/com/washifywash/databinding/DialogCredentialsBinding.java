/*
 * Binds the dialog_credentials layout, a LinearLayout root, to two AppCompatEditText fields,
 * edtPassword and edtUsername, found by id. inflate creates the tree and passes it to bind, which
 * requires both views to exist.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText. A view of any other class at edt_password makes the lookup line
   * throw ClassCastException instead of returning null.
   */
  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUsername;

  private DialogCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatEditText edtUsername) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCredentialsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Password is looked up before username, so if both are missing, the exception names
      // edt_password.
      id = R.id.edt_password;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      return new DialogCredentialsBinding((LinearLayout) rootView, edtPassword, edtUsername);
    }
    // Both lookups share the single id variable, which is how the failing id is known here without
    // extra bookkeeping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
