/*
 * Inflates the structure_available_washes layout and binds its LinearLayout root plus six
 * children: three TextViews, a CardView, a Button and a ColoredImageView. Both inflate overloads
 * end in bind. bind finds the children by id in alphabetical order and returns a binding only if
 * all six exist. Otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the LinearLayout, not the CardView held in rootLayout.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredImageView;

public final class StructureAvailableWashesBinding implements ViewBinding {
  /**
   * This is the real root, cast from the view handed to bind. A root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remainingwash;

  /**
   * Despite its name, this CardView is a child found by id under the LinearLayout root. Code
   * needing the outermost view should use getRoot instead.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvExpiresAfter;

  @NonNull
  public final TextView washbookname;

  /**
   * This is typed as ColoredImageView, so the waterimage id must sit on that class. Any other view
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ColoredImageView waterimage;

  private StructureAvailableWashesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remainingwash, @NonNull CardView rootLayout, @NonNull Button sendBtn,
      @NonNull TextView tvExpiresAfter, @NonNull TextView washbookname,
      @NonNull ColoredImageView waterimage) {
    this.rootView = rootView;
    this.remainingwash = remainingwash;
    this.rootLayout = rootLayout;
    this.sendBtn = sendBtn;
    this.tvExpiresAfter = tvExpiresAfter;
    this.washbookname = washbookname;
    this.waterimage = waterimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureAvailableWashesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureAvailableWashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching follows only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.structure_available_washes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureAvailableWashesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups stop at the first absent id. If send_btn and waterimage were both missing, only
    // send_btn would appear in the message.
    missingId: {
      id = R.id.remainingwash;
      TextView remainingwash = ViewBindings.findChildViewById(rootView, id);
      if (remainingwash == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tvExpiresAfter;
      TextView tvExpiresAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresAfter == null) {
        break missingId;
      }

      id = R.id.washbookname;
      TextView washbookname = ViewBindings.findChildViewById(rootView, id);
      if (washbookname == null) {
        break missingId;
      }

      id = R.id.waterimage;
      ColoredImageView waterimage = ViewBindings.findChildViewById(rootView, id);
      if (waterimage == null) {
        break missingId;
      }

      return new StructureAvailableWashesBinding((LinearLayout) rootView, remainingwash, rootLayout,
          sendBtn, tvExpiresAfter, washbookname, waterimage);
    }
    // This runs after a break. getResourceName turns the kept id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
