/*
 * Binds the activity_buy_washes_tabs layout, giving typed access to two buttons, two
 * LinearLayouts, an image, a FrameLayout and a recycler view. inflate produces the layout root and
 * passes it to bind. bind resolves each id under that root in field order, throws on the first one
 * absent, and otherwise returns an instance holding all seven views.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityBuyWashesTabsBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWashbooks;

  @NonNull
  public final Button btnWashes;

  @NonNull
  public final LinearLayout monthlyPassDesc;

  @NonNull
  public final ImageView noAvailable;

  /**
   * Despite its name, this field is typed as a FrameLayout, so callers get container methods here,
   * not ProgressBar ones.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectType;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private ActivityBuyWashesTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWashbooks, @NonNull Button btnWashes,
      @NonNull LinearLayout monthlyPassDesc, @NonNull ImageView noAvailable,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectType) {
    this.rootView = rootView;
    this.btnWashbooks = btnWashbooks;
    this.btnWashes = btnWashes;
    this.monthlyPassDesc = monthlyPassDesc;
    this.noAvailable = noAvailable;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWashesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWashesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's root rather than parent. A given parent is still
    // used for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_buy_washes_tabs, parent, false);
    // The parent must be non-null whenever this flag is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWashesTabsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Earlier checks win: if btn_washes and recycler_view were both missing, only btn_washes
      // would be reported.
      id = R.id.btn_washbooks;
      Button btnWashbooks = ViewBindings.findChildViewById(rootView, id);
      if (btnWashbooks == null) {
        break missingId;
      }

      id = R.id.btn_washes;
      Button btnWashes = ViewBindings.findChildViewById(rootView, id);
      if (btnWashes == null) {
        break missingId;
      }

      id = R.id.monthly_pass_desc;
      LinearLayout monthlyPassDesc = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPassDesc == null) {
        break missingId;
      }

      id = R.id.no_available;
      ImageView noAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAvailable == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view with id progress_bar that is not a FrameLayout fails with a ClassCastException at
      // this assignment, not with the missing-view error.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_type;
      LinearLayout selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityBuyWashesTabsBinding((RelativeLayout) rootView, btnWashbooks, btnWashes,
          monthlyPassDesc, noAvailable, progressBar, recyclerView, selectType);
    }
    // Builds the package:id/name form of the missing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
