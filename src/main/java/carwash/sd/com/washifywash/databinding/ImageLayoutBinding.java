/*
 * Binds a layout holding two ImageViews under a LinearLayout root. inflate creates the view tree,
 * optionally attaches it to a parent, and passes it to bind, which looks up closeimage and then
 * dialogimage and throws with the resource name of whichever is absent first.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeimage;

  @NonNull
  public final ImageView dialogimage;

  private ImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeimage,
      @NonNull ImageView dialogimage) {
    this.rootView = rootView;
    this.closeimage = closeimage;
    this.dialogimage = dialogimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeimage;
      ImageView closeimage = ViewBindings.findChildViewById(rootView, id);
      if (closeimage == null) {
        break missingId;
      }

      id = R.id.dialogimage;
      ImageView dialogimage = ViewBindings.findChildViewById(rootView, id);
      if (dialogimage == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ImageLayoutBinding((LinearLayout) rootView, closeimage, dialogimage);
    }
    // getResourceName turns the int id back into its "package:id/name" form, so the message names
    // the view, for example ending in "id/dialogimage" when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
