/*
 * Holds the views of the activity_schedule_time2 layout: inflate builds the tree from that layout
 * and passes it to bind, which looks up eight required children by id and keeps them in final
 * fields. A caller either inflates or binds an existing tree, then shows getRoot's RelativeLayout;
 * if any required id is absent, bind throws rather than return a partly filled object.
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

public final class ActivityScheduleTime2Binding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a layout whose top view has another type fails
   * with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final RecyclerView recyTimePick;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView txtNoData;

  private ActivityScheduleTime2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnDate,
      @NonNull TextView dateLabel, @NonNull ImageView iconNoData, @NonNull TextView inDate,
      @NonNull RecyclerView recyTimePick, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.dateLabel = dateLabel;
    this.iconNoData = iconNoData;
    this.inDate = inDate;
    this.recyTimePick = recyTimePick;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout parameters, so the call returns the inflated
    // view itself; the attach is done below by hand.
    View root = inflater.inflate(R.layout.activity_schedule_time2, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleTime2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null: if btn_date is found but
      // date_label is not, id still holds R.id.date_label when the block is left, so the error
      // names date_label and the six later ids are never searched.
      id = R.id.btn_date;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.icon_no_data;
      ImageView iconNoData = ViewBindings.findChildViewById(rootView, id);
      if (iconNoData == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.recy_time_pick;
      RecyclerView recyTimePick = ViewBindings.findChildViewById(rootView, id);
      if (recyTimePick == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ActivityScheduleTime2Binding((RelativeLayout) rootView, btnDate, dateLabel,
          iconNoData, inDate, recyTimePick, textView46, textView47, txtNoData);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
