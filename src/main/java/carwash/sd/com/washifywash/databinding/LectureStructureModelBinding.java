/*
 * Binds lecture_structure_model, a LinearLayout root holding a description TextView, an ImageView
 * and a title TextView. inflate builds the tree and always passes it to bind, which fetches the
 * three children in the order description, imageL, title. The first child that is missing stops
 * the search and its resource name goes into a NullPointerException. Otherwise the root is cast
 * and the binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class LectureStructureModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageL;

  @NonNull
  public final TextView title;

  private LectureStructureModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageL, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageL = imageL;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureStructureModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureStructureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lecture_structure_model, parent, false);
    // Requires a non-null parent, because with attach true and a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureStructureModelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageL;
      ImageView imageL = ViewBindings.findChildViewById(rootView, id);
      if (imageL == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LectureStructureModelBinding((LinearLayout) rootView, description, imageL, title);
    }
    // If imageL is absent, description was found first and the message ends in "id/imageL"; title
    // is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
