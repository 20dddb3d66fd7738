/*
 * Binds the layout_faq_drop_down layout: a CardView root with a ConstraintLayout, a LinearLayout,
 * an ImageView and two TextViews. bind looks up five children in order and stops at the first
 * absent one, reporting its resource name. faqBaseCardview is not looked up; it is the root cast
 * to CardView, so it and getRoot() return the same object. Nothing here shows or hides views,
 * which is left to callers working through the public fields.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class LayoutFaqDropDownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView faqArrowButton;

  @NonNull
  public final CardView faqBaseCardview;

  @NonNull
  public final TextView faqContent;

  @NonNull
  public final TextView faqHeader;

  @NonNull
  public final ConstraintLayout fixedLayout;

  @NonNull
  public final LinearLayout hiddenView;

  private LayoutFaqDropDownBinding(@NonNull CardView rootView,
      @NonNull ImageView faqArrowButton, @NonNull CardView faqBaseCardview,
      @NonNull TextView faqContent, @NonNull TextView faqHeader,
      @NonNull ConstraintLayout fixedLayout, @NonNull LinearLayout hiddenView) {
    this.rootView = rootView;
    this.faqArrowButton = faqArrowButton;
    this.faqBaseCardview = faqBaseCardview;
    this.faqContent = faqContent;
    this.faqHeader = faqHeader;
    this.fixedLayout = fixedLayout;
    this.hiddenView = hiddenView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the CardView root rather than the parent;
    // attachToParent true then adds it, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_faq_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqDropDownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.faq_arrow_button;
      ImageView faqArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (faqArrowButton == null) {
        break missingId;
      }

      // Cast between the first and second lookups, so a root that is not a CardView throws
      // ClassCastException unless faq_arrow_button was already found missing.
      CardView faqBaseCardview = (CardView) rootView;

      id = R.id.faq_content;
      TextView faqContent = ViewBindings.findChildViewById(rootView, id);
      if (faqContent == null) {
        break missingId;
      }

      id = R.id.faq_header;
      TextView faqHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqHeader == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      ConstraintLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      // Last lookup; a layout lacking only hidden_view reaches it after four successful ones and
      // fails with a message ending in "id/hidden_view".
      LinearLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which cannot fail once the earlier
      // cast has succeeded.
      return new LayoutFaqDropDownBinding((CardView) rootView, faqArrowButton, faqBaseCardview,
          faqContent, faqHeader, fixedLayout, hiddenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
