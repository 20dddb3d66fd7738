/*
 * Binds the dialog_add_tip layout, whose root is a LinearLayout, to nine typed view fields: three
 * buttons, a RadioGroup, three RadioButtons, a TextView and an ImageView. inflate builds the view
 * tree and delegates to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated binding or throws naming the first missing id. Nothing is cached or shared
 * between instances, so each inflate call yields a new, independent view tree.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogAddTipBinding implements ViewBinding {
  /**
   * The root is private, so it is exposed only through getRoot, which returns it typed as
   * LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTipBtn;

  /**
   * The three RadioButton fields are looked up separately from this group. Whether they sit inside
   * it is decided by the layout, not by this code.
   */
  @NonNull
  public final RadioGroup addTipRadioButtonGroup;

  @NonNull
  public final TextView addTipTitleTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RadioButton fiveDollarsTipRadioBtn;

  @NonNull
  public final Button nextTimeBtn;

  @NonNull
  public final RadioButton oneDollarTipRadioBtn;

  @NonNull
  public final Button otherTipButton;

  @NonNull
  public final RadioButton twoDollarsTipRadioBtn;

  private DialogAddTipBinding(@NonNull LinearLayout rootView, @NonNull Button addTipBtn,
      @NonNull RadioGroup addTipRadioButtonGroup, @NonNull TextView addTipTitleTv,
      @NonNull ImageView closeBtn, @NonNull RadioButton fiveDollarsTipRadioBtn,
      @NonNull Button nextTimeBtn, @NonNull RadioButton oneDollarTipRadioBtn,
      @NonNull Button otherTipButton, @NonNull RadioButton twoDollarsTipRadioBtn) {
    this.rootView = rootView;
    this.addTipBtn = addTipBtn;
    this.addTipRadioButtonGroup = addTipRadioButtonGroup;
    this.addTipTitleTv = addTipTitleTv;
    this.closeBtn = closeBtn;
    this.fiveDollarsTipRadioBtn = fiveDollarsTipRadioBtn;
    this.nextTimeBtn = nextTimeBtn;
    this.oneDollarTipRadioBtn = oneDollarTipRadioBtn;
    this.otherTipButton = otherTipButton;
    this.twoDollarsTipRadioBtn = twoDollarsTipRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attachment, if wanted, is done
    // afterwards with addView, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_add_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTipBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_tip_btn;
      // The lookup searches only the children of rootView and their descendants. A root that is
      // not a ViewGroup yields null, which ends the lookup at this first id.
      Button addTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTipBtn == null) {
        break missingId;
      }

      id = R.id.add_tip_radio_button_group;
      RadioGroup addTipRadioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (addTipRadioButtonGroup == null) {
        break missingId;
      }

      id = R.id.add_tip_title_tv;
      TextView addTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipTitleTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.five_dollars_tip_radio_btn;
      RadioButton fiveDollarsTipRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveDollarsTipRadioBtn == null) {
        break missingId;
      }

      id = R.id.next_time_btn;
      Button nextTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeBtn == null) {
        break missingId;
      }

      id = R.id.one_dollar_tip_radio_btn;
      RadioButton oneDollarTipRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneDollarTipRadioBtn == null) {
        break missingId;
      }

      id = R.id.other_tip_button;
      Button otherTipButton = ViewBindings.findChildViewById(rootView, id);
      if (otherTipButton == null) {
        break missingId;
      }

      id = R.id.two_dollars_tip_radio_btn;
      RadioButton twoDollarsTipRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoDollarsTipRadioBtn == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast to LinearLayout fails
      // with ClassCastException if bind was handed a different root type.
      return new DialogAddTipBinding((LinearLayout) rootView, addTipBtn, addTipRadioButtonGroup,
          addTipTitleTv, closeBtn, fiveDollarsTipRadioBtn, nextTimeBtn, oneDollarTipRadioBtn,
          otherTipButton, twoDollarsTipRadioBtn);
    }
    // id is the last value assigned before the break. For example, it is R.id.close_btn when the
    // first three views were found but close_btn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
