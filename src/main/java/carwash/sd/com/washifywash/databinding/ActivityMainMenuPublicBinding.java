/*
 * Binds the activity_main_menu_public layout to typed view fields. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up nineteen child views by id
 * and passes them, with the root, to the private constructor. Every field is final and set once,
 * so a binding holds all its views or is never created, and bind throws a NullPointerException
 * naming the first id it cannot find. Callers that already hold an inflated view can call bind
 * directly and skip inflate.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredButton;
import carwash.sd.com.washifywash.widget.ColoredImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainMenuPublicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-cased forms of the ids bind looks up. This one is filled from
   * R.id.Name_Surname_sidebar, so searching for the field name will not find the id.
   */
  @NonNull
  public final TextView NameSurnameSidebar;

  @NonNull
  public final ColoredButton PaymentSettings;

  @NonNull
  public final ColoredButton ProfileSettings;

  @NonNull
  public final ColoredButton ReferralRewards;

  @NonNull
  public final ColoredButton SendFeedback;

  @NonNull
  public final ColoredButton SendWash;

  @NonNull
  public final SlidingPaneLayout SlidingPanel;

  @NonNull
  public final ColoredButton availableWashes;

  @NonNull
  public final RecyclerView carwashNavDrawerRv;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView emailMenu;

  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final ColoredImageView itemIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LinearLayout privacyPolicyBtn;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ColoredButton signout;

  @NonNull
  public final TextView tvVersion;

  private ActivityMainMenuPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NameSurnameSidebar, @NonNull ColoredButton PaymentSettings,
      @NonNull ColoredButton ProfileSettings, @NonNull ColoredButton ReferralRewards,
      @NonNull ColoredButton SendFeedback, @NonNull ColoredButton SendWash,
      @NonNull SlidingPaneLayout SlidingPanel, @NonNull ColoredButton availableWashes,
      @NonNull RecyclerView carwashNavDrawerRv, @NonNull FrameLayout content,
      @NonNull TextView emailMenu, @NonNull CircleImageView imageView3,
      @NonNull ColoredImageView itemIcon, @NonNull TextView itemText,
      @NonNull BottomNavigationView navigation, @NonNull LinearLayout privacyPolicyBtn,
      @NonNull FrameLayout progressBar, @NonNull ColoredButton signout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.NameSurnameSidebar = NameSurnameSidebar;
    this.PaymentSettings = PaymentSettings;
    this.ProfileSettings = ProfileSettings;
    this.ReferralRewards = ReferralRewards;
    this.SendFeedback = SendFeedback;
    this.SendWash = SendWash;
    this.SlidingPanel = SlidingPanel;
    this.availableWashes = availableWashes;
    this.carwashNavDrawerRv = carwashNavDrawerRv;
    this.content = content;
    this.emailMenu = emailMenu;
    this.imageView3 = imageView3;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.navigation = navigation;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.progressBar = progressBar;
    this.signout = signout;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the root and its
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityMainMenuPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // rather than the new root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_main_menu_public, parent, false);
    // Attaching is done here instead. A null parent with attachToParent true fails on this line
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout. The lookups search beneath it, and the final cast
   * needs a RelativeLayout.
   */
  @NonNull
  public static ActivityMainMenuPublicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block to the throw below. Reaching the return
    // inside means all nineteen lookups succeeded.
    missingId: {
      id = R.id.Name_Surname_sidebar;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // the id, which the check below turns into a break.
      TextView NameSurnameSidebar = ViewBindings.findChildViewById(rootView, id);
      if (NameSurnameSidebar == null) {
        break missingId;
      }

      id = R.id.Payment_Settings;
      ColoredButton PaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (PaymentSettings == null) {
        break missingId;
      }

      id = R.id.Profile_Settings;
      ColoredButton ProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (ProfileSettings == null) {
        break missingId;
      }

      id = R.id.Referral_Rewards;
      ColoredButton ReferralRewards = ViewBindings.findChildViewById(rootView, id);
      if (ReferralRewards == null) {
        break missingId;
      }

      id = R.id.Send_Feedback;
      ColoredButton SendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (SendFeedback == null) {
        break missingId;
      }

      id = R.id.Send_Wash;
      ColoredButton SendWash = ViewBindings.findChildViewById(rootView, id);
      if (SendWash == null) {
        break missingId;
      }

      id = R.id.SlidingPanel;
      SlidingPaneLayout SlidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (SlidingPanel == null) {
        break missingId;
      }

      id = R.id.available_washes;
      ColoredButton availableWashes = ViewBindings.findChildViewById(rootView, id);
      if (availableWashes == null) {
        break missingId;
      }

      id = R.id.carwash_nav_drawer_rv;
      RecyclerView carwashNavDrawerRv = ViewBindings.findChildViewById(rootView, id);
      if (carwashNavDrawerRv == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email_menu;
      TextView emailMenu = ViewBindings.findChildViewById(rootView, id);
      if (emailMenu == null) {
        break missingId;
      }

      id = R.id.imageView3;
      CircleImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ColoredImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.privacy_policy_btn;
      LinearLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signout;
      ColoredButton signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root of another type therefore yields
      // a ClassCastException rather than the missing-view error.
      return new ActivityMainMenuPublicBinding((RelativeLayout) rootView, NameSurnameSidebar,
          PaymentSettings, ProfileSettings, ReferralRewards, SendFeedback, SendWash, SlidingPanel,
          availableWashes, carwashNavDrawerRv, content, emailMenu, imageView3, itemIcon, itemText,
          navigation, privacyPolicyBtn, progressBar, signout, tvVersion);
    }
    // id still holds the value set just before the failing lookup. For example, if both item_icon
    // and signout were absent, the break happens at item_icon and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the id, so the message points to
    // the exact entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
