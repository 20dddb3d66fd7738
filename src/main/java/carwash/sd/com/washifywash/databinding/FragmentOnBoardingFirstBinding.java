/*
 * Gives typed access to the single next_btn view of the fragment_on_boarding_first layout, whose
 * root must be a ConstraintLayout. inflate loads the layout, and bind either builds the holder or
 * throws naming next_btn.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class FragmentOnBoardingFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextBtn;

  private FragmentOnBoardingFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true the root is added below, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_boarding_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after next_btn is found.
      return new FragmentOnBoardingFirstBinding((ConstraintLayout) rootView, nextBtn);
    }
    // The only way here is a missing next_btn, so the message always ends in id/next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
