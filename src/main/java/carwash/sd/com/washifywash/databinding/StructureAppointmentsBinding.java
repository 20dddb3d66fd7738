/*
 * Binds the structure_appointments layout: a RelativeLayout root and twenty-six child views found
 * by id. The children are two Buttons, five LinearLayouts, seventeen TextViews, one ImageView and
 * one nested RelativeLayout. Both inflate overloads route through bind. bind checks every id in
 * alphabetical order before building anything, so a binding exists only when all twenty-six views
 * were found. When the first id is missing, bind throws a NullPointerException naming it. All
 * references are final and set once by the private constructor, which only bind calls.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class StructureAppointmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout contentData;

  @NonNull
  public final LinearLayout contentDate;

  @NonNull
  public final LinearLayout contentService;

  @NonNull
  public final LinearLayout contentStatus;

  @NonNull
  public final LinearLayout contentTime;

  @NonNull
  public final TextView dataDate;

  @NonNull
  public final TextView dataService;

  @NonNull
  public final TextView dataStatus;

  @NonNull
  public final TextView dataTime;

  /**
   * The four divider fields are typed TextView. If one of those ids were put on a view of another
   * class, the assignment in bind would throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelService;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  /**
   * This nested RelativeLayout is found by id like any other child. Views inside it are still
   * reachable, because lookups search the whole tree under the root.
   */
  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView subscriptionLvl;

  @NonNull
  public final TextView txtCarModel;

  @NonNull
  public final TextView txtCarYear;

  @NonNull
  public final TextView txtPlate;

  @NonNull
  public final TextView txtStatus;

  /**
   * Seventeen of the parameters are TextViews, so swapping two of them still compiles but binds
   * the wrong views. The argument order must match the call at the end of bind.
   */
  private StructureAppointmentsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnEdit, @NonNull LinearLayout contentData, @NonNull LinearLayout contentDate,
      @NonNull LinearLayout contentService, @NonNull LinearLayout contentStatus,
      @NonNull LinearLayout contentTime, @NonNull TextView dataDate, @NonNull TextView dataService,
      @NonNull TextView dataStatus, @NonNull TextView dataTime, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull TextView divider3, @NonNull TextView divider4,
      @NonNull ImageView imageView10, @NonNull TextView labelDate, @NonNull TextView labelService,
      @NonNull TextView labelStatus, @NonNull TextView labelTime,
      @NonNull RelativeLayout relHeader, @NonNull TextView subscriptionLvl,
      @NonNull TextView txtCarModel, @NonNull TextView txtCarYear, @NonNull TextView txtPlate,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.contentData = contentData;
    this.contentDate = contentDate;
    this.contentService = contentService;
    this.contentStatus = contentStatus;
    this.contentTime = contentTime;
    this.dataDate = dataDate;
    this.dataService = dataService;
    this.dataStatus = dataStatus;
    this.dataTime = dataTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imageView10 = imageView10;
    this.labelDate = labelDate;
    this.labelService = labelService;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.relHeader = relHeader;
    this.subscriptionLvl = subscriptionLvl;
    this.txtCarModel = txtCarModel;
    this.txtCarYear = txtCarYear;
    this.txtPlate = txtPlate;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when given, only supplies layout
    // params. attachToParent then decides whether addView runs, and it needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.structure_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureAppointmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The ids are checked alphabetically, from btn_cancel to txt_status. If btn_edit and txt_plate
    // were both missing, the loop would stop at btn_edit, and the message would name only
    // btn_edit.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the tree under rootView, so a view nested in content_date or
      // rel_header is found as well as a direct child.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content_data;
      LinearLayout contentData = ViewBindings.findChildViewById(rootView, id);
      if (contentData == null) {
        break missingId;
      }

      id = R.id.content_date;
      LinearLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_service;
      LinearLayout contentService = ViewBindings.findChildViewById(rootView, id);
      if (contentService == null) {
        break missingId;
      }

      id = R.id.content_status;
      LinearLayout contentStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentStatus == null) {
        break missingId;
      }

      id = R.id.content_time;
      LinearLayout contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.data_date;
      TextView dataDate = ViewBindings.findChildViewById(rootView, id);
      if (dataDate == null) {
        break missingId;
      }

      id = R.id.data_service;
      TextView dataService = ViewBindings.findChildViewById(rootView, id);
      if (dataService == null) {
        break missingId;
      }

      id = R.id.data_status;
      TextView dataStatus = ViewBindings.findChildViewById(rootView, id);
      if (dataStatus == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.divider_1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      TextView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      TextView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_service;
      TextView labelService = ViewBindings.findChildViewById(rootView, id);
      if (labelService == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.subscription_lvl;
      TextView subscriptionLvl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLvl == null) {
        break missingId;
      }

      id = R.id.txt_car_model;
      TextView txtCarModel = ViewBindings.findChildViewById(rootView, id);
      if (txtCarModel == null) {
        break missingId;
      }

      id = R.id.txt_car_year;
      TextView txtCarYear = ViewBindings.findChildViewById(rootView, id);
      if (txtCarYear == null) {
        break missingId;
      }

      id = R.id.txt_plate;
      TextView txtPlate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlate == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // This is reached only when all twenty-six lookups succeed. The cast to RelativeLayout
      // throws ClassCastException if the layout root ever changes type.
      return new StructureAppointmentsBinding((RelativeLayout) rootView, btnCancel, btnEdit,
          contentData, contentDate, contentService, contentStatus, contentTime, dataDate,
          dataService, dataStatus, dataTime, divider1, divider2, divider3, divider4,
          imageView10, labelDate, labelService, labelStatus, labelTime, relHeader,
          subscriptionLvl, txtCarModel, txtCarYear, txtPlate, txtStatus);
    }
    // This runs only after a break, with id holding the failing lookup. getResourceName gives a
    // package:type/entry string, for example one ending in id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
