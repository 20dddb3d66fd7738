/*
 * Binds the dialog_unlimited_plan_canceled layout to typed fields so callers reach its five child
 * views without their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind checks every required id before constructing an instance, so any returned object holds
 * non-null views. Callers with an already inflated view call bind directly, and getRoot returns
 * the ConstraintLayout at the top of the tree.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogUnlimitedPlanCanceledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView dialogDescriptionTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView layoutImageView;

  @NonNull
  public final Button sendFeedbackBtn;

  private DialogUnlimitedPlanCanceledBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeBtn, @NonNull TextView dialogDescriptionTv,
      @NonNull TextView dialogTitleTv, @NonNull ImageView layoutImageView,
      @NonNull Button sendFeedbackBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.layoutImageView = layoutImageView;
    this.sendFeedbackBtn = sendFeedbackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlimitedPlanCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlimitedPlanCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is always the layout's own root;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_unlimited_plan_canceled, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlimitedPlanCanceledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups stop at the first null, so if dialog_title_tv and send_feedback_btn were both absent
    // only dialog_title_tv would be named.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_description_tv;
      TextView dialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_image_view;
      ImageView layoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageView == null) {
        break missingId;
      }

      id = R.id.send_feedback_btn;
      Button sendFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogUnlimitedPlanCanceledBinding((ConstraintLayout) rootView, closeBtn,
          dialogDescriptionTv, dialogTitleTv, layoutImageView, sendFeedbackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
