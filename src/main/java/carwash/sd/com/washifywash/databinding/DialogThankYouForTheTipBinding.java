/*
 * Collects the views of the tip thank-you dialog into one object: a ConstraintLayout root with a
 * continue Button, an ImageView, and title and description TextViews. inflate creates the tree
 * from dialog_thank_you_for_the_tip and always goes through bind. bind resolves the four ids in
 * order and builds the instance only if each lookup returns a view. getRoot hands back the same
 * root each time, since it is stored in a final field.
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

public final class DialogThankYouForTheTipBinding implements ViewBinding {
  /**
   * Root kept for getRoot. bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView thankYouForTheTipDescriptionTextView;

  @NonNull
  public final ImageView thankYouForTheTipImageView;

  @NonNull
  public final TextView thankYouForTheTipTitleTextView;

  private DialogThankYouForTheTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueBtn, @NonNull TextView thankYouForTheTipDescriptionTextView,
      @NonNull ImageView thankYouForTheTipImageView,
      @NonNull TextView thankYouForTheTipTitleTextView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.thankYouForTheTipDescriptionTextView = thankYouForTheTipDescriptionTextView;
    this.thankYouForTheTipImageView = thankYouForTheTipImageView;
    this.thankYouForTheTipTitleTextView = thankYouForTheTipTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThankYouForTheTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThankYouForTheTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_thank_you_for_the_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThankYouForTheTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.thank_you_for_the_tip_description_text_view;
      TextView thankYouForTheTipDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouForTheTipDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_for_the_tip_image_view;
      ImageView thankYouForTheTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouForTheTipImageView == null) {
        break missingId;
      }

      id = R.id.thank_you_for_the_tip_title_text_view;
      TextView thankYouForTheTipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouForTheTipTitleTextView == null) {
        break missingId;
      }

      return new DialogThankYouForTheTipBinding((ConstraintLayout) rootView, continueBtn,
          thankYouForTheTipDescriptionTextView, thankYouForTheTipImageView,
          thankYouForTheTipTitleTextView);
    }
    // id holds the last value assigned before the break. If the image and title views are both
    // missing, the message names thank_you_for_the_tip_image_view, which is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
