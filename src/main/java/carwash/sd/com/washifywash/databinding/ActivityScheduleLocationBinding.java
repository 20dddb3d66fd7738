/*
 * Holds typed references to six child views of the activity_schedule_location layout under a
 * RelativeLayout root, including a Spinner. inflate builds the view tree and passes its root to
 * bind. bind looks up each id in order and returns the binding only if all six are found;
 * otherwise it throws naming the first missing id.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityScheduleLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Only the reference is stored; bind sets no adapter or selection listener on the Spinner.
   */
  @NonNull
  public final Spinner spinnerLocations;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textspinnerlocationtype;

  private ActivityScheduleLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignUp, @NonNull LinearLayout linearLayout3,
      @NonNull Spinner spinnerLocations, @NonNull TextView textView20, @NonNull TextView textView32,
      @NonNull TextView textspinnerlocationtype) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.linearLayout3 = linearLayout3;
    this.spinnerLocations = spinnerLocations;
    this.textView20 = textView20;
    this.textView32 = textView32;
    this.textspinnerlocationtype = textspinnerlocationtype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than parent; attaching is done
    // next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_schedule_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_sign_up is also an id in the schedule create layout, but each bind searches only under
      // the root it is given, so the two lookups never mix.
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.spinner_locations;
      // The lookup casts to Spinner here, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      Spinner spinnerLocations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocations == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Last of the six lookups; reaching the return below means every field is non-null.
      id = R.id.textspinnerlocationtype;
      TextView textspinnerlocationtype = ViewBindings.findChildViewById(rootView, id);
      if (textspinnerlocationtype == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails after all six children were
      // found.
      return new ActivityScheduleLocationBinding((RelativeLayout) rootView, btnSignUp,
          linearLayout3, spinnerLocations, textView20, textView32, textspinnerlocationtype);
    }
    // id still holds the id whose lookup broke out, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
