/*
 * Binds the fragment_on_boarding_third layout to a typed holder. inflate builds the view tree and
 * passes its root to bind, which looks up the single required child next_btn and pairs it with the
 * ConstraintLayout root. Both entry points end in bind, so a layout without next_btn fails the
 * same way either way.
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

@SuppressWarnings("all")
public final class FragmentOnBoardingThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextBtn;

  private FragmentOnBoardingThirdBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnBoardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the root's layout params without attaching it; attaching
    // happens below only when asked, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_on_boarding_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingThirdBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out with id still set to next_btn, so the code after
    // the block can name it.
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new FragmentOnBoardingThirdBinding((ConstraintLayout) rootView, nextBtn);
    }
    // Reached only when the lookup came back null; getResourceName turns the int id back into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
