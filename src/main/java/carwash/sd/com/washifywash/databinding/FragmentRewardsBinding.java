/*
 * Binds the fragment_rewards layout, a ConstraintLayout root with eight required children: a
 * RelativeLayout, an AnimateHorizontalProgressBar from the com.daasuu library, an image and five
 * text views. inflate turns the layout into a view tree and hands it to bind. bind searches for
 * each child in a fixed order and returns a holder only when all eight are found. Otherwise it
 * throws, naming the first absent id.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

import com.daasuu.ahp.AnimateHorizontalProgressBar;

@SuppressWarnings("all")
public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name mirrors the id Progressivbar_layout, capital letter included, which is why it
   * breaks Java field naming style.
   */
  @NonNull
  public final RelativeLayout ProgressivbarLayout;

  @NonNull
  public final TextView descBottom;

  @NonNull
  public final TextView descTop;

  @NonNull
  public final ImageView image;

  /**
   * Typed to the library bar class, so the view at this id must be that class or a subclass; the
   * generic lookup result is cast on assignment and fails with ClassCastException otherwise.
   */
  @NonNull
  public final AnimateHorizontalProgressBar progressivbar;

  @NonNull
  public final TextView progressivbarEndTv;

  @NonNull
  public final TextView progressivbarPurposeTv;

  @NonNull
  public final TextView progressivbarStartTv;

  private FragmentRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ProgressivbarLayout, @NonNull TextView descBottom,
      @NonNull TextView descTop, @NonNull ImageView image,
      @NonNull AnimateHorizontalProgressBar progressivbar, @NonNull TextView progressivbarEndTv,
      @NonNull TextView progressivbarPurposeTv, @NonNull TextView progressivbarStartTv) {
    this.rootView = rootView;
    this.ProgressivbarLayout = ProgressivbarLayout;
    this.descBottom = descBottom;
    this.descTop = descTop;
    this.image = image;
    this.progressivbar = progressivbar;
    this.progressivbarEndTv = progressivbarEndTv;
    this.progressivbarPurposeTv = progressivbarPurposeTv;
    this.progressivbarStartTv = progressivbarStartTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params; the
    // manual addView below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it names the view that was not found.
    // For example, if desc_top is absent, the error names desc_top, and image and the later ids
    // are never searched.
    missingId: {
      id = R.id.Progressivbar_layout;
      RelativeLayout ProgressivbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressivbarLayout == null) {
        break missingId;
      }

      id = R.id.desc_bottom;
      TextView descBottom = ViewBindings.findChildViewById(rootView, id);
      if (descBottom == null) {
        break missingId;
      }

      id = R.id.desc_top;
      TextView descTop = ViewBindings.findChildViewById(rootView, id);
      if (descTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressivbar;
      AnimateHorizontalProgressBar progressivbar = ViewBindings.findChildViewById(rootView, id);
      if (progressivbar == null) {
        break missingId;
      }

      id = R.id.progressivbarEnd_tv;
      TextView progressivbarEndTv = ViewBindings.findChildViewById(rootView, id);
      if (progressivbarEndTv == null) {
        break missingId;
      }

      id = R.id.progressivbarPurpose_tv;
      TextView progressivbarPurposeTv = ViewBindings.findChildViewById(rootView, id);
      if (progressivbarPurposeTv == null) {
        break missingId;
      }

      id = R.id.progressivbarStart_tv;
      TextView progressivbarStartTv = ViewBindings.findChildViewById(rootView, id);
      if (progressivbarStartTv == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root passed in to be a
      // ConstraintLayout.
      return new FragmentRewardsBinding((ConstraintLayout) rootView, ProgressivbarLayout, descBottom,
          descTop, image, progressivbar, progressivbarEndTv, progressivbarPurposeTv,
          progressivbarStartTv);
    }
    // getResourceName maps the int id back to its package:type/name text, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
