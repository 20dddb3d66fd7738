/*
 * Gives typed access to four views of the fragment_offers layout, whose root must be a
 * RelativeLayout. inflate loads the layout and hands the root to bind, which checks each id in
 * order and either builds the holder or throws, naming the first missing one.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noAvailable;

  @NonNull
  public final TextView nothingFoundTv;

  /**
   * Bound from the id progress_view, whereas the my-cars layout uses progress_bar for its progress
   * indicator.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOffersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noAvailable,
      @NonNull TextView nothingFoundTv, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noAvailable = noAvailable;
    this.nothingFoundTv = nothingFoundTv;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent adds the root below and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Left holding the id whose lookup returned null when the labeled block is exited by break.
    int id;
    missingId: {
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

      // Casting to RelativeLayout happens only once all four lookups have succeeded.
      return new FragmentOffersBinding((RelativeLayout) rootView, noAvailable, nothingFoundTv,
          progressView, recyclerView);
    }
    // With no_available missing, the first check fails and the message ends in id/no_available,
    // whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
