/*
 * Binds the activity_buy_washes layout to three typed fields: an image, a progress bar and a
 * recycler view. inflate produces the layout root and passes it to bind. bind finds each view by
 * id and throws on the first missing one, naming its resource.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityBuyWashesBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, returned by getRoot. bind's cast fails with a
   * ClassCastException if the root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noAvailable;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBuyWashesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noAvailable, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noAvailable = noAvailable;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWashesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. Attaching below keeps bind's
    // input the same whether or not a parent is used.
    View root = inflater.inflate(R.layout.activity_buy_washes, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWashesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so of several missing views only the earliest, here
      // no_available, is named.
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

      // Reached only after all three lookups succeed.
      return new ActivityBuyWashesBinding((RelativeLayout) rootView, noAvailable, progressView,
          recyclerView);
    }
    // Turns the failing id into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
