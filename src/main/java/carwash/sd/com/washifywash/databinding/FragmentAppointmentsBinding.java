/*
 * Binds the fragment_appointments layout, a LinearLayout root, to four typed views: an image, a
 * progress bar, a RecyclerView and a text view. The inflate overloads build the tree and route it
 * through bind. bind confirms every required id exists before constructing the binding, so no
 * field is ever null. Callers may bind an existing view instead, and getRoot returns the
 * LinearLayout.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noAvailable;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleNotification;

  private FragmentAppointmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noAvailable, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleNotification) {
    this.rootView = rootView;
    this.noAvailable = noAvailable;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.titleNotification = titleNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookup order is no_available, progress_view, recycler_view, title_notification; with the
    // last two missing, the message names recycler_view.
    missingId: {
      id = R.id.no_available;
      ImageView noAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAvailable == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_notification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the top view to be a LinearLayout.
      return new FragmentAppointmentsBinding((LinearLayout) rootView, noAvailable, progressView,
          recyclerView, titleNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
