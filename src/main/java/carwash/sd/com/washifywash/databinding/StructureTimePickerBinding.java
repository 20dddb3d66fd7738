/*
 * Binds structure_time_picker, whose RelativeLayout root contains an ImageView, a Button and two
 * TextViews, into a holder of typed final fields. Both inflate overloads create the tree and
 * delegate to bind. bind resolves the four children by ID in a fixed order and returns a binding
 * only when every one is present; otherwise it throws naming the first missing ID.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class StructureTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final Button scheduleBtn;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView timePick;

  private StructureTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView20, @NonNull Button scheduleBtn, @NonNull TextView textView51,
      @NonNull TextView timePick) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.scheduleBtn = scheduleBtn;
    this.textView51 = textView51;
    this.timePick = timePick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. The attach,
    // if requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.structure_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out before the constructor runs, leaving id on the failing
    // view. For example, a missing schedule_btn stops here before textView51 and time_pick are
    // searched.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.schedule_btn;
      Button scheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBtn == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.time_pick;
      TextView timePick = ViewBindings.findChildViewById(rootView, id);
      if (timePick == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a tree with any other root type throws ClassCastException
      // at this cast.
      return new StructureTimePickerBinding((RelativeLayout) rootView, imageView20, scheduleBtn,
          textView51, timePick);
    }
    // Builds the error message from the resource name of the failing ID, for example one ending in
    // id/time_pick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
