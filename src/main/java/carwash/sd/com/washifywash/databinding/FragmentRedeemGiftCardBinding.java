/*
 * Gives typed access to the thirteen required views of the fragment_redeem_gift_card layout under
 * its FrameLayout root. These include three buttons, five text views, the barcode image, a
 * constraint Group, a Space, a plain View and an inner FrameLayout. inflate turns the layout into
 * a view tree and passes the root to bind. bind searches for each child in declaration order, and
 * only a tree holding every one of them yields a holder. The holder keeps nothing but these final
 * references, so binding the same root again gives an equivalent holder.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

@SuppressWarnings("all")
public final class FragmentRedeemGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addBalanceBtn;

  @NonNull
  public final TextView balanceLabelTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView barcode;

  /**
   * A constraintlayout Group is itself a View with an id, so findChildViewById finds it like any
   * child.
   */
  @NonNull
  public final Group barcodeGroup;

  @NonNull
  public final TextView barcodenumber;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final Button buyGiftCardBtn;

  /**
   * Bound as a plain View, so only View methods are reachable through this field, whatever
   * subclass the layout uses.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final TextView manualentry;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final Button redeemGiftCardBtn;

  @NonNull
  public final FrameLayout redeemProgressBar;

  private FragmentRedeemGiftCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button addBalanceBtn, @NonNull TextView balanceLabelTv, @NonNull TextView balanceTv,
      @NonNull ImageView barcode, @NonNull Group barcodeGroup, @NonNull TextView barcodenumber,
      @NonNull Space bottomMargin, @NonNull Button buyGiftCardBtn, @NonNull View cardBackground,
      @NonNull TextView manualentry, @NonNull TextView offerTitle,
      @NonNull Button redeemGiftCardBtn, @NonNull FrameLayout redeemProgressBar) {
    this.rootView = rootView;
    this.addBalanceBtn = addBalanceBtn;
    this.balanceLabelTv = balanceLabelTv;
    this.balanceTv = balanceTv;
    this.barcode = barcode;
    this.barcodeGroup = barcodeGroup;
    this.barcodenumber = barcodenumber;
    this.bottomMargin = bottomMargin;
    this.buyGiftCardBtn = buyGiftCardBtn;
    this.cardBackground = cardBackground;
    this.manualentry = manualentry;
    this.offerTitle = offerTitle;
    this.redeemGiftCardBtn = redeemGiftCardBtn;
    this.redeemProgressBar = redeemProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_redeem_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id holding that step's resource id. For example, if the first
    // twelve lookups succeed and redeem_progress_bar is absent, id is R.id.redeem_progress_bar
    // when the block exits, and the message names that view.
    missingId: {
      id = R.id.add_balance_btn;
      Button addBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn == null) {
        break missingId;
      }

      id = R.id.balance_label_tv;
      TextView balanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_group;
      // Like every lookup here, the result is cast to the declared type on assignment; a view of
      // another class at this id throws ClassCastException instead of taking the missing-view
      // path.
      Group barcodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (barcodeGroup == null) {
        break missingId;
      }

      id = R.id.barcodenumber;
      TextView barcodenumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodenumber == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.buy_gift_card_btn;
      Button buyGiftCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftCardBtn == null) {
        break missingId;
      }

      id = R.id.card_background;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.manualentry;
      TextView manualentry = ViewBindings.findChildViewById(rootView, id);
      if (manualentry == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.redeem_gift_card_btn;
      Button redeemGiftCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemGiftCardBtn == null) {
        break missingId;
      }

      id = R.id.redeem_progress_bar;
      FrameLayout redeemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (redeemProgressBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast requires the root itself
      // to be a FrameLayout.
      return new FragmentRedeemGiftCardBinding((FrameLayout) rootView, addBalanceBtn, balanceLabelTv,
          balanceTv, barcode, barcodeGroup, barcodenumber, bottomMargin, buyGiftCardBtn,
          cardBackground, manualentry, offerTitle, redeemGiftCardBtn, redeemProgressBar);
    }
    // getResourceName turns the int id back into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
