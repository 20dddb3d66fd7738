/*
 * Holds typed references to four child views of the activity_schedule_create layout under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind, which looks up
 * each child by id in order and either builds the binding or throws naming the first absent id.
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

public final class ActivityScheduleCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView40;

  private ActivityScheduleCreateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull ImageView imageView19, @NonNull TextView textView33, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.imageView19 = imageView19;
    this.textView33 = textView33;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attaching happens on
    // the next lines when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // If btn_sign_up is found but imageView19 is not, id still holds R.id.imageView19 when the
      // block exits, and the two TextView lookups never run.
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after all four children were found.
      return new ActivityScheduleCreateBinding((RelativeLayout) rootView, btnSignUp, imageView19,
          textView33, textView40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
