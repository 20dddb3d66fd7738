/*
 * Binds the activity_membership_pass layout, whose root is itself the RecyclerView, so no child
 * lookup takes place.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import carwash.sd.com.washifywash.R;

public final class ActivityMembershipPassBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView membershipPassRecyclerView;

  private ActivityMembershipPassBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView membershipPassRecyclerView) {
    this.rootView = rootView;
    this.membershipPassRecyclerView = membershipPassRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RecyclerView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_membership_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipPassBinding bind(@NonNull View rootView) {
    // Explicit check, because with no lookup to dereference rootView, a null would otherwise pass
    // the casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object; changes made through membershipPassRecyclerView
    // act on the view getRoot returns.
    RecyclerView membershipPassRecyclerView = (RecyclerView) rootView;

    return new ActivityMembershipPassBinding((RecyclerView) rootView, membershipPassRecyclerView);
  }
}
