/*
 * Gives typed, non-null access to the views of the activity_sign_up_unlimited_custom layout,
 * rooted at a ScrollView. The inflate methods inflate that layout and pass its root to bind, which
 * can also be used on a root inflated elsewhere. bind finds eighteen child views by id, one after
 * another, and constructs the binding only after all of them exist. The first missing one aborts
 * with a NullPointerException carrying its resource name. Several ids, such as price_edit_text and
 * save_car_btn, are also bound by ActivitySignUpUnlimitedBinding, but each class searches only
 * under the root it is given.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

public final class ActivitySignUpUnlimitedCustomBinding implements ViewBinding {
  /**
   * Private root. bind casts the view it receives to ScrollView, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This and the following view fields are assigned only after bind has confirmed that the lookup
   * found a view.
   */
  @NonNull
  public final RelativeLayout acceptTermsConditionsLayout;

  @NonNull
  public final TextView addCardBtn;

  @NonNull
  public final TextView addCardLabel;

  @NonNull
  public final LinearLayout addCreditCard;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final CheckBox checkAcceptTerms;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView priceTx;

  @NonNull
  public final AppCompatRadioButton recurringRadiobutton;

  /**
   * Declared as MainColoredButton, so save_car_btn must be that class in this layout as well.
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
  public final TextView textAcceptTerms;

  @NonNull
  public final TextView textView19;

  /**
   * The RadioGroup and the two AppCompatRadioButton fields are separate lookups; each must exist
   * under the root on its own for bind to succeed.
   */
  @NonNull
  public final RadioGroup unlimRadiogroup;

  @NonNull
  public final AppCompatRadioButton unlimitedRadiobutton;

  /**
   * Only bind calls this private constructor, passing views it has already null-checked, so
   * nothing is looked up here.
   */
  private ActivitySignUpUnlimitedCustomBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout acceptTermsConditionsLayout, @NonNull TextView addCardBtn,
      @NonNull TextView addCardLabel, @NonNull LinearLayout addCreditCard,
      @NonNull ImageView cardIcon, @NonNull TextView cardNumberTextView,
      @NonNull CheckBox checkAcceptTerms, @NonNull EditText priceEditText,
      @NonNull TextView priceTx, @NonNull AppCompatRadioButton recurringRadiobutton,
      @NonNull MainColoredButton saveCarBtn, @NonNull Spinner selectServiceSpinner,
      @NonNull TextView selectServiceTx, @NonNull TextView subscritionOptionTx,
      @NonNull TextView textAcceptTerms, @NonNull TextView textView19,
      @NonNull RadioGroup unlimRadiogroup,
      @NonNull AppCompatRadioButton unlimitedRadiobutton) {
    this.rootView = rootView;
    this.acceptTermsConditionsLayout = acceptTermsConditionsLayout;
    this.addCardBtn = addCardBtn;
    this.addCardLabel = addCardLabel;
    this.addCreditCard = addCreditCard;
    this.cardIcon = cardIcon;
    this.cardNumberTextView = cardNumberTextView;
    this.checkAcceptTerms = checkAcceptTerms;
    this.priceEditText = priceEditText;
    this.priceTx = priceTx;
    this.recurringRadiobutton = recurringRadiobutton;
    this.saveCarBtn = saveCarBtn;
    this.selectServiceSpinner = selectServiceSpinner;
    this.selectServiceTx = selectServiceTx;
    this.subscritionOptionTx = subscritionOptionTx;
    this.textAcceptTerms = textAcceptTerms;
    this.textView19 = textView19;
    this.unlimRadiogroup = unlimRadiogroup;
    this.unlimitedRadiobutton = unlimitedRadiobutton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpUnlimitedCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpUnlimitedCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_sign_up_unlimited_custom, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child view still throws after the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpUnlimitedCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at a break id always names the view that was not
    // found; only the return skips the throw.
    missingId: {
      id = R.id.accept_terms_conditions_layout;
      RelativeLayout acceptTermsConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsConditionsLayout == null) {
        break missingId;
      }

      // Example: with accept_terms_conditions_layout present and addCardBtn absent, control breaks
      // here and the message names addCardBtn, whatever views after it are missing.
      id = R.id.addCardBtn;
      TextView addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.addCardLabel;
      TextView addCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (addCardLabel == null) {
        break missingId;
      }

      id = R.id.add_credit_card;
      LinearLayout addCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCard == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.check_accept_terms;
      CheckBox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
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

      id = R.id.text_accept_terms;
      TextView textAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptTerms == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.unlim_radiogroup;
      RadioGroup unlimRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (unlimRadiogroup == null) {
        break missingId;
      }

      id = R.id.unlimited_radiobutton;
      AppCompatRadioButton unlimitedRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedRadiobutton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the ScrollView cast is the last check
      // and applies to the root itself.
      return new ActivitySignUpUnlimitedCustomBinding((ScrollView) rootView,
          acceptTermsConditionsLayout, addCardBtn, addCardLabel, addCreditCard, cardIcon,
          cardNumberTextView, checkAcceptTerms, priceEditText, priceTx, recurringRadiobutton,
          saveCarBtn, selectServiceSpinner, selectServiceTx, subscritionOptionTx, textAcceptTerms,
          textView19, unlimRadiogroup, unlimitedRadiobutton);
    }
    // Turns the numeric id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout missing any required view fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
