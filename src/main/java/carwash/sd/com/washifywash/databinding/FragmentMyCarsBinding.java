/*
 * Gives typed access to the five identified views of the fragment_my_cars layout, whose root must
 * be a RelativeLayout. inflate loads the layout and passes the root to bind. bind looks up each id
 * in order and either builds the holder or throws, naming the first one missing. getRoot returns
 * the root already typed.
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
import carwash.sd.com.washifywash.widget.MainColoredButton;

public final class FragmentMyCarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainColoredButton btnSignUp;

  @NonNull
  public final ImageView noAvailable;

  @NonNull
  public final TextView nothingFoundTv;

  /**
   * A platform ProgressBar here, whereas the login layouts bind a FrameLayout under the same field
   * name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyCarsBinding(@NonNull RelativeLayout rootView,
      @NonNull MainColoredButton btnSignUp, @NonNull ImageView noAvailable,
      @NonNull TextView nothingFoundTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.noAvailable = noAvailable;
    this.nothingFoundTv = nothingFoundTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarsBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the error path can report whichever lookup failed.
    int id;
    missingId: {
      id = R.id.btn_sign_up;
      MainColoredButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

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
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all five children are found.
      return new FragmentMyCarsBinding((RelativeLayout) rootView, btnSignUp, noAvailable,
          nothingFoundTv, progressBar, recyclerView);
    }
    // For example, a layout lacking recycler_view passes the four earlier checks and fails with a
    // message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
