/*
 * Binds the fragment_available_washes layout, a RelativeLayout root, to six typed views, including
 * a RecyclerView and a relative_no_items container. Both inflate overloads inflate the tree and
 * call bind. bind looks up the six ids in order and builds the binding only when all are present,
 * otherwise throwing with the missing id's name. getRoot returns the RelativeLayout.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class FragmentAvailableWashesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noAvailable;

  @NonNull
  public final TextView nothingFoundTv;

  /**
   * Typed as FrameLayout, so callers get only FrameLayout methods through this field, not those of
   * a ProgressBar.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeNoItems;

  @NonNull
  public final TextView textView53;

  private FragmentAvailableWashesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noAvailable, @NonNull TextView nothingFoundTv,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeNoItems, @NonNull TextView textView53) {
    this.rootView = rootView;
    this.noAvailable = noAvailable;
    this.nothingFoundTv = nothingFoundTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeNoItems = relativeNoItems;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableWashesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableWashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the View handed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_available_washes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableWashesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // no_available and recycler_view are the same R.id constants used by the appointments
      // binding, but each bind searches only beneath the root it is given.
      id = R.id.no_available;
      ImageView noAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAvailable == null) {
        break missingId;
      }

      id = R.id.nothing_found_tv;
      TextView nothingFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup's generic return is cast to FrameLayout on assignment, so a view of another
      // type under progress_bar throws ClassCastException instead of breaking out.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_no_items;
      RelativeLayout relativeNoItems = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoItems == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      // Reached with all six views found; the cast requires the top view to be a RelativeLayout.
      return new FragmentAvailableWashesBinding((RelativeLayout) rootView, noAvailable,
          nothingFoundTv, progressBar, recyclerView, relativeNoItems, textView53);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
