/*
 * Binds the edited_appointment layout, rooted in the app's ColoredRelativeLayout, to four typed
 * child views. The inflate overloads produce the tree and pass it to bind. bind resolves
 * btn_close, imageView2, linearLayout3 and textView6 in that order and throws on the first one it
 * cannot find. Only a fully resolved tree yields an instance, and getRoot returns the root typed
 * as ColoredRelativeLayout.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;

public final class EditedAppointmentBinding implements ViewBinding {
  @NonNull
  private final ColoredRelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView6;

  private EditedAppointmentBinding(@NonNull ColoredRelativeLayout rootView,
      @NonNull Button btnClose, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ColoredRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag is honoured by addView below, so the returned View is the
    // layout's root either way.
    View root = inflater.inflate(R.layout.edited_appointment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditedAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast means the layout's top view must be a ColoredRelativeLayout or a subclass;
      // otherwise it throws ClassCastException.
      return new EditedAppointmentBinding((ColoredRelativeLayout) rootView, btnClose, imageView2,
          linearLayout3, textView6);
    }
    // Only a break reaches here, with id naming the view that was missing, for example
    // linearLayout3 when the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
