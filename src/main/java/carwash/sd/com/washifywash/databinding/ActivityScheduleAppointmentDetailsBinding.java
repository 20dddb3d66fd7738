/*
 * Holds typed references to the views of the activity_schedule_appointment_details layout, whose
 * root is a ScrollView. Both inflate methods build the view tree and hand its root to bind. bind
 * looks up nineteen child views by id in a fixed order. It either builds the binding from all of
 * them or throws naming the first one it could not find. Callers reach the views through the
 * public final fields and reach the ScrollView through getRoot; each call to inflate or bind
 * yields a new, independent binding.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityScheduleAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appointmentDateLabel;

  @NonNull
  public final TextView carTimeTxt;

  /**
   * The one EditText among the fields; confirmAppointment below is the one Button, linearData the
   * one LinearLayout, and every other child field is a TextView.
   */
  @NonNull
  public final EditText commentTxt;

  @NonNull
  public final Button confirmAppointment;

  @NonNull
  public final TextView costumerNameLabel;

  @NonNull
  public final TextView costumerNameTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView labeldate;

  @NonNull
  public final TextView lin1;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView vehicleNameLabel;

  @NonNull
  public final TextView vehicleNameTxt;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view; no field of a built binding is null.
   */
  private ActivityScheduleAppointmentDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView appointmentDateLabel, @NonNull TextView carTimeTxt,
      @NonNull EditText commentTxt, @NonNull Button confirmAppointment,
      @NonNull TextView costumerNameLabel, @NonNull TextView costumerNameTxt,
      @NonNull TextView dateTxt, @NonNull TextView emailLabel, @NonNull TextView emailTxt,
      @NonNull TextView labeldate, @NonNull TextView lin1, @NonNull LinearLayout linearData,
      @NonNull TextView phoneLabel, @NonNull TextView phoneTxt, @NonNull TextView timeLabel,
      @NonNull TextView timeTxt, @NonNull TextView titlePrice, @NonNull TextView vehicleNameLabel,
      @NonNull TextView vehicleNameTxt) {
    this.rootView = rootView;
    this.appointmentDateLabel = appointmentDateLabel;
    this.carTimeTxt = carTimeTxt;
    this.commentTxt = commentTxt;
    this.confirmAppointment = confirmAppointment;
    this.costumerNameLabel = costumerNameLabel;
    this.costumerNameTxt = costumerNameTxt;
    this.dateTxt = dateTxt;
    this.emailLabel = emailLabel;
    this.emailTxt = emailTxt;
    this.labeldate = labeldate;
    this.lin1 = lin1;
    this.linearData = linearData;
    this.phoneLabel = phoneLabel;
    this.phoneTxt = phoneTxt;
    this.timeLabel = timeLabel;
    this.timeTxt = timeTxt;
    this.titlePrice = titlePrice;
    this.vehicleNameLabel = vehicleNameLabel;
    this.vehicleNameTxt = vehicleNameTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachToRoot stays
    // false so inflate returns the layout's own root; with true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_schedule_appointment_details, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent, as
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAppointmentDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code,
    // with id still holding the id that was being looked up.
    missingId: {
      // Lookups run in this fixed order. Example: if both comment_txt and phone_txt are absent,
      // the third lookup fails first, id is left at R.id.comment_txt, the remaining sixteen
      // lookups are skipped, and the message names comment_txt only.
      id = R.id.appointment_date_label;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view found under this id but of another class throws ClassCastException here
      // rather than the missing-view error.
      TextView appointmentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateLabel == null) {
        break missingId;
      }

      id = R.id.car_time_txt;
      TextView carTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (carTimeTxt == null) {
        break missingId;
      }

      id = R.id.comment_txt;
      EditText commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.confirm_appointment;
      Button confirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (confirmAppointment == null) {
        break missingId;
      }

      id = R.id.costumer_name_label;
      TextView costumerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (costumerNameLabel == null) {
        break missingId;
      }

      id = R.id.costumer_name_txt;
      TextView costumerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (costumerNameTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.labeldate;
      TextView labeldate = ViewBindings.findChildViewById(rootView, id);
      if (labeldate == null) {
        break missingId;
      }

      id = R.id.lin1;
      TextView lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.linear_data;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.vehicle_name_label;
      TextView vehicleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_name_txt;
      TextView vehicleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTxt == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so a root of any other class fails with ClassCastException
      // even when every child was found.
      return new ActivityScheduleAppointmentDetailsBinding((ScrollView) rootView,
          appointmentDateLabel, carTimeTxt, commentTxt, confirmAppointment, costumerNameLabel,
          costumerNameTxt, dateTxt, emailLabel, emailTxt, labeldate, lin1, linearData, phoneLabel,
          phoneTxt, timeLabel, timeTxt, titlePrice, vehicleNameLabel, vehicleNameTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need not declare it, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
