/*
 * Gathers the eight required views of the activity_select_location layout under a
 * ColoredRelativeLayout root from the app's widget package, including two EditText fields, a
 * MainColoredButton and a FrameLayout kept as progressBar. inflate turns the layout into views and
 * passes the root to bind; bind looks up each id, and only a tree with all eight present yields an
 * object, while any gap raises a NullPointerException naming the first absent id.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;
import carwash.sd.com.washifywash.widget.MainColoredButton;

public final class ActivitySelectLocationBinding implements ViewBinding {
  /**
   * Typed as ColoredRelativeLayout so getRoot gives callers that class without a cast; bind
   * performs the cast once.
   */
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final EditText addressEdittext;

  @NonNull
  public final LinearLayout layoutDropdowns;

  @NonNull
  public final ImageView logo;

  /**
   * Although named progressBar, the view is bound as a FrameLayout, so only FrameLayout methods
   * are available on this field.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView selectLocationLabel;

  @NonNull
  public final EditText stateEdittext;

  @NonNull
  public final TextView stateLabel;

  /**
   * Typed as the app's MainColoredButton; whatever view holds R.id.submit_btn must be of this
   * class, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MainColoredButton submitBtn;

  private ActivitySelectLocationBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull EditText addressEdittext, @NonNull LinearLayout layoutDropdowns,
      @NonNull ImageView logo, @NonNull FrameLayout progressBar,
      @NonNull TextView selectLocationLabel, @NonNull EditText stateEdittext,
      @NonNull TextView stateLabel, @NonNull MainColoredButton submitBtn) {
    this.rootView = rootView;
    this.addressEdittext = addressEdittext;
    this.layoutDropdowns = layoutDropdowns;
    this.logo = logo;
    this.progressBar = progressBar;
    this.selectLocationLabel = selectLocationLabel;
    this.stateEdittext = stateEdittext;
    this.stateLabel = stateLabel;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The eight ids are searched in this order; for example, a tree lacking both logo and
      // submit_btn reports logo, because the search stops at the third lookup.
      id = R.id.address_edittext;
      EditText addressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressEdittext == null) {
        break missingId;
      }

      id = R.id.layout_dropdowns;
      LinearLayout layoutDropdowns = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdowns == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_location_label;
      TextView selectLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationLabel == null) {
        break missingId;
      }

      id = R.id.state_edittext;
      EditText stateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (stateEdittext == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MainColoredButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivitySelectLocationBinding((ColoredRelativeLayout) rootView, addressEdittext,
          layoutDropdowns, logo, progressBar, selectLocationLabel, stateEdittext, stateLabel,
          submitBtn);
    }
    // By this point id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
