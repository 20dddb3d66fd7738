/*
 * Binds the activity_cancel_unlimited layout: a radio group, four radio buttons, a comment field
 * and a text view under a FrameLayout root. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up the seven views by id in field order and throws on the first one
 * missing. Otherwise it returns an instance whose public fields reach those views. The radio
 * buttons are bound as separate fields, so callers can test each choice directly or go through the
 * group.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityCancelUnlimitedBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot. bind casts to FrameLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup cancelReasonRadiogroup;

  @NonNull
  public final EditText commentEdittext;

  @NonNull
  public final RadioButton haventUsedEnough;

  @NonNull
  public final RadioButton movingOtherCity;

  @NonNull
  public final RadioButton notSatisfied;

  @NonNull
  public final RadioButton priceTooHigh;

  @NonNull
  public final TextView whyCancelTv;

  /**
   * Only bind calls this, and only once all seven views were found, so no field is ever null.
   */
  private ActivityCancelUnlimitedBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup cancelReasonRadiogroup, @NonNull EditText commentEdittext,
      @NonNull RadioButton haventUsedEnough, @NonNull RadioButton movingOtherCity,
      @NonNull RadioButton notSatisfied, @NonNull RadioButton priceTooHigh,
      @NonNull TextView whyCancelTv) {
    this.rootView = rootView;
    this.cancelReasonRadiogroup = cancelReasonRadiogroup;
    this.commentEdittext = commentEdittext;
    this.haventUsedEnough = haventUsedEnough;
    this.movingOtherCity = movingOtherCity;
    this.notSatisfied = notSatisfied;
    this.priceTooHigh = priceTooHigh;
    this.whyCancelTv = whyCancelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Any parent still supplies layout
    // params, and attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_cancel_unlimited, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelUnlimitedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The group is checked before its buttons. If both the group and price_too_high were
      // missing, only cancel_reason_radiogroup would appear in the error.
      id = R.id.cancel_reason_radiogroup;
      RadioGroup cancelReasonRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonRadiogroup == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.havent_used_enough;
      // Each button is looked up from the root rather than from the group. It is only required to
      // exist somewhere in the layout, not inside cancel_reason_radiogroup.
      RadioButton haventUsedEnough = ViewBindings.findChildViewById(rootView, id);
      if (haventUsedEnough == null) {
        break missingId;
      }

      id = R.id.moving_other_city;
      RadioButton movingOtherCity = ViewBindings.findChildViewById(rootView, id);
      if (movingOtherCity == null) {
        break missingId;
      }

      id = R.id.not_satisfied;
      RadioButton notSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfied == null) {
        break missingId;
      }

      id = R.id.price_too_high;
      RadioButton priceTooHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceTooHigh == null) {
        break missingId;
      }

      id = R.id.why_cancel_tv;
      TextView whyCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (whyCancelTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityCancelUnlimitedBinding((FrameLayout) rootView, cancelReasonRadiogroup,
          commentEdittext, haventUsedEnough, movingOtherCity, notSatisfied, priceTooHigh,
          whyCancelTv);
    }
    // id holds the id of the first view not found. getResourceName expands it to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view stops here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
