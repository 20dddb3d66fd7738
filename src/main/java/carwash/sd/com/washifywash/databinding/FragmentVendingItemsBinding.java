/*
 * Binds the fragment_vending_items layout by having inflate build the view tree and bind resolve
 * five required children by id into public final fields beside the ConstraintLayout root. bind
 * checks the children in a fixed order and stops at the first one not found, turning its id into a
 * resource name for the exception message. A layout missing several views therefore reports only
 * the first of them. The root is cast only after every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class FragmentVendingItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Button freeItemsBtn;

  @NonNull
  public final LinearLayout topButtons;

  @NonNull
  public final Button vendingItemsBtn;

  @NonNull
  public final RecyclerView vendingItemsRv;

  private FragmentVendingItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimer, @NonNull Button freeItemsBtn, @NonNull LinearLayout topButtons,
      @NonNull Button vendingItemsBtn, @NonNull RecyclerView vendingItemsRv) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.freeItemsBtn = freeItemsBtn;
    this.topButtons = topButtons;
    this.vendingItemsBtn = vendingItemsBtn;
    this.vendingItemsRv = vendingItemsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's root instead of
    // the parent, which bind relies on; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vending_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendingItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.free_items_btn;
      Button freeItemsBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeItemsBtn == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      id = R.id.vending_items_btn;
      Button vendingItemsBtn = ViewBindings.findChildViewById(rootView, id);
      if (vendingItemsBtn == null) {
        break missingId;
      }

      id = R.id.vending_items_rv;
      RecyclerView vendingItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (vendingItemsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentVendingItemsBinding((ConstraintLayout) rootView, disclaimer, freeItemsBtn,
          topButtons, vendingItemsBtn, vendingItemsRv);
    }
    // For example, a layout lacking free_items_btn passes the disclaimer lookup, breaks at the
    // second one, and produces a message ending in "id/free_items_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
