/*
 * Inflates the schedule_services_structure layout, whose root is a CardView, and exposes one
 * Button and two TextViews as final fields. Both inflate overloads end in bind. bind finds the
 * three children by id in turn and returns a binding from the private constructor. If any child is
 * absent, it throws a NullPointerException naming that id.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ScheduleServicesStructureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addService;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  private ScheduleServicesStructureBinding(@NonNull CardView rootView,
      @NonNull Button addService, @NonNull TextView serviceName, @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.addService = addService;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleServicesStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleServicesStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens next, only if
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_services_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleServicesStructureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order. If add_service and service_price were both absent, the message
    // would name add_service, because the first failure ends the search.
    missingId: {
      id = R.id.add_service;
      Button addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      return new ScheduleServicesStructureBinding((CardView) rootView, addService, serviceName,
          servicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
