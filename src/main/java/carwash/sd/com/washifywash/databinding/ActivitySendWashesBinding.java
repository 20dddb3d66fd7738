/*
 * Collects the fifteen required views of the activity_send_washes layout beneath a RelativeLayout
 * root: a MainColoredButton, two EditText fields, two Material TextInputLayout containers, a
 * Spinner, two ImageViews and seven TextViews. inflate loads the layout and bind resolves each id
 * into a final field, in the same order as the constructor's parameters. Because the constructor
 * is private and bind throws on the first absent id, any instance a caller holds has all fifteen
 * fields non-null, and getRoot returns the RelativeLayout to place on screen.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySendWashesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainColoredButton buttonSendWash;

  @NonNull
  public final TextView descOr;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageSms;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView remainwashes;

  @NonNull
  public final Spinner spinneravailablewash;

  /**
   * Field names follow the ids with each underscore dropped and the next letter capitalised, as
   * the lookups in bind show: text_input_layout_phone becomes textInputLayoutPhone, while ids such
   * as buttonSendWash keep their spelling.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvExpiresAfter;

  @NonNull
  public final TextView washesremainNumber;

  /**
   * Takes the fifteen views in the same order bind finds them; swapping two arguments of the same
   * type, such as the two EditTexts, would still compile but bind the wrong views.
   */
  private ActivitySendWashesBinding(@NonNull RelativeLayout rootView,
      @NonNull MainColoredButton buttonSendWash, @NonNull TextView descOr,
      @NonNull EditText editTextEmail, @NonNull EditText editTextPhone, @NonNull ImageView imageSms,
      @NonNull ImageView imageView5, @NonNull TextView remainwashes,
      @NonNull Spinner spinneravailablewash, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayoutPhone, @NonNull TextView textView14,
      @NonNull TextView textView17, @NonNull TextView textView23, @NonNull TextView tvExpiresAfter,
      @NonNull TextView washesremainNumber) {
    this.rootView = rootView;
    this.buttonSendWash = buttonSendWash;
    this.descOr = descOr;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.imageSms = imageSms;
    this.imageView5 = imageView5;
    this.remainwashes = remainwashes;
    this.spinneravailablewash = spinneravailablewash;
    this.textInputLayout = textInputLayout;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.tvExpiresAfter = tvExpiresAfter;
    this.washesremainNumber = washesremainNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendWashesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the result is the inflated root even when a parent is supplied; the parent
    // then only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_send_washes, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendWashesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in this order and the block is left at the first missing one; with fifteen
      // lookups, a tree lacking text_input_layout, textView23 and washesremainNumber reports only
      // text_input_layout, the ninth id, since the later three are never searched.
      id = R.id.buttonSendWash;
      MainColoredButton buttonSendWash = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendWash == null) {
        break missingId;
      }

      id = R.id.descOr;
      TextView descOr = ViewBindings.findChildViewById(rootView, id);
      if (descOr == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imageSms;
      ImageView imageSms = ViewBindings.findChildViewById(rootView, id);
      if (imageSms == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.remainwashes;
      TextView remainwashes = ViewBindings.findChildViewById(rootView, id);
      if (remainwashes == null) {
        break missingId;
      }

      id = R.id.spinneravailablewash;
      Spinner spinneravailablewash = ViewBindings.findChildViewById(rootView, id);
      if (spinneravailablewash == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // TextInputLayout is a Material Components class, so the layout must use that class at this
      // id or the assignment fails with ClassCastException.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvExpiresAfter;
      TextView tvExpiresAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresAfter == null) {
        break missingId;
      }

      id = R.id.washesremainNumber;
      TextView washesremainNumber = ViewBindings.findChildViewById(rootView, id);
      if (washesremainNumber == null) {
        break missingId;
      }

      // Reached once all fifteen views are found; the RelativeLayout cast fails with
      // ClassCastException if the root passed to bind has another type.
      return new ActivitySendWashesBinding((RelativeLayout) rootView, buttonSendWash, descOr,
          editTextEmail, editTextPhone, imageSms, imageView5, remainwashes, spinneravailablewash,
          textInputLayout, textInputLayoutPhone, textView14, textView17, textView23, tvExpiresAfter,
          washesremainNumber);
    }
    // id is still the value that caused the break, so the resource name in the message points at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
