/*
 * Runs the main screen: bottom navigation swaps fragments in the content container, a sliding side
 * pane lists entries that open other screens, and onClick routes taps to activities or fragments.
 * onCreate saves the company and server IDs, builds the side list, restores a fragment picked by
 * the static selectedFragment key, and starts two async requests. The profile request fills the
 * side header, the saved profile and the offers badge. The settings request saves new or changed
 * app settings and restarts the activity so colors and menu follow them. onResume reapplies the
 * menu setting, fragment and badge, and registers the push receiver that onPause unregisters.
 */
package carwash.sd.com.washifywash.activity.menu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.MapActivity;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityAboutUs;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityBuyWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityFaq;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityLoyaltyProgram;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityMyCars;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityPrivacyPolicy;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityTermsConditions;
import carwash.sd.com.washifywash.activity.dashboardmenu.WebViewActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.ActivityBuyUnlimited;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.membership.MembershipPassActivity;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityAvailableWashes;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityProfileSettings;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityReferralRewards;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivitySendFeedback;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.activity.sidebarmenu.SendWashesActivity;
import carwash.sd.com.washifywash.activity.watershed.giftcard.ActivityGiftCards;
import carwash.sd.com.washifywash.adapter.CarwashHomeItemsAdapter;
import carwash.sd.com.washifywash.adapter.CarwashSideItemsAdapter;
import carwash.sd.com.washifywash.fragment.AvailableWashesFragment;
import carwash.sd.com.washifywash.fragment.FragmentAppointments;
import carwash.sd.com.washifywash.fragment.FragmentHistory;
import carwash.sd.com.washifywash.fragment.FragmentHome;
import carwash.sd.com.washifywash.fragment.FragmentOffers;
import carwash.sd.com.washifywash.fragment.MyCarsFragment;
import carwash.sd.com.washifywash.fragment.RewardsFragment;
import carwash.sd.com.washifywash.model.AppItemsOrderManager;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.CarwashItemData;
import carwash.sd.com.washifywash.model.Model_Offers_Data;
import carwash.sd.com.washifywash.model.SendUserProfileData;
import carwash.sd.com.washifywash.model.UserProfile;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettingsResponse;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.NotificationUtils;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainMenu extends ParentWashifyActivity implements View.OnClickListener {

    /**
     * Time in milliseconds of the last back press. It is static, so every instance shares it, and
     * onBackPressed compares it with the current time.
     */
    private static long back_pressed;
    private static boolean checksLaunched;
    /**
     * Key naming which fragment to show. onCreate and onResume match it case-insensitively against
     * values such as "appointment_selected", "history_selected", "my_cars_selected" and
     * "wash_wallet_selected". An unmatched or empty value leads to the home fragment. Being
     * static, it outlives a single activity instance, which is why onCreate resets it on a fresh
     * start.
     */
    public static String selectedFragment = "";
    TextView txt_tile;
    BottomNavigationView navigation;
    /**
     * Reused by most click handlers to hold the intent of the screen about to start. Each handler
     * overwrites it before use.
     */
    Intent activityIntent;
    View layout_main;
    String CustomerIdSavedFromProfile,numberOfOffersNotSeen;
    TextView tvVersion;
    /**
     * Count of unseen offers shown on the badge. updateBadge reloads it from SaveData before each
     * use.
     */
    int offer_no;

    /**
     * Side pane holding the drawer list. The home icon, the burger button and some click handlers
     * open or close it.
     */
    SlidingPaneLayout mSlidingPanel;
    /**
     * Built in onCreate, registered in onResume and unregistered in onPause, so it only receives
     * broadcasts while this screen is in the foreground.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private TextView namesurname;
    private TextView email;
    /**
     * Makes circular count badges at 0.6 scale, anchored top-right. updateBadge uses it for the
     * offers entry.
     */
    CountBadge.Factory circleFactory;
    /**
     * Holds the progress dialog created by loading(). The card-expiry and sign-out dialogs use
     * their own local variables instead.
     */
    Dialog dialog;


    /**
     * Bottom bar handler. For each tab the action bar custom view is replaced first and the title
     * TextView is looked up afterwards. This order matters because setCustomView inflates a fresh
     * view, so a reference taken earlier would point at the discarded one. Returning true marks
     * the tapped item as selected, including the feedback and redeem items that only start another
     * activity. Returning false for an unknown id leaves the selection unchanged.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.navigation_home:
                showHomeFragment();
                getSupportActionBar().setCustomView(R.layout.title_home);

                return true;
            case R.id.navigation_appointment:
                showAppointmentsFragment();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
                return true;
            case R.id.navigation_offers:
                getSupportActionBar().setCustomView(R.layout.title_offers);
                showOffersFragment();
                return true;
            case R.id.available_washes:
                getSupportActionBar().setCustomView(R.layout.fragment_title);
                // The generic fragment_title layout has no fixed text, so the title is set after
                // inflation.
                TextView textView3 = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
                textView3.setText(R.string.wash_wallet);
                showWashWalletFragment();
                return true;
            case R.id.navigation_history:
                getSupportActionBar().setCustomView(R.layout.title_wash_history);
                showHistoryFragment();
                return true;

            case R.id.manage_vehicle_btn:
                getSupportActionBar().setCustomView(R.layout.fragment_title);
                TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
                textView.setText(R.string.manage_vehicle);
                showMyCarsFragment();
                return true;

            case R.id.send_feedback_btn:
                startActivity(new Intent(getApplicationContext(), ActivitySendFeedback.class));
                return true;

            case R.id.navigation_rewards:
                getSupportActionBar().setCustomView(R.layout.fragment_title);
                TextView textView2 = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
                textView2.setText(R.string.rewards);
                showRewardsFragment();
                return true;


            case R.id.navigation_redeem:
                startActivity(new Intent(getApplicationContext(),ActivityRedeemWashes.class));
                return true;
        }
        return false;
    };

    Gson gson;
    SaveData saveData;

    // Removes one pair of surrounding double quotes, if present.
    public static String trimDoubleQuotes(String text) {
        // Example: the value "\"1\"" has length 3 with a quote at both ends and becomes "1". A
        // lone "\"" has length 1 and is returned unchanged, as is text quoted on one side only.
        // The text must not be null, since length() is called first.
        int textLength = text.length();

        if (textLength >= 2 && text.charAt(0) == '"' && text.charAt(textLength - 1) == '"')
            return text.substring(1, textLength - 1);

        return text;
    }

    /**
     * Gives other code access to the bottom bar, for example to read or change the selected tab.
     */
    public BottomNavigationView getNavigation() {
        return navigation;
    }

    //================================================== Oncreate Method =================================================//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveData = SaveData.getInstance();
        // selectedFragment is static and may still hold the previous instance's choice. A fresh
        // start clears it so the screen opens on the default fragment, while a recreation with
        // saved state keeps it.
        if (savedInstanceState == null) {
            selectedFragment = "";
        }

        // The action bar is configured before setContentView. DISPLAY_SHOW_CUSTOM shows the
        // inflated title layout, and the home-as-up slot shows the menu icon that
        // onOptionsItemSelected turns into a pane toggle.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_home);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        getSupportActionBar().setElevation(0.0f);


        setContentView(R.layout.activity_main_menu);

        // The IDs come from string resources and are stored permanently in SaveData, where later
        // requests such as getUserProfileData read them.
        saveData.savePermanentCompanyID(getString(R.string.company_id));
        saveData.savePermanentServerID(getString(R.string.server_id));

        // Must run after setContentView, since it looks up the drawer RecyclerView in the inflated
        // layout.
        setupRecyclerView();
        gson = new GsonBuilder().create();

        email = (TextView) findViewById(R.id.email_menu);
        namesurname = (TextView) findViewById(R.id.Name_Surname_sidebar);
        tvVersion = findViewById(R.id.tv_version);
        // layout_main and txt_tile point at the title_home view inflated above, and the title
        // starts as the saved company name.
        layout_main = getSupportActionBar().getCustomView();
        txt_tile = layout_main.findViewById(R.id.title_tv);
        txt_tile.setText(saveData.getPermanentCompanyName());

        //Sets the app version text.
        setupVersion();

        circleFactory = new CountBadge.Factory(this, BadgeShape.circle(.6f, Gravity.TOP | Gravity.RIGHT));
        navigation = (BottomNavigationView) findViewById(R.id.navigation);

        // Set before any setSelectedItemId call below, so selecting an item there also swaps the
        // fragment.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mSlidingPanel = (SlidingPaneLayout) findViewById(R.id.SlidingPanel);
        mSlidingPanel.setParallaxDistance(100);

        //Get the updated mobile app settings and restart the main menu screen if the resource has changed
        if (getIntent().hasExtra("bundle") && savedInstanceState == null) {
            getIntent().removeExtra("bundle");
        } else {
            getMobileAppSettings();
        }

        /*** Disable SlidingPane_Right Color fade ***/
        mSlidingPanel.setSliderFadeColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Any extras on the launch intent select the history tab, and setSelectedItemId fires the
        // navigation listener, which shows the history fragment. Otherwise the selectedFragment
        // key picks the fragment. An unknown or empty key shows home through f_starter.
        if (getIntent().getExtras() != null) {
            getSupportActionBar().setCustomView(R.layout.title_wash_history);
            navigation.setSelectedItemId(R.id.navigation_history);
        } else if (selectedFragment.equalsIgnoreCase("apointment_edit_selected")) {
            showAppointmentsFragment();
            getSupportActionBar().setCustomView(R.layout.title_appointment);
        } else if (selectedFragment.equalsIgnoreCase("appointment_selected")) {
            showAppointmentsFragment();
            getSupportActionBar().setCustomView(R.layout.title_appointment);
        } else if (selectedFragment.equalsIgnoreCase("feedback_selected")) {
            //Nothing to show for feedback.
        } else if (selectedFragment.equalsIgnoreCase("history_selected")) {
            getSupportActionBar().setCustomView(R.layout.title_wash_history);
            showHistoryFragment();
        } else if (selectedFragment.equalsIgnoreCase("home_selected")) {
            showHomeFragment();
            getSupportActionBar().setCustomView(R.layout.title_home);
        } else if (selectedFragment.equalsIgnoreCase("offers_selected")) {
            getSupportActionBar().setCustomView(R.layout.title_offers);
            showOffersFragment();
        } else if (selectedFragment.equalsIgnoreCase("my_cars_selected")) {
            getSupportActionBar().setCustomView(R.layout.fragment_title);
            TextView textView2 = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
            textView2.setText(R.string.manage_vehicle);
            showMyCarsFragment();
        } else if (selectedFragment.equalsIgnoreCase("wash_wallet_selected")) {
            getSupportActionBar().setCustomView(R.layout.fragment_title);
            TextView textView2 = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
            textView2.setText(R.string.wash_wallet);
            showWashWalletFragment();
        } else {
            f_starter();
        }


        // Cached values are shown at once. getUserProfileData runs asynchronously and overwrites
        // the name and email when its response arrives.
        CustomerIdSavedFromProfile = saveData.get_Profile_CustomerID();
        getUserProfileData();
        namesurname.setText(saveData.get_Profile_FirstName() + " " + saveData.get_Profile_LastName());
        String emsl = saveData.get_Profile_EmailID();
        email.setText(emsl);


        // Handles two actions. "registrationComplete" subscribes to the "global" messaging topic.
        // "pushNotification" shows a dialog built from the "title" and "message" extras. The
        // receiver calls getAction() directly and relies on the filters registered in onResume,
        // which pass only those two actions.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals(
                        "registrationComplete")) {
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                } else if (intent.getAction().equals(
                        "pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");
                    String title = intent.getStringExtra("title");

                    // The dialog can only be closed with its buttons. "View" opens the offers
                    // screen and finishes this activity; "Cancel" just closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainMenu.this);
                    builder.setTitle(title);
                    builder.setCancelable(false);
                    builder.setMessage(message);
                    builder.setPositiveButton("View", (dialogInterface, i) -> {
                        Intent intent1 = new Intent(getApplicationContext(), Activity_Head_Offers.class);
                        startActivity(intent1);
                        MainMenu.this.finish();
                    });
                    builder.setNegativeButton("Cancel", (dialogInterface, i) -> {

                    });
                    AlertDialog updateDialog = builder.create();
                    updateDialog.show();

                }
            }
        };

        // Runs after navigation is assigned, since it tints the bottom bar items.
        setupDynamicColors();

        requestNotificationPermission();
    }

    private void checkExpiringOffers() {
        Repository repository = Repository.getInstance(this);
        repository.getOffers(
                offers -> {
                    Model_Offers_Data off = null;

                    for (Model_Offers_Data offer : offers) {
                        LocalDate expireDate = offer.getExpirationDate();
                        long daysTillExpire = LocalDate.now().until(expireDate, ChronoUnit.DAYS);

                        if (daysTillExpire <= 10
                                && daysTillExpire >= 0
                                && (off == null || expireDate.isAfter(off.getExpirationDate())))
                            off = offer;
                    }

                    if (off != null)
                        showPopupMessage(getString(R.string.alert_offer_expiring, off.getDescription()));
                },
                Throwable::printStackTrace);
    }

    private void checkExpiringCreditCards() {
        String cardExpireMonth = saveData.getCardMonth();
        String cardExpireYear = saveData.getCardYear();
        String cardNumber = saveData.get_Profile_CardNumber();

        if (cardExpireMonth != null
                && cardExpireYear != null
                && cardNumber != null) {
            try {
                LocalDate dateExpireMonth = LocalDate.of(Integer.parseInt(cardExpireYear)+2000, Integer.parseInt(cardExpireMonth), 1).plusMonths(1); // + one month because the card stays valid through its expiration month

                long daysTillCardExpire = LocalDate.now().until(dateExpireMonth, ChronoUnit.DAYS);

                if (daysTillCardExpire == 10
                        || daysTillCardExpire == 1)
                    showCardExpirationAlert(daysTillCardExpire);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    //============================================ Card Expire Showing Alert ====================================================//

    public void showCardExpirationAlert(long left_days) {
        // A local dialog, separate from the field of the same name. Example: left_days 1 shows the
        // "expires tomorrow" text, while 10 formats card_expire_days with 10. "Update" closes the
        // dialog and opens payment settings. "Later" or back only closes it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_card_expire);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView txt = (TextView) dialog.findViewById(R.id.card_expiration_alert_tv);
        Button btnLater = dialog.findViewById(R.id.later_btn);
        Button btnUpdate = dialog.findViewById(R.id.update_btn);
        String mes;

        if (left_days == 1)
            mes = this.getString(R.string.card_expires_tomorrow);
        else
            mes = this.getString(R.string.card_expire_days, left_days);

        txt.setText(mes);

        dialog.show();

        btnLater.setOnClickListener(v -> dialog.dismiss());

        btnUpdate.setOnClickListener(v -> {
            dialog.dismiss();

            activityIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
            startActivity(activityIntent);

        });

    }
    /*=============================================== Card Expire Showing Alert end =====================================================*/

    private void setupVersion() {
        // Builds the footer text from the version label. A second line with the QA port is added
        // whenever the repository is not in production API mode.
        Repository repository = Repository.getInstance(this);
        StringBuilder text = new StringBuilder();

        text.append(getString(R.string.version)).append("2.1.0(195)");

        if (!repository.isProdApiMode()) {
            int qaApiPort = Repository.getInstance(this).getQaPort();
            text.append("\n").append(getString(R.string.main_menu_qa_port, qaApiPort));
        }

        // The version view may be absent from the layout, so the text is only set when the view
        // exists.
        if (tvVersion != null)
            tvVersion.setText(text.toString());
    }

    private void setupSocialButtons() {
        Button facebook = findViewById(R.id.facebook_btn);
        Button instagram = findViewById(R.id.instagram_btn);
        Button twitter = findViewById(R.id.twitter_btn);

        if (facebook != null)
            facebook.setOnClickListener(view -> openUrl(getString(R.string.facebook_url)));
        if (instagram != null)
            instagram.setOnClickListener(view -> openUrl(getString(R.string.instagram_url)));
        if (twitter != null)
            twitter.setOnClickListener(view -> openUrl(getString(R.string.twitter_url)));
    }

    //============================================ Set up Recycler view Code Start Here ===========================================//

    private void setupRecyclerView() {

        // Builds the drawer list from the ordered items supplied by AppItemsOrderManager. The
        // terms item is then appended, so it sits after the sorted items.
        RecyclerView rvCarwashList = (RecyclerView) findViewById(R.id.carwash_nav_drawer_rv);
        rvCarwashList.setHasFixedSize(true);
        rvCarwashList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<CarwashItemData> itemsList = new AppItemsOrderManager(this).getSideMenuSortedItemsList();

        // 900011 is the terms and conditions item
        CarwashItemData item = new CarwashItemData(900011, getString(R.string.terms_conditions), R.drawable.icon_terms, 0);
        itemsList.add(item);

        // The view tag holds the side menu item id
        CarwashHomeItemsAdapter.ItemClickListener itemClickListener = view -> {

            // The tag is unboxed to an int, so every row view must carry an Integer tag. Each
            // listed id starts one screen. An id with no case does nothing on tap.
            int itemId = (int) view.getTag();

            switch (itemId) {
                case 900000: {
                    activityIntent = new Intent(getApplicationContext(), ActivityAvailableWashes.class);
                    startActivity(activityIntent);

                    break;
                }

                case 900004: {
                    activityIntent = new Intent(getApplicationContext(), ActivityMyCars.class);
                    startActivity(activityIntent);
                    break;
                }

                case 900005: {
                    activityIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                    startActivity(activityIntent);
                    break;
                }

                case 900006: {
                    activityIntent = new Intent(getApplicationContext(), ActivityProfileSettings.class);
                    startActivity(activityIntent);
                    break;
                }

                case 900008:
                    activityIntent = new Intent(getApplicationContext(), ActivityReferralRewards.class);
                    startActivity(activityIntent);

                    break;

                case 900002:
                    activityIntent = new Intent(getApplicationContext(), ActivitySendFeedback.class);
                    startActivity(activityIntent);

                    break;
                case 900007:
                    startActivity(new Intent(getApplicationContext(),ActivityRedeemWashes.class));
                    break;

                case 900011:
                    // Inside the lambda, this is the activity itself, so it can serve as the
                    // intent's context.
                    activityIntent = new Intent(this, ActivityTermsConditions.class);
                    startActivity(activityIntent);
                    break;

                case 900010:
                    activityIntent = new Intent(getApplicationContext(), SendWashesActivity.class);
                    startActivity(activityIntent);
                    break;
            }
        };

        CarwashSideItemsAdapter adapter = new CarwashSideItemsAdapter(itemsList, itemClickListener);
        // The adapter renders itemsList and passes row taps to the listener above.
        rvCarwashList.setAdapter(adapter);
    }

    //============================================ Set up Recycler view Code End Here ===========================================//

    private void setupDynamicColors() {
        // Colors come from the copy saved by getMobileAppSettings. With no saved copy, the theme
        // colors stay in place.
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();

        // When the saved main button color is set, the header color is applied to both the action
        // bar and the status bar. parseColor falls back to main_general_color.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
            getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(
                        parseColor(mobileAppSettings.getAppHeaderColor(), R.color.main_general_color)
                    )
            );

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(parseColor(mobileAppSettings.getAppHeaderColor(), R.color.main_general_color));
        }

        if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getActiveColor())) {
            // ColorStateList picks the first state set that matches. The empty set matches every
            // state, so it must stay last. Selected items get the active color, and all others get
            // the default bottom bar icon color.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{}
            };

            int[] colors = new int[]{
                    parseColor(mobileAppSettings.getActiveColor(), R.color.main_general_color),
                    getResources().getColor(R.color.bottom_bar_icon_color)
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);

            try {
                if (navigation != null) {
                    navigation.setItemTextColor(colorStateList);
                    navigation.setItemIconTintList(colorStateList);
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Fetches the app settings for this company and server. On a response with data, the first
     * entry is saved. If nothing was saved before, or its JSON differs from the saved copy, the
     * activity restarts itself with a "bundle" extra so the new colors and menu take effect.
     */
    private void getMobileAppSettings() {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();

        BasicInformationRequest basicInformationRequest = new BasicInformationRequest();
        basicInformationRequest.setServerID(getResources().getString(R.string.server_id));
        basicInformationRequest.setCompanyID(getResources().getString(R.string.company_id));
        basicInformationRequest.setKey(Links.Secretkey);
        // Retrofit on Android delivers these callbacks on the main thread, so they can save
        // settings and start activities directly.
        mainApi.getMobileAppSettings(basicInformationRequest).enqueue(new Callback<MobileAppSettingsResponse>() {
            @Override
            public void onResponse(Call<MobileAppSettingsResponse> call, Response<MobileAppSettingsResponse> response) {
                // A null body or an empty data list leaves the saved settings as they are.
                if (response.body() != null && !response.body().getData().isEmpty()){
                    boolean changed = false;
                    ArrayList<MobileAppSettings> savedSettings = response.body().getData();
                    MobileAppSettings serverSettings = savedSettings.get(0);

                    // Both sides are serialized by Gson in the same way, so identical settings
                    // give identical strings. The comparison ignores letter case. Example: a
                    // header color changing only from "#FFAA00" to "#ffaa00" does not count as a
                    // change and causes no restart.
                    String serverSettingsJson = new Gson().toJson(serverSettings);

                    //first time app launching We must get the MobileAppSettings.
                    if (saveData != null && serverSettingsJson != null && saveData.getSavedMobileAppSettings() == null){
                        changed = true;
                        saveData.saveMobileAppSettingsItemData(serverSettings);
                    }else if (saveData != null && serverSettingsJson != null && saveData.getSavedMobileAppSettings() != null){
                        //compare both json objects casted into string to see if they are equal
                        if (!serverSettingsJson.equalsIgnoreCase(new Gson().toJson(saveData.getSavedMobileAppSettings()))){
                            changed = true;
                        }
                    }
                    saveData.saveMobileAppSettingsItemData(serverSettings);
                    if (changed) {
                        Bundle bundle = new Bundle();
                        // The bundle is passed through onSaveInstanceState, which this class
                        // overrides with an empty body, so the extra carries an empty bundle.
                        // onCreate only checks that the extra exists.
                        onSaveInstanceState(bundle);
                        Intent intent = new Intent(getApplicationContext(), MainMenu.class);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        // finish() removes the old instance, so only the restarted screen remains.
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<MobileAppSettingsResponse> call, Throwable t) {
                // On failure the settings already saved keep driving colors and menu.
                Log.e("Splash", "Error with getting MobileAppSettingsResponse" + t.getMessage());
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }




    /**
     * Adds the home fragment with add rather than replace, so it is meant for a container that
     * holds no fragment yet. onResume only calls it when findFragmentById finds none.
     */
    public void f_starter() {

        getSupportActionBar().setCustomView(R.layout.title_home);
        FragmentTransaction ftt = getSupportFragmentManager().beginTransaction();
        FragmentHome fragmentnews = new FragmentHome();
        ftt.add(R.id.content, fragmentnews, "Home");
        ftt.commit();
    }
//====================================================Show Home Fragments===============================================================================//

    public void showHomeFragment() {
        // The title layout is re-inflated, so layout_main and txt_tile are read again to point at
        // the new view before the company name is set. commitAllowingStateLoss lets this run even
        // after the activity state was saved, where commit would throw.
        getSupportActionBar().setCustomView(R.layout.title_home);
        layout_main = getSupportActionBar().getCustomView();
        txt_tile = layout_main.findViewById(R.id.title_tv);
        txt_tile.setText(saveData.getPermanentCompanyName());
        FragmentTransaction ftt = getSupportFragmentManager().beginTransaction();
        FragmentHome fragmentnews = new FragmentHome();
        ftt.replace(R.id.content, fragmentnews, "Home");
        ftt.commitAllowingStateLoss();

    }
//===============================================================Show Appointments Fragments=====================================================================//

    public void showAppointmentsFragment() {
        // A plain replace with no back stack entry. commit throws if it is called after the
        // activity state was saved.
        FragmentTransaction ftt = getSupportFragmentManager().beginTransaction();
        FragmentAppointments fragmentnews = new FragmentAppointments();
        ftt.replace(R.id.content, fragmentnews, "Appointments");
        ftt.commit();

    }

//===============================================================Show History Fragments=====================================================================//

    public void showHistoryFragment() {
        FragmentTransaction ftt = getSupportFragmentManager().beginTransaction();
        FragmentHistory fragmentnews = new FragmentHistory();
        ftt.replace(R.id.content, fragmentnews, "History");
        ftt.commit();

    }

//    /*******************************************************  Fragment Offers *****************************************************/
    public void showOffersFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentOffers fragmentnews = new FragmentOffers();

        // Offers, my cars, wash wallet and rewards are pushed onto the back stack. Home,
        // appointments and history replace the content without an entry.
        ft.replace(R.id.content, fragmentnews, "Offers").addToBackStack(null);
        ft.commit();

    }

    public void showMyCarsFragment() {
        // Recording the key makes onCreate and onResume show this fragment again.
        selectedFragment = "my_cars_selected";
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        MyCarsFragment fragmentnews = new MyCarsFragment();

        ft.replace(R.id.content, fragmentnews, "MyCars").addToBackStack(null);
        ft.commit();

    }

    public void showWashWalletFragment(){
          // Recording the key makes onResume show the wash wallet again on the next resume.
          selectedFragment = "wash_wallet_selected";
          FragmentTransaction ft =getSupportFragmentManager().beginTransaction();
          AvailableWashesFragment fragment = new AvailableWashesFragment();

          ft.replace(R.id.content,fragment,"WashWallet").addToBackStack(null);
          ft.commit();
    }

    public void showRewardsFragment(){
        FragmentTransaction ft =getSupportFragmentManager().beginTransaction();
        RewardsFragment fragment = new RewardsFragment();

        ft.replace(R.id.content,fragment,"Rewards").addToBackStack(null);
        ft.commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home slot shows the menu icon, so tapping it toggles the side pane. Every item is
        // reported as handled.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (mSlidingPanel.isOpen()) {
                mSlidingPanel.closePane();
            } else {
                mSlidingPanel.openPane();
            }
        }
        return true;
    }


    //=============================================== Cases Start Here ======================================================//

    @Override
    public void onClick(View view) {
        // Routes taps by view id. Several ids lead to the same screen, and ids without a case are
        // ignored.
        switch (view.getId()) {

            case R.id.burger_menu_btn: {
                if (mSlidingPanel.isOpen()) {
                    mSlidingPanel.closePane();
                } else {
                    mSlidingPanel.openPane();
                }

                break;
            }

            // Selecting the home tab runs the navigation listener, which shows the home fragment
            // and its title.
            case R.id.back_buton: {
                navigation.setSelectedItemId(R.id.navigation_home);
                break;
            }

            case R.id.avaliblewashes_cardview: {
                activityIntent = new Intent(this, ActivityAvailableWashes.class);
                startActivity(activityIntent);

                break;
            }

            // WebViewActivity receives the page address under "web_view_url" and the title under
            // ARG_TITLE.
            case R.id.schedule_detail_mrshine_btn: {
                activityIntent = new Intent(this, WebViewActivity.class);
                String url = getString(R.string.detailingUrl);
                activityIntent.putExtra("web_view_url", url);
                activityIntent.putExtra(WebViewActivity.ARG_TITLE, getString(R.string.schedule_detail));
                startActivity(activityIntent);

                break;
            }
            // Opens the address in whichever app handles ACTION_VIEW for it.
            case R.id.live_streams_cardview:
                activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.live_streams_url)));
                startActivity(activityIntent);
                break;

            case R.id.locations_cardview:
                activityIntent = new Intent(this, MapActivity.class);
                startActivity(activityIntent);
                break;
            case R.id.membership_pass_cardview:
                activityIntent = new Intent(this, MembershipPassActivity.class);
                startActivity(activityIntent);
                break;

            case R.id.signout:
                showSignOutAlert();
                break;

            // ActivityBuyWashes gets a boolean extra that chooses which listing to show, here
            // washbooks and in the next case single washes.
            case R.id.Buywashbooks_CardView: {
                activityIntent = new Intent(this, ActivityBuyWashes.class);
                activityIntent.putExtra("show washbooks", true);
                startActivity(activityIntent);
                break;
            }
            case R.id.BuySingleWashes_CardView: {
                activityIntent = new Intent(this, ActivityBuyWashes.class);
                activityIntent.putExtra("show single washes", true);
                startActivity(activityIntent);
                break;
            }
            case R.id.faq_btn:
                activityIntent = new Intent(getApplicationContext(), ActivityFaq.class);
                startActivity(activityIntent);

                break;
            case R.id.Send_Wash:
                activityIntent = new Intent(getApplicationContext(), SendWashesActivity.class);
                startActivity(activityIntent);
                break;

            case R.id.btn_tutorial_how_to_use_app:
                // The tutorial videos open through openUrl.
                openUrl("https://www.youtube.com/watch?v=JEGMkdjvXpk");
                break;

            case R.id.btn_tutorial_how_to_sign_up:
                openUrl("https://www.youtube.com/watch?v=karS2DWFDVQ&t=1s");
                break;


            case R.id.contact_us_btn:
                openContactUsWebView();
                break;

            case R.id.contact_us_url_btn:
                activityIntent = new Intent(this, WebViewActivity.class);
                String contactUrl = getString(R.string.contactUrl);
                activityIntent.putExtra("web_view_url", contactUrl);
                activityIntent.putExtra(WebViewActivity.ARG_TITLE, getString(R.string.contact_us));
                startActivity(activityIntent);
                break;

            // An in-app privacy screen is used when its text resource is non-empty. Otherwise the
            // policy address is opened with openUrl.
            case R.id.privacy_policy_btn:
                if (!getString(R.string.privacy_policy_text).isEmpty()) {
                    activityIntent = new Intent(this, ActivityPrivacyPolicy.class);
                    startActivity(activityIntent);
                } else {
                    openUrl(getString(R.string.privacy_policy_url));
                }
                break;

            case R.id.loyalty_program_btn:
                activityIntent = new Intent(getApplicationContext(), ActivityLoyaltyProgram.class);
                startActivity(activityIntent);

                break;

            case R.id.terms_conditions_btn:
                activityIntent = new Intent(this, ActivityTermsConditions.class);
                startActivity(activityIntent);
                break;

            case R.id.discounts_and_promotions:
                activityIntent = new Intent(this, WebViewActivity.class);
                activityIntent.putExtra("web_view_title", getString(R.string.discounts_and_promotions_title));
                activityIntent.putExtra("web_view_url", getString(R.string.discounts_and_promotions_url));
                startActivity(activityIntent);
                break;

            case R.id.smsProgramEnrollment:
                activityIntent = new Intent(getApplicationContext(), WebViewActivity.class);

                activityIntent.putExtra("web_view_title", getString(R.string.sidemenu_sms_program_enrollment));
                activityIntent.putExtra("web_view_url", getString(R.string.sms_program_enrollment_url));

                startActivity(activityIntent);

                break;

            case R.id.about_us_btn:
                activityIntent = new Intent(getApplicationContext(), ActivityAboutUs.class);
                startActivity(activityIntent);

                break;

            case R.id.Payment_Settings:
                activityIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                startActivity(activityIntent);
                break;

            case R.id.Send_Feedback:
                activityIntent = new Intent(getApplicationContext(), ActivitySendFeedback.class);
                startActivity(activityIntent);

                break;
            case R.id.Referral_Rewards:
                activityIntent = new Intent(getApplicationContext(), ActivityReferralRewards.class);
                startActivity(activityIntent);

                break;
            case R.id.Profile_Settings:
                activityIntent = new Intent(getApplicationContext(), ActivityProfileSettings.class);
                startActivity(activityIntent);
                break;

            // Opens the unlimited purchase screen with the service ids from the promotionsIds
            // array, a flag disabling the mode switch, and the promotions title.
            case R.id.Promotions_CardView: {
                activityIntent = new Intent(this, ActivityBuyUnlimited.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("service ids", new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.promotionsIds))));
                bundle.putBoolean("disable mode switch", true);
                bundle.putString("title", getString(R.string.promotions));
                activityIntent.putExtras(bundle);

                startActivity(activityIntent);
                break;
            }


            case R.id.Buywashes_CardView: {
                activityIntent = new Intent(this, ActivityBuyWashes.class);
                startActivity(activityIntent);

                break;
            }

            // The pane is closed first so the history fragment is visible.
            case R.id.menu_history:
                mSlidingPanel.closePane();
                showHistoryFragment();
                break;

            case R.id.unlimitedwashes_cardview: {
                activityIntent = new Intent(this, ActivityBuyUnlimited.class);
                startActivity(activityIntent);

                break;
            }

            case R.id.BuyGiftCard_CardView: {
                activityIntent = new Intent(this, ActivityGiftCards.class);
                startActivity(activityIntent);

                break;
            }

            case R.id.available_washes:
                activityIntent = new Intent(getApplicationContext(), ActivityAvailableWashes.class);
                startActivity(activityIntent);

                break;
            case R.id.manage_vehicle_btn:
                activityIntent = new Intent(getApplicationContext(), ActivityMyCars.class);
                startActivity(activityIntent);

                break;
            case R.id.redeemWash:
                activityIntent = new Intent(getApplicationContext(), ActivityRedeemWashes.class);
                startActivity(activityIntent);
                break;
            case R.id.redeemwashescardview:
                activityIntent = new Intent(this, ActivityRedeemWashes.class);
                startActivity(activityIntent);

                break;
            case R.id.offers_btn:
            // Both ids show the offers fragment, closing the side pane first if it is open.
            case R.id.card_offer:
                if (mSlidingPanel.isOpen()){
                    mSlidingPanel.closePane();
                }
                showOffersFragment();

                break;
        }
    }

    public void showSignOutAlert() {
        // Confirmation dialog. Only "yes" continues to onSignOutClicked; "no" or back leave the
        // user signed in.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button yes_button = (Button) dialog.findViewById(R.id.yes);
        Button cancel_button = (Button) dialog.findViewById(R.id.no);
        dialog.show();
        cancel_button.setOnClickListener(v -> dialog.dismiss());
        yes_button.setOnClickListener(v -> {
            dialog.dismiss();
            onSignOutClicked();

        });

    }

    private void onSignOutClicked() {
        // The server logout result does not change the outcome. The success and error callbacks
        // both hide progress and call signOut, so local data is cleared either way. An error is
        // only logged.
        showProgress(true);

        Repository.getInstance().logOut(
                success -> {
                    showProgress(false);
                    signOut();
                },
                error -> {
                    showProgress(false);
                    Timber.e(error, "Failed to log out user.");
                    signOut();
                }
        );
    }

    private void signOut() {
        // Clears all saved data and removes the "selected location" preference. It then opens
        // login with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen, so back does not return
        // here.
        saveData.clearAll();
        getSharedPreferences((String) null, Context.MODE_PRIVATE)
                .edit()
                .remove("selected location")
                .apply();

        Intent intent = new Intent(this, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        showProgress(false);
        startActivity(intent);
        finish();
    }

    private void openContactUsWebView() {
        // Opens the contact page in a Custom Tab tinted with the primary color, with a URL bar
        // that hides while scrolling.
        String url = getString(R.string.contact_us_url);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setNavigationBarColor(getResources().getColor(R.color.colorPrimary))
                .enableUrlBarHiding()
                .build();
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    //============================================ Get User Profile Data Code Start Here ============================================//


    private void getUserProfileData() {

        // Requests the profile for the saved company, customer and server IDs, together with the
        // API key and this device's ID. Only the first data entry is read. A failed call is silent
        // and the cached profile stays shown.
        MainApi mainApi = APIClient.INSTANCE.getMainApi();

        SendUserProfileData sendUserProfileData = new SendUserProfileData();
        sendUserProfileData.setCompanyID(saveData.getPermanentCompanyID());
        sendUserProfileData.setCustomerID(saveData.getPermanentCustomerID());
        sendUserProfileData.setKey(Links.Secretkey);
        sendUserProfileData.setMobileUDID(Repository.getInstance().getDeviceId()); //device token pass
        sendUserProfileData.setServerID(saveData.getPermanentServerID());


        mainApi.getUserProfileData(sendUserProfileData).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {

                // Gson serializes a null body to the text "null", so this check skips an empty
                // response without a toast.
                String response1 = gson.toJson(response.body());

                if (!response1.equalsIgnoreCase("null")) {

                    // Status "1" means success. Any other status shows a short error toast and
                    // saves nothing.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {

                        String maxpoints, companyid, numpoints, firnmae, lastname, ce, address1, address2, cityname,
                                city, zip, statename, state, phone, pleaseshowpointsinmobileapp, customerid, locationid, creditCardDetails, dateOfBirth;

                        // missing or empty values become "0"
                        numberOfOffersNotSeen = checkString(response.body().getData().get(0).getNumberoffersnotseen());
                        // The unseen-offers count is saved before updateBadge runs, because
                        // updateBadge reads it back from SaveData rather than from this response.
                        offer_no = Integer.parseInt(numberOfOffersNotSeen);
                        saveData.SaveBadgeOfferNo(offer_no);
                        // The value is defaulted, stripped of one pair of quotes, then defaulted
                        // again. Example: "\"1\"" becomes "1"; null becomes "0", stays "0" after
                        // trimming, and is saved as "0".
                        saveData.SaveAppAllowCancelUnlimited(checkString(trimDoubleQuotes(checkString(response.body().getData().get(0).getAppAllowCancelUnlimited()))));
                        updateBadge();
                        maxpoints = response.body().getData().get(0).getAppMaxPointsToRedeemFreeWash();
                        maxpoints = checkString(maxpoints);
                        companyid = response.body().getData().get(0).getCompanyID();
                        companyid = checkString(companyid);
                        customerid = response.body().getData().get(0).getCustomerID();
                        customerid = checkString(customerid);
                        numpoints = response.body().getData().get(0).getCustomerTotalPoints();
                        numpoints = checkString(numpoints);
                        ce = response.body().getData().get(0).getEmailID();
                        ce = checkString(ce);
                        firnmae = response.body().getData().get(0).getFirstName();
                        firnmae = checkString(firnmae);
                        lastname = response.body().getData().get(0).getLastName();
                        lastname = checkString(lastname);
                        pleaseshowpointsinmobileapp = response.body().getData().get(0).getShowPointsOnMobileApp();
                        pleaseshowpointsinmobileapp = checkString(pleaseshowpointsinmobileapp);
                        locationid = response.body().getData().get(0).getLocationID();
                        locationid = checkString(locationid);
                        phone = response.body().getData().get(0).getPhone();
                        phone = checkString(phone);
                        address1 = response.body().getData().get(0).getAddress1();
                        address1 = checkString(address1);
                        address2 = response.body().getData().get(0).getAddress2();
                        address2 = checkString(address2);
                        cityname = response.body().getData().get(0).getCityName();
                        cityname = checkString(cityname);
                        city = response.body().getData().get(0).getCity();
                        city = checkString(city);
                        zip = response.body().getData().get(0).getZIP();
                        zip = checkString(zip);
                        statename = response.body().getData().get(0).getStateName();
                        statename = checkString(statename);
                        state = response.body().getData().get(0).getState();
                        state = checkString(state);
                        creditCardDetails = response.body().getData().get(0).getCardDetails();
                        creditCardDetails = checkString(creditCardDetails);
                        dateOfBirth = response.body().getData().get(0).getDateOfBirth();
                        dateOfBirth = checkString(dateOfBirth);

                        // Overwrites the cached name and email shown in onCreate with the fresh
                        // values. Empty fields show as "0" because of checkString.
                        email.setText(ce);
                        namesurname.setText(firnmae + " " + lastname);

                        invalidateOptionsMenu();

                        // State and city IDs are saved separately from the profile record written
                        // next.
                        saveData.saveCityStateID(state, city);

                        saveData.SaveUserProfileInfo(maxpoints, companyid, customerid, numpoints, ce, firnmae, lastname,
                                pleaseshowpointsinmobileapp, locationid, phone, address1, address2, cityname,
                                zip, statename, creditCardDetails, dateOfBirth);
                    } else {
                        Toast.makeText(getApplication(), "An error occurred getting profile data", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
            }


        });


    }

    //============================================ get User Profile Data Code End Here ============================================//

    private String checkString(String strText) {
        // Null, empty or literal "null" text becomes "0", so the values passed on are never null.
        // Example: "null" returns "0", while "12" is returned unchanged.
        if (strText != null && !TextUtils.equals(strText, "null") && !TextUtils.isEmpty(strText) && !strText.equalsIgnoreCase("")) {
            return strText;
        } else {
            strText = "0";
            return strText;
        }

    }

    //============================================ Badge Offers on Home Page Start Here ============================================//


    public void updateBadge() {
        // Reads the count saved by getUserProfileData, so the badge can be refreshed on resume
        // without a network call. The badge goes on the offers item of the bottom bar. When that
        // item is absent from the menu, the offers_btn image gets it instead, and nothing is drawn
        // if neither exists.
        offer_no = saveData.getBadgeOfferNo();
        final CountBadge badge = circleFactory.createBadge();
        badge.setCount(offer_no);
        MenuItem menuItem = navigation.getMenu().findItem(R.id.navigation_offers);
        if (menuItem != null) {
            Badger.sett(menuItem, circleFactory).setCount(offer_no);
        } else {
            ImageView imageView = (ImageView) findViewById(R.id.offers_btn);
            if (imageView != null) {
                Badger.sett(imageView, circleFactory).setCount(offer_no);
            }
        }
    }


    //===================================================Press Twice to Exit========================================================================//

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. Example: a press at 10,000 ms stores 10,000. A
        // second press at 11,500 finds 12,000 > 11,500 and finishes this activity and those below
        // it in the task. A second press at 12,500 only shows the toast again. The timestamp is
        // updated on every press.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            finishAffinity();
        }
        else {
            Toast.makeText(getBaseContext(), "Press once again to exit!" , Toast.LENGTH_SHORT).show();
        }
        back_pressed = System.currentTimeMillis();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs before fragments are restored and before updateBadge, so the badge is set on the
        // menu as it stands after any re-inflation.
        handleScheduleVisibility(getApplicationContext());

        // Fragments are restored from selectedFragment only when the launch intent has no extras.
        // A launch with extras keeps the history tab chosen in onCreate. With no matching key,
        // home is added only if the container is empty, so a fragment already shown is left alone.
        if (getIntent().getExtras() == null) {

            if (selectedFragment.equalsIgnoreCase("apointment_edit_selected")) {
                showAppointmentsFragment();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
            } else if (selectedFragment.equalsIgnoreCase("appointment_selected")) {
                showAppointmentsFragment();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
            } else if (selectedFragment.equalsIgnoreCase("feedback_selected")) {
                //Nothing to show for feedback.
            } else if (selectedFragment.equalsIgnoreCase("history_selected")) {
                getSupportActionBar().setCustomView(R.layout.title_wash_history);
                showHistoryFragment();
            } else if (selectedFragment.equalsIgnoreCase("home_selected")) {
                showHomeFragment();
                getSupportActionBar().setCustomView(R.layout.title_home);
            } else if (selectedFragment.equalsIgnoreCase("offers_selected")) {
                getSupportActionBar().setCustomView(R.layout.title_offers);
                showOffersFragment();
            } else if (selectedFragment.equalsIgnoreCase("my_cars_selected")) {
                getSupportActionBar().setCustomView(R.layout.fragment_title);
                TextView textView2 = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
                textView2.setText(R.string.manage_vehicle);
                showMyCarsFragment();
            } else if (selectedFragment.equalsIgnoreCase("wash_wallet_selected")) {
                getSupportActionBar().setCustomView(R.layout.fragment_title);
                TextView textView2 = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
                textView2.setText(R.string.wash_wallet);
                showWashWalletFragment();
            } else if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
                f_starter();
            }
        }

        updateBadge();
        // The same receiver is registered for both actions, and the single unregister in onPause
        // removes both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // Clears the app's notifications now that this screen is in front.
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    private void handleScheduleVisibility(Context context) {
        // The value "0" removes the appointment tab. The value "1" restores it by clearing the
        // menu and inflating the full navigation menu, but only when the tab is missing, so an
        // intact menu is not rebuilt. Null settings or any other value leave the menu unchanged.
        saveData = SaveData.getInstance();
        MobileAppSettings mobileAppSettings = saveData.getSavedMobileAppSettings();

        if (mobileAppSettings != null && mobileAppSettings.getAppAllowShowScheduleDetail() != null) {
            if (mobileAppSettings.getAppAllowShowScheduleDetail().equalsIgnoreCase("0")) {
                navigation.getMenu().removeItem(R.id.navigation_appointment);
            } else if (mobileAppSettings.getAppAllowShowScheduleDetail().equalsIgnoreCase("1")) {
                //Reload the default menu to restore the appointment item
                if (navigation.getMenu().findItem(R.id.navigation_appointment) == null) {
                    navigation.getMenu().clear();
                    navigation.inflateMenu(R.menu.navigation);
                }
            }
        }
    }


    @Override
    protected void onPause() {
        // The receiver is unregistered before super.onPause, so no broadcast reaches it while the
        // screen leaves the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    public void loading() {

        // Shows an indeterminate progress dialog with a fixed title and keeps it in the dialog
        // field.
        dialog = new MaterialDialog.Builder(this)
                .title("Please wait...")
                .progress(true, 0)
                .show();

    }

    public void setSelectedNavigationItem(int itemId) {


        // Selecting an item fires the navigation listener, so this also swaps the fragment and
        // title as a tap would.
        navigation.setSelectedItemId(itemId);
    }


}
