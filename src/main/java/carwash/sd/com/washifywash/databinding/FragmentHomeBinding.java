/*
 * Binds the views of the fragment_home layout into typed, final fields so callers can reach them
 * without repeated lookups. Callers get an instance only through inflate or bind. inflate builds
 * the view tree from R.layout.fragment_home and hands its root to bind, which looks up every
 * required child by id, stops at the first one absent and throws with that id's resource name.
 * Otherwise the private constructor stores the root and every lookup, so each field of a returned
 * instance is non-null and fixed for its lifetime.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredImageView;

import com.daasuu.ahp.AnimateHorizontalProgressBar;

/**
 * Holds nothing but view references and never changes the views, so setup such as adapters or
 * click handlers is left to whoever holds the binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the passed root to this type, so the
   * layout's top-level element must be a LinearLayout or bind fails with a ClassCastException
   * before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the layout ids with underscores removed and the following letter
   * capitalised, so Buywashes_CardView becomes BuywashesCardView and card_go_unlimited becomes
   * cardGoUnlimited, while ids without underscores keep their spelling.
   */
  @NonNull
  public final CardView BuywashesCardView;

  @NonNull
  public final LinearLayout LinearInsideAvailableWashes;

  @NonNull
  public final LinearLayout LinearInsideBuyWashes;

  @NonNull
  public final LinearLayout LinearInsideRedeemWashes;

  @NonNull
  public final LinearLayout LinearInsideSendwashes;

  @NonNull
  public final LinearLayout LinearInsideUnlimitedWashes;

  @NonNull
  public final RelativeLayout LinearManageUnlimited;

  @NonNull
  public final RelativeLayout LinearSchedule;

  @NonNull
  public final LinearLayout MainLinear;

  @NonNull
  public final RelativeLayout ProgressivbarLayout;

  @NonNull
  public final CardView SendwashesCardview;

  @NonNull
  public final CardView avaliblewashesCardview;

  @NonNull
  public final CardView cardGoUnlimited;

  @NonNull
  public final CardView cardSchedule;

  /**
   * The RecyclerView is stored as found, with no adapter or layout manager attached here, so it
   * shows no items until the holder of the binding sets them.
   */
  @NonNull
  public final RecyclerView carwashItemsRv;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView6;

  /**
   * The seven ColoredImageView fields use the project's own widget type. Because bind assigns each
   * findChildViewById result to that type, a view with one of these ids that is not a
   * ColoredImageView makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ColoredImageView imgAvaliablewashes;

  @NonNull
  public final ColoredImageView imgBuyWashes;

  @NonNull
  public final ColoredImageView imgRedeemWashes;

  @NonNull
  public final ColoredImageView imgSchedule;

  @NonNull
  public final ColoredImageView imgSendwashes;

  @NonNull
  public final ColoredImageView imgUnlimited;

  @NonNull
  public final ColoredImageView imgUnlimitedwashes;

  /**
   * The progress bar comes from the com.daasuu.ahp library. Like the three TextViews that follow
   * it, it is only referenced here and its progress and labels are never set by this class.
   */
  @NonNull
  public final AnimateHorizontalProgressBar progressivbar;

  @NonNull
  public final TextView progressivbarEndTv;

  @NonNull
  public final TextView progressivbarPurposeTv;

  @NonNull
  public final TextView progressivbarStartTv;

  @NonNull
  public final CardView redeemwashescardview;

  @NonNull
  public final TextView tvAvaliablewashes;

  @NonNull
  public final TextView tvBuyWashes;

  @NonNull
  public final TextView tvRedeemWashes;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSendwashes;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final TextView tvUnlimitedwashes;

  @NonNull
  public final CardView unlimitedwashesCardview;

  @NonNull
  public final ImageView unlimitedwashesImg;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null. The arguments follow the same order as the lookups in bind and are stored
   * as given.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView BuywashesCardView,
      @NonNull LinearLayout LinearInsideAvailableWashes, @NonNull LinearLayout LinearInsideBuyWashes,
      @NonNull LinearLayout LinearInsideRedeemWashes, @NonNull LinearLayout LinearInsideSendwashes,
      @NonNull LinearLayout LinearInsideUnlimitedWashes,
      @NonNull RelativeLayout LinearManageUnlimited, @NonNull RelativeLayout LinearSchedule,
      @NonNull LinearLayout MainLinear, @NonNull RelativeLayout ProgressivbarLayout,
      @NonNull CardView SendwashesCardview, @NonNull CardView avaliblewashesCardview,
      @NonNull CardView cardGoUnlimited, @NonNull CardView cardSchedule,
      @NonNull RecyclerView carwashItemsRv, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView6, @NonNull ColoredImageView imgAvaliablewashes,
      @NonNull ColoredImageView imgBuyWashes, @NonNull ColoredImageView imgRedeemWashes,
      @NonNull ColoredImageView imgSchedule, @NonNull ColoredImageView imgSendwashes,
      @NonNull ColoredImageView imgUnlimited, @NonNull ColoredImageView imgUnlimitedwashes,
      @NonNull AnimateHorizontalProgressBar progressivbar,
      @NonNull TextView progressivbarEndTv, @NonNull TextView progressivbarPurposeTv,
      @NonNull TextView progressivbarStartTv, @NonNull CardView redeemwashescardview,
      @NonNull TextView tvAvaliablewashes, @NonNull TextView tvBuyWashes,
      @NonNull TextView tvRedeemWashes, @NonNull TextView tvSchedule,
      @NonNull TextView tvSendwashes, @NonNull TextView tvUnlimited,
      @NonNull TextView tvUnlimitedwashes, @NonNull CardView unlimitedwashesCardview,
      @NonNull ImageView unlimitedwashesImg) {
    this.rootView = rootView;
    this.BuywashesCardView = BuywashesCardView;
    this.LinearInsideAvailableWashes = LinearInsideAvailableWashes;
    this.LinearInsideBuyWashes = LinearInsideBuyWashes;
    this.LinearInsideRedeemWashes = LinearInsideRedeemWashes;
    this.LinearInsideSendwashes = LinearInsideSendwashes;
    this.LinearInsideUnlimitedWashes = LinearInsideUnlimitedWashes;
    this.LinearManageUnlimited = LinearManageUnlimited;
    this.LinearSchedule = LinearSchedule;
    this.MainLinear = MainLinear;
    this.ProgressivbarLayout = ProgressivbarLayout;
    this.SendwashesCardview = SendwashesCardview;
    this.avaliblewashesCardview = avaliblewashesCardview;
    this.cardGoUnlimited = cardGoUnlimited;
    this.cardSchedule = cardSchedule;
    this.carwashItemsRv = carwashItemsRv;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView6 = imageView6;
    this.imgAvaliablewashes = imgAvaliablewashes;
    this.imgBuyWashes = imgBuyWashes;
    this.imgRedeemWashes = imgRedeemWashes;
    this.imgSchedule = imgSchedule;
    this.imgSendwashes = imgSendwashes;
    this.imgUnlimited = imgUnlimited;
    this.imgUnlimitedwashes = imgUnlimitedwashes;
    this.progressivbar = progressivbar;
    this.progressivbarEndTv = progressivbarEndTv;
    this.progressivbarPurposeTv = progressivbarPurposeTv;
    this.progressivbarStartTv = progressivbarStartTv;
    this.redeemwashescardview = redeemwashescardview;
    this.tvAvaliablewashes = tvAvaliablewashes;
    this.tvBuyWashes = tvBuyWashes;
    this.tvRedeemWashes = tvRedeemWashes;
    this.tvSchedule = tvSchedule;
    this.tvSendwashes = tvSendwashes;
    this.tvUnlimited = tvUnlimited;
    this.tvUnlimitedwashes = tvUnlimitedwashes;
    this.unlimitedwashesCardview = unlimitedwashesCardview;
    this.unlimitedwashesImg = unlimitedwashesImg;
  }

  /**
   * Returns the root that bind received, narrowed to LinearLayout, so callers can use it as that
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent. Passing null and false means nothing is attached, and the
   * root's own layout attributes get no parent layout params built for them.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the root's layout params are built for it, and attaching happens below so
    // the value returned is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the root may already sit
    // inside the parent when bind throws.
    return bind(root);
  }

  /**
   * Checks that every view the fields need is present under rootView and returns a binding over
   * them. It also works on a view inflated elsewhere, as long as its top-level element is a
   * LinearLayout holding all of these ids.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break.
    // Reaching the return at its end means all 42 lookups succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only the earliest
      // absent id is reported even when several are missing. findChildViewById searches below
      // rootView and returns null when no view there has the id.
      id = R.id.Buywashes_CardView;
      CardView BuywashesCardView = ViewBindings.findChildViewById(rootView, id);
      if (BuywashesCardView == null) {
        break missingId;
      }

      id = R.id.Linear_insideAvailableWashes;
      LinearLayout LinearInsideAvailableWashes = ViewBindings.findChildViewById(rootView, id);
      if (LinearInsideAvailableWashes == null) {
        break missingId;
      }

      id = R.id.Linear_insideBuyWashes;
      LinearLayout LinearInsideBuyWashes = ViewBindings.findChildViewById(rootView, id);
      if (LinearInsideBuyWashes == null) {
        break missingId;
      }

      id = R.id.Linear_insideRedeemWashes;
      LinearLayout LinearInsideRedeemWashes = ViewBindings.findChildViewById(rootView, id);
      if (LinearInsideRedeemWashes == null) {
        break missingId;
      }

      id = R.id.Linear_insideSendwashes;
      LinearLayout LinearInsideSendwashes = ViewBindings.findChildViewById(rootView, id);
      if (LinearInsideSendwashes == null) {
        break missingId;
      }

      id = R.id.Linear_insideUnlimitedWashes;
      LinearLayout LinearInsideUnlimitedWashes = ViewBindings.findChildViewById(rootView, id);
      if (LinearInsideUnlimitedWashes == null) {
        break missingId;
      }

      id = R.id.Linear_ManageUnlimited;
      RelativeLayout LinearManageUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (LinearManageUnlimited == null) {
        break missingId;
      }

      id = R.id.Linear_Schedule;
      RelativeLayout LinearSchedule = ViewBindings.findChildViewById(rootView, id);
      if (LinearSchedule == null) {
        break missingId;
      }

      // Example: if the layout lacked MainLinear, the eight lookups above would succeed and id
      // would still hold R.id.MainLinear when break runs. The exception message would then end
      // with that id's full resource name in package:type/entry form, ending in id/MainLinear.
      id = R.id.MainLinear;
      LinearLayout MainLinear = ViewBindings.findChildViewById(rootView, id);
      if (MainLinear == null) {
        break missingId;
      }

      id = R.id.Progressivbar_layout;
      RelativeLayout ProgressivbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressivbarLayout == null) {
        break missingId;
      }

      id = R.id.SendwashesCardview;
      CardView SendwashesCardview = ViewBindings.findChildViewById(rootView, id);
      if (SendwashesCardview == null) {
        break missingId;
      }

      id = R.id.avaliblewashes_cardview;
      CardView avaliblewashesCardview = ViewBindings.findChildViewById(rootView, id);
      if (avaliblewashesCardview == null) {
        break missingId;
      }

      id = R.id.card_go_unlimited;
      CardView cardGoUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (cardGoUnlimited == null) {
        break missingId;
      }

      id = R.id.card_schedule;
      CardView cardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedule == null) {
        break missingId;
      }

      id = R.id.carwash_items_rv;
      RecyclerView carwashItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (carwashItemsRv == null) {
        break missingId;
      }

      // The numbered imageView ids are looked up exactly like the others and are just as required,
      // so removing any one of them from the layout makes bind throw.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_avaliablewashes;
      ColoredImageView imgAvaliablewashes = ViewBindings.findChildViewById(rootView, id);
      if (imgAvaliablewashes == null) {
        break missingId;
      }

      id = R.id.img_BuyWashes;
      ColoredImageView imgBuyWashes = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyWashes == null) {
        break missingId;
      }

      id = R.id.img_RedeemWashes;
      ColoredImageView imgRedeemWashes = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemWashes == null) {
        break missingId;
      }

      id = R.id.img_Schedule;
      ColoredImageView imgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedule == null) {
        break missingId;
      }

      id = R.id.img_Sendwashes;
      ColoredImageView imgSendwashes = ViewBindings.findChildViewById(rootView, id);
      if (imgSendwashes == null) {
        break missingId;
      }

      id = R.id.img_unlimited;
      ColoredImageView imgUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlimited == null) {
        break missingId;
      }

      id = R.id.img_unlimitedwashes;
      ColoredImageView imgUnlimitedwashes = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlimitedwashes == null) {
        break missingId;
      }

      // Declared with the library's progress bar type, so the view with this id must be an
      // AnimateHorizontalProgressBar or the assignment fails with a ClassCastException.
      id = R.id.progressivbar;
      AnimateHorizontalProgressBar progressivbar = ViewBindings.findChildViewById(rootView, id);
      if (progressivbar == null) {
        break missingId;
      }

      id = R.id.progressivbarEnd_tv;
      TextView progressivbarEndTv = ViewBindings.findChildViewById(rootView, id);
      if (progressivbarEndTv == null) {
        break missingId;
      }

      id = R.id.progressivbarPurpose_tv;
      TextView progressivbarPurposeTv = ViewBindings.findChildViewById(rootView, id);
      if (progressivbarPurposeTv == null) {
        break missingId;
      }

      id = R.id.progressivbarStart_tv;
      TextView progressivbarStartTv = ViewBindings.findChildViewById(rootView, id);
      if (progressivbarStartTv == null) {
        break missingId;
      }

      id = R.id.redeemwashescardview;
      CardView redeemwashescardview = ViewBindings.findChildViewById(rootView, id);
      if (redeemwashescardview == null) {
        break missingId;
      }

      id = R.id.tv_avaliablewashes;
      TextView tvAvaliablewashes = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaliablewashes == null) {
        break missingId;
      }

      id = R.id.tv_BuyWashes;
      TextView tvBuyWashes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWashes == null) {
        break missingId;
      }

      id = R.id.tv_RedeemWashes;
      TextView tvRedeemWashes = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemWashes == null) {
        break missingId;
      }

      id = R.id.tv_Schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_sendwashes;
      TextView tvSendwashes = ViewBindings.findChildViewById(rootView, id);
      if (tvSendwashes == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_unlimitedwashes;
      TextView tvUnlimitedwashes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedwashes == null) {
        break missingId;
      }

      id = R.id.unlimitedwashes_cardview;
      CardView unlimitedwashesCardview = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedwashesCardview == null) {
        break missingId;
      }

      // Last lookup. Unlike the ColoredImageView lookups above, it is typed as a plain ImageView,
      // so any ImageView subclass with this id satisfies it.
      id = R.id.unlimitedwashes_img;
      ImageView unlimitedwashesImg = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedwashesImg == null) {
        break missingId;
      }

      // The cast assumes the passed root is itself a LinearLayout. The child lookups never check
      // the root's own type, so a different root type fails only here, after all the children were
      // found.
      return new FragmentHomeBinding((LinearLayout) rootView, BuywashesCardView,
          LinearInsideAvailableWashes, LinearInsideBuyWashes, LinearInsideRedeemWashes,
          LinearInsideSendwashes, LinearInsideUnlimitedWashes, LinearManageUnlimited, LinearSchedule,
          MainLinear, ProgressivbarLayout, SendwashesCardview, avaliblewashesCardview,
          cardGoUnlimited, cardSchedule, carwashItemsRv, imageView11, imageView12, imageView13,
          imageView14, imageView15, imageView6, imgAvaliablewashes, imgBuyWashes, imgRedeemWashes,
          imgSchedule, imgSendwashes, imgUnlimited, imgUnlimitedwashes, progressivbar,
          progressivbarEndTv, progressivbarPurposeTv, progressivbarStartTv, redeemwashescardview,
          tvAvaliablewashes, tvBuyWashes, tvRedeemWashes, tvSchedule, tvSendwashes, tvUnlimited,
          tvUnlimitedwashes, unlimitedwashesCardview, unlimitedwashesImg);
    }
    // Reached only through a break, when id holds the id of the lookup that returned null.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
