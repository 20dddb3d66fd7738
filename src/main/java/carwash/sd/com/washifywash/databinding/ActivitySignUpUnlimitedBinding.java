/*
 * Gives typed, non-null access to the views of the activity_sign_up_unlimited layout, whose root
 * is a ScrollView. Both inflate methods inflate the layout and hand its root to bind, which can
 * also be called directly on a root that is already inflated. bind looks up twenty-one child views
 * by id in a fixed order and builds the binding only when every one is found. If any is missing,
 * it throws a NullPointerException naming the first missing id. All fields are final and set once,
 * so a binding always points at the same views.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;

public final class ActivitySignUpUnlimitedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever root it gets to ScrollView, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is assigned only from a lookup that bind has checked for null, so none
   * is null on a constructed binding.
   */
  @NonNull
  public final TextView brandTx;

  @NonNull
  public final Spinner carBrandSpinner;

  @NonNull
  public final Spinner carModelSpinner;

  @NonNull
  public final Spinner carYearSpinner;

  @NonNull
  public final EditText licenseNumberEditText;

  @NonNull
  public final TextView licenseTx;

  @NonNull
  public final LinearLayout linSpinners;

  @NonNull
  public final TextView modelTx;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView priceTx;

  @NonNull
  public final AppCompatRadioButton recurringRadiobutton;

  /**
   * Typed as the app's MainColoredButton, so the view with id save_car_btn must be of that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MainColoredButton saveCarBtn;

  @NonNull
  public final Spinner selectServiceSpinner;

  @NonNull
  public final TextView selectServiceTx;

  @NonNull
  public final TextView subscritionOptionTx;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final AppCompatRadioButton unlimitedRadiobutton;

  @NonNull
  public final TextView yearTx;

  /**
   * Private, so the only way to get an instance is through bind, after all arguments have passed
   * their null checks.
   */
  private ActivitySignUpUnlimitedBinding(@NonNull ScrollView rootView, @NonNull TextView brandTx,
      @NonNull Spinner carBrandSpinner, @NonNull Spinner carModelSpinner,
      @NonNull Spinner carYearSpinner, @NonNull EditText licenseNumberEditText,
      @NonNull TextView licenseTx, @NonNull LinearLayout linSpinners, @NonNull TextView modelTx,
      @NonNull EditText priceEditText, @NonNull TextView priceTx,
      @NonNull AppCompatRadioButton recurringRadiobutton, @NonNull MainColoredButton saveCarBtn,
      @NonNull Spinner selectServiceSpinner, @NonNull TextView selectServiceTx,
      @NonNull TextView subscritionOptionTx, @NonNull TextView textView10,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull AppCompatRadioButton unlimitedRadiobutton, @NonNull TextView yearTx) {
    this.rootView = rootView;
    this.brandTx = brandTx;
    this.carBrandSpinner = carBrandSpinner;
    this.carModelSpinner = carModelSpinner;
    this.carYearSpinner = carYearSpinner;
    this.licenseNumberEditText = licenseNumberEditText;
    this.licenseTx = licenseTx;
    this.linSpinners = linSpinners;
    this.modelTx = modelTx;
    this.priceEditText = priceEditText;
    this.priceTx = priceTx;
    this.recurringRadiobutton = recurringRadiobutton;
    this.saveCarBtn = saveCarBtn;
    this.selectServiceSpinner = selectServiceSpinner;
    this.selectServiceTx = selectServiceTx;
    this.subscritionOptionTx = subscritionOptionTx;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.unlimitedRadiobutton = unlimitedRadiobutton;
    this.yearTx = yearTx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the root, and
    // attaching is done below, so the returned view stays the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_sign_up_unlimited, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpUnlimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the return at the end of this block skips the throw below; any break lands there with
    // id set to the view just looked up.
    missingId: {
      id = R.id.brand_tx;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // the only failure checked.
      TextView brandTx = ViewBindings.findChildViewById(rootView, id);
      if (brandTx == null) {
        break missingId;
      }

      // Example: if brand_tx is found but car_brand_spinner is not, the break happens here and the
      // message names car_brand_spinner, even if year_tx is missing too.
      id = R.id.car_brand_spinner;
      Spinner carBrandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carBrandSpinner == null) {
        break missingId;
      }

      id = R.id.car_model_spinner;
      Spinner carModelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carModelSpinner == null) {
        break missingId;
      }

      id = R.id.car_year_spinner;
      Spinner carYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carYearSpinner == null) {
        break missingId;
      }

      id = R.id.license_number_edit_text;
      EditText licenseNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberEditText == null) {
        break missingId;
      }

      id = R.id.license_tx;
      TextView licenseTx = ViewBindings.findChildViewById(rootView, id);
      if (licenseTx == null) {
        break missingId;
      }

      id = R.id.lin_spinners;
      LinearLayout linSpinners = ViewBindings.findChildViewById(rootView, id);
      if (linSpinners == null) {
        break missingId;
      }

      id = R.id.model_tx;
      TextView modelTx = ViewBindings.findChildViewById(rootView, id);
      if (modelTx == null) {
        break missingId;
      }

      id = R.id.price_edit_text;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.price_tx;
      TextView priceTx = ViewBindings.findChildViewById(rootView, id);
      if (priceTx == null) {
        break missingId;
      }

      id = R.id.recurring_radiobutton;
      AppCompatRadioButton recurringRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (recurringRadiobutton == null) {
        break missingId;
      }

      id = R.id.save_car_btn;
      MainColoredButton saveCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCarBtn == null) {
        break missingId;
      }

      id = R.id.select_service_spinner;
      Spinner selectServiceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceSpinner == null) {
        break missingId;
      }

      id = R.id.select_service_tx;
      TextView selectServiceTx = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceTx == null) {
        break missingId;
      }

      id = R.id.subscrition_option_tx;
      TextView subscritionOptionTx = ViewBindings.findChildViewById(rootView, id);
      if (subscritionOptionTx == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.unlimited_radiobutton;
      AppCompatRadioButton unlimitedRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedRadiobutton == null) {
        break missingId;
      }

      id = R.id.year_tx;
      TextView yearTx = ViewBindings.findChildViewById(rootView, id);
      if (yearTx == null) {
        break missingId;
      }

      // This cast applies to the root itself; its children were already checked above.
      return new ActivitySignUpUnlimitedBinding((ScrollView) rootView, brandTx, carBrandSpinner,
          carModelSpinner, carYearSpinner, licenseNumberEditText, licenseTx, linSpinners, modelTx,
          priceEditText, priceTx, recurringRadiobutton, saveCarBtn, selectServiceSpinner,
          selectServiceTx, subscritionOptionTx, textView10, textView16, textView18, textView19,
          unlimitedRadiobutton, yearTx);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout lacking a required view fails at inflate or
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
