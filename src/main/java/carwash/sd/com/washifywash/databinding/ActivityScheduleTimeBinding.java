/*
 * Holds the views of the activity_schedule_time layout, with a RelativeLayout root and a
 * RecyclerView named listTime among its eight required children. The inflate overloads build the
 * tree and always finish in bind, which fetches each child by id into a final field; the object
 * exists only once every lookup has returned non-null, so callers can use the fields without null
 * checks.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityScheduleTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final TextView labeldate;

  @NonNull
  public final TextView lin1;

  @NonNull
  public final RecyclerView listTime;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView titleChange;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so the only way to get an instance is through bind, after all eight views were found.
   */
  private ActivityScheduleTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconNoData, @NonNull TextView labeldate, @NonNull TextView lin1,
      @NonNull RecyclerView listTime, @NonNull TextView textView50, @NonNull TextView titleChange,
      @NonNull TextView titleDate, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.iconNoData = iconNoData;
    this.labeldate = labeldate;
    this.lin1 = lin1;
    this.listTime = listTime;
    this.textView50 = textView50;
    this.titleChange = titleChange;
    this.titleDate = titleDate;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes from the XML are not applied as
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_time, parent, false);
    // The manual addView keeps the return value the new binding's own root, whatever
    // attachToParent is; a true value with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checking starts with icon_no_data; if labeldate is the only id missing, the first lookup
      // passes, the second breaks out with id set to R.id.labeldate, and the remaining six are
      // skipped.
      id = R.id.icon_no_data;
      ImageView iconNoData = ViewBindings.findChildViewById(rootView, id);
      if (iconNoData == null) {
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

      id = R.id.list_time;
      RecyclerView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.title_change;
      TextView titleChange = ViewBindings.findChildViewById(rootView, id);
      if (titleChange == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed to bind is a RelativeLayout; any other type
      // throws ClassCastException.
      return new ActivityScheduleTimeBinding((RelativeLayout) rootView, iconNoData, labeldate, lin1,
          listTime, textView50, titleChange, titleDate, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
