/*
 * Wraps a layout whose root is itself the list, so the binding holds one RecyclerView under two
 * names. Both inflate overloads build the view tree and pass it to bind, which only checks for
 * null and casts the root, so no lookup of a child view can fail here.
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

public final class FragmentUnlimTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView unlimRecyclerview;

  private FragmentUnlimTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView unlimRecyclerview) {
    this.rootView = rootView;
    this.unlimRecyclerview = unlimRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlimTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlimTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching afterwards requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unlim_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlimTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView unlimRecyclerview = (RecyclerView) rootView;

    return new FragmentUnlimTabBinding((RecyclerView) rootView, unlimRecyclerview);
  }
}
