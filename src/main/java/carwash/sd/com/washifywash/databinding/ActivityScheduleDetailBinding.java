/*
 * Holds typed references to twenty-six child views of the activity_schedule_detail layout under a
 * RelativeLayout root, among them four RadioButtons, a RecyclerView, a CircleImageView and a
 * MainColoredButton. inflate builds the view tree and passes its root to bind. bind checks every
 * child id in a fixed order and either returns a binding with all fields set or throws naming the
 * first id it failed to find. The binding only stores references; it sets no adapter, listener,
 * text or checked state, leaving all of that to whatever code holds the returned object.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout carInfoRel;

  @NonNull
  public final TextView carName;

  @NonNull
  public final RelativeLayout fotterRelative;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; holding it as that type
   * lets its own methods be called without a cast.
   */
  @NonNull
  public final CircleImageView imageCar;

  @NonNull
  public final LinearLayout infoLinear;

  /**
   * One of four RadioButton fields, with sedanCarRadio, smallSuvCarRadio and suvCarRadio; each is
   * looked up and stored on its own.
   */
  @NonNull
  public final RadioButton pickUpTrackRadio;

  /**
   * radioGroupOne and radioGroupSecond are typed as LinearLayout, so the binding exposes no
   * RadioGroup methods on them.
   */
  @NonNull
  public final LinearLayout radioGroupOne;

  @NonNull
  public final LinearLayout radioGroupSecond;

  @NonNull
  public final RelativeLayout radioRelative;

  /**
   * Held as a bare reference; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerviewServices;

  @NonNull
  public final RadioButton sedanCarRadio;

  @NonNull
  public final TextView selectCarInfo;

  @NonNull
  public final RelativeLayout selectCarRelative;

  /**
   * Typed as MainColoredButton from the app's widget package, so the lookup in bind casts to that
   * class.
   */
  @NonNull
  public final MainColoredButton sendScheduleDetails;

  @NonNull
  public final TextView servicesInfo;

  @NonNull
  public final RadioButton smallSuvCarRadio;

  @NonNull
  public final TextView subscriptionLevel;

  @NonNull
  public final RadioButton suvCarRadio;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  /**
   * totalDiscount and totalDiscount1 are bound to two separate ids, total_discount and
   * total_discount1, each checked on its own in bind.
   */
  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalDiscount1;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTimeTxt1;

  /**
   * Private and reached only from bind after all twenty-six lookups succeed, so every field set
   * here is non-null.
   */
  private ActivityScheduleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout carInfoRel, @NonNull TextView carName,
      @NonNull RelativeLayout fotterRelative, @NonNull CircleImageView imageCar,
      @NonNull LinearLayout infoLinear, @NonNull RadioButton pickUpTrackRadio,
      @NonNull LinearLayout radioGroupOne, @NonNull LinearLayout radioGroupSecond,
      @NonNull RelativeLayout radioRelative, @NonNull RecyclerView recyclerviewServices,
      @NonNull RadioButton sedanCarRadio, @NonNull TextView selectCarInfo,
      @NonNull RelativeLayout selectCarRelative,
      @NonNull MainColoredButton sendScheduleDetails, @NonNull TextView servicesInfo,
      @NonNull RadioButton smallSuvCarRadio, @NonNull TextView subscriptionLevel,
      @NonNull RadioButton suvCarRadio, @NonNull TextView textView42, @NonNull TextView textView44,
      @NonNull TextView totalDiscount, @NonNull TextView totalDiscount1,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceLabel, @NonNull TextView totalTime,
      @NonNull TextView totalTimeTxt1) {
    this.rootView = rootView;
    this.carInfoRel = carInfoRel;
    this.carName = carName;
    this.fotterRelative = fotterRelative;
    this.imageCar = imageCar;
    this.infoLinear = infoLinear;
    this.pickUpTrackRadio = pickUpTrackRadio;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupSecond = radioGroupSecond;
    this.radioRelative = radioRelative;
    this.recyclerviewServices = recyclerviewServices;
    this.sedanCarRadio = sedanCarRadio;
    this.selectCarInfo = selectCarInfo;
    this.selectCarRelative = selectCarRelative;
    this.sendScheduleDetails = sendScheduleDetails;
    this.servicesInfo = servicesInfo;
    this.smallSuvCarRadio = smallSuvCarRadio;
    this.subscriptionLevel = subscriptionLevel;
    this.suvCarRadio = suvCarRadio;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.totalDiscount = totalDiscount;
    this.totalDiscount1 = totalDiscount1;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.totalTime = totalTime;
    this.totalTimeTxt1 = totalTimeTxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; with true it would return
    // parent, and bind would search from and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_schedule_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Every lookup sets id first, so when a break leaves the block, id names the view that failed.
    missingId: {
      // Worked order: if total_price is missing, twenty-two lookups succeed first, the
      // twenty-third breaks out with id set to R.id.total_price, and total_price_label, total_time
      // and total_time_txt1 are never looked up.
      id = R.id.car_info_rel;
      RelativeLayout carInfoRel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoRel == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.fotter_relative;
      RelativeLayout fotterRelative = ViewBindings.findChildViewById(rootView, id);
      if (fotterRelative == null) {
        break missingId;
      }

      id = R.id.image_car;
      // The generic lookup casts to CircleImageView at this assignment, so a view of another class
      // under this id throws ClassCastException here, not the missing-view error.
      CircleImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.info_linear;
      LinearLayout infoLinear = ViewBindings.findChildViewById(rootView, id);
      if (infoLinear == null) {
        break missingId;
      }

      id = R.id.pick_up_track_radio;
      RadioButton pickUpTrackRadio = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTrackRadio == null) {
        break missingId;
      }

      id = R.id.radio_group_one;
      LinearLayout radioGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOne == null) {
        break missingId;
      }

      id = R.id.radio_group_second;
      LinearLayout radioGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSecond == null) {
        break missingId;
      }

      id = R.id.radio_relative;
      RelativeLayout radioRelative = ViewBindings.findChildViewById(rootView, id);
      if (radioRelative == null) {
        break missingId;
      }

      id = R.id.recyclerview_services;
      RecyclerView recyclerviewServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewServices == null) {
        break missingId;
      }

      id = R.id.sedan_car_radio;
      RadioButton sedanCarRadio = ViewBindings.findChildViewById(rootView, id);
      if (sedanCarRadio == null) {
        break missingId;
      }

      id = R.id.select_car_info;
      TextView selectCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectCarInfo == null) {
        break missingId;
      }

      id = R.id.select_car_relative;
      RelativeLayout selectCarRelative = ViewBindings.findChildViewById(rootView, id);
      if (selectCarRelative == null) {
        break missingId;
      }

      id = R.id.send_schedule_details;
      // The same cast rule applies: a view under send_schedule_details that is not a
      // MainColoredButton fails at this assignment.
      MainColoredButton sendScheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (sendScheduleDetails == null) {
        break missingId;
      }

      id = R.id.services_info;
      TextView servicesInfo = ViewBindings.findChildViewById(rootView, id);
      if (servicesInfo == null) {
        break missingId;
      }

      id = R.id.small_suv_car_radio;
      RadioButton smallSuvCarRadio = ViewBindings.findChildViewById(rootView, id);
      if (smallSuvCarRadio == null) {
        break missingId;
      }

      id = R.id.subscription_level;
      TextView subscriptionLevel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLevel == null) {
        break missingId;
      }

      id = R.id.suv_car_radio;
      RadioButton suvCarRadio = ViewBindings.findChildViewById(rootView, id);
      if (suvCarRadio == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.total_discount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.total_discount1;
      TextView totalDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount1 == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_label;
      TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.total_time_txt1;
      TextView totalTimeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTxt1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or a subclass of it; otherwise this cast throws
      // ClassCastException after all children were found.
      return new ActivityScheduleDetailBinding((RelativeLayout) rootView, carInfoRel, carName,
          fotterRelative, imageCar, infoLinear, pickUpTrackRadio, radioGroupOne, radioGroupSecond,
          radioRelative, recyclerviewServices, sedanCarRadio, selectCarInfo, selectCarRelative,
          sendScheduleDetails, servicesInfo, smallSuvCarRadio, subscriptionLevel, suvCarRadio,
          textView42, textView44, totalDiscount, totalDiscount1, totalPrice, totalPriceLabel,
          totalTime, totalTimeTxt1);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need not declare it, and no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
