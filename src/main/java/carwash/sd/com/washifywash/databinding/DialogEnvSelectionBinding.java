/*
 * Binds the dialog_env_selection layout, whose root is a ConstraintLayout, to a Button, an
 * EditText, two RadioButtons and a RadioGroup. inflate produces the view tree and calls bind. bind
 * resolves the five ids in order and constructs the binding only if each is present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogEnvSelectionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type, so bind only accepts a root of that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtQaPort;

  @NonNull
  public final RadioButton radioButtonProd;

  @NonNull
  public final RadioButton radioButtonQA;

  @NonNull
  public final RadioGroup radioGroup;

  private DialogEnvSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtQaPort, @NonNull RadioButton radioButtonProd,
      @NonNull RadioButton radioButtonQA, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtQaPort = edtQaPort;
    this.radioButtonProd = radioButtonProd;
    this.radioButtonQA = radioButtonQA;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are made for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnvSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_env_selection, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvSelectionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtQaPort;
      EditText edtQaPort = ViewBindings.findChildViewById(rootView, id);
      if (edtQaPort == null) {
        break missingId;
      }

      id = R.id.radioButtonProd;
      RadioButton radioButtonProd = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProd == null) {
        break missingId;
      }

      id = R.id.radioButtonQA;
      RadioButton radioButtonQA = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQA == null) {
        break missingId;
      }

      // The radio buttons are looked up before their group. A missing radioGroup is therefore
      // reported only after both buttons were found.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping the two RadioButton
      // arguments would still compile but would bind each field to the other view.
      return new DialogEnvSelectionBinding((ConstraintLayout) rootView, btnSave, edtQaPort,
          radioButtonProd, radioButtonQA, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
