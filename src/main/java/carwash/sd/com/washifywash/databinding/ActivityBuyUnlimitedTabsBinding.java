/*
 * Holds typed references to the views of the activity_buy_unlimited_tabs layout, so callers do not
 * repeat id lookups. Either inflate overload inflates that layout and passes its root to bind.
 * bind finds ten views under that root by id, stops at the first one that is absent, and otherwise
 * builds an instance whose public fields point at the views it found. getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import carwash.sd.com.washifywash.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBuyUnlimitedTabsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final Button btnPrepaid;

  @NonNull
  public final Button btnRecurring;

  @NonNull
  public final ImageView noAvailable;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The final fields are set once here and never change.
   */
  private ActivityBuyUnlimitedTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableTv, @NonNull Button btnPrepaid, @NonNull Button btnRecurring,
      @NonNull ImageView noAvailable, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectType,
      @NonNull TabLayout tabLayout, @NonNull TextView txtEmpty, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.availableTv = availableTv;
    this.btnPrepaid = btnPrepaid;
    this.btnRecurring = btnRecurring;
    this.noAvailable = noAvailable;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.selectType = selectType;
    this.tabLayout = tabLayout;
    this.txtEmpty = txtEmpty;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyUnlimitedTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyUnlimitedTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. A
    // non-null parent still supplies layout params. Attaching is done separately below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_buy_unlimited_tabs, parent, false);
    // Needs a non-null parent: a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyUnlimitedTabsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is reported. For example, with btn_prepaid and tabLayout both missing, the message
      // names btn_prepaid.
      id = R.id.available_tv;
      TextView availableTv = ViewBindings.findChildViewById(rootView, id);
      if (availableTv == null) {
        break missingId;
      }

      id = R.id.btn_prepaid;
      Button btnPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepaid == null) {
        break missingId;
      }

      id = R.id.btn_recurring;
      Button btnRecurring = ViewBindings.findChildViewById(rootView, id);
      if (btnRecurring == null) {
        break missingId;
      }

      id = R.id.no_available;
      ImageView noAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAvailable == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_type;
      LinearLayout selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The assignment casts the found view to the declared type, so a view with this id but of
      // another class fails with a ClassCastException instead of being reported as missing.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityBuyUnlimitedTabsBinding((RelativeLayout) rootView, availableTv, btnPrepaid,
          btnRecurring, noAvailable, progressView, recyclerView, selectType, tabLayout, txtEmpty,
          viewpager);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle a layout that lacks a required view, but a
    // mismatched layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
