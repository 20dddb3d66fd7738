/*
 * Gives typed access to the next_btn view of the fragment_on_boarding_second layout, whose root
 * must be a ConstraintLayout. It has the same shape as the first onboarding holder but inflates
 * its own layout resource.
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

public final class FragmentOnBoardingSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextBtn;

  private FragmentOnBoardingSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the first onboarding screen; a true attachToParent
    // still requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_on_boarding_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // next_btn is resolved before the root is cast to ConstraintLayout.
      return new FragmentOnBoardingSecondBinding((ConstraintLayout) rootView, nextBtn);
    }
    // Reached only when next_btn is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
