/*
 * Gives typed access to the structure_car_wash layout, whose LinearLayout root holds two
 * TextViews. inflate creates the tree and delegates to bind. bind finds both text views by ID and
 * builds the binding only if both exist; otherwise it throws with the missing view's resource
 * name.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class StructureCarWashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carwashName;

  @NonNull
  public final TextView textView6;

  private StructureCarWashBinding(@NonNull LinearLayout rootView, @NonNull TextView carwashName,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.carwashName = carwashName;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent by hand
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.structure_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureCarWashBinding bind(@NonNull View rootView) {
    int id;
    // carwash_name is checked before textView6, so if both are missing the error names
    // carwash_name.
    missingId: {
      id = R.id.carwash_name;
      TextView carwashName = ViewBindings.findChildViewById(rootView, id);
      if (carwashName == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new StructureCarWashBinding((LinearLayout) rootView, carwashName, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first ID that failed, for example one
    // ending in id/textView6.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
