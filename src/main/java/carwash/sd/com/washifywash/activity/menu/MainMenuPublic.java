/*
 * Guest main screen: it shows a sliding side menu, a bottom navigation bar and a content container
 * whose fragment is chosen from the static fragment_selected string or from the intent extras. A
 * bottom-bar tap, and most account actions from the side menu or onClick, end in
 * alertLoginRequired unless the saved customer ID is non-empty and the verified flag is "1". On a
 * normal start onCreate fetches mobile app settings. If the fetched settings differ from the
 * stored copy, it saves them and restarts the activity with a "bundle" extra, and that restart
 * skips the fetch. setupDynamicColors and handleScheduleVisibility then apply the stored settings
 * to the action bar, the status bar and the bottom bar. onResume chooses the fragment again and
 * registers a local broadcast receiver, and onPause unregisters it.
 */
package carwash.sd.com.washifywash.activity.menu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityBuyWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityMyCars;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityTermsConditions;
import carwash.sd.com.washifywash.activity.dashboardmenu.WebViewActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.ActivityBuyUnlimited;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityAvailableWashes;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityProfileSettings;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityReferralRewards;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivitySendFeedback;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.activity.sidebarmenu.SendWashesActivity;
import carwash.sd.com.washifywash.adapter.CarwashHomeItemsAdapter;
import carwash.sd.com.washifywash.adapter.CarwashSideItemsAdapter;
import carwash.sd.com.washifywash.fragment.AvailableWashesFragment;
import carwash.sd.com.washifywash.fragment.FragmentAppointments;
import carwash.sd.com.washifywash.fragment.FragmentFeedback;
import carwash.sd.com.washifywash.fragment.FragmentHistory;
import carwash.sd.com.washifywash.fragment.FragmentHome;
import carwash.sd.com.washifywash.fragment.FragmentOffers;
import carwash.sd.com.washifywash.fragment.MyCarsFragment;
import carwash.sd.com.washifywash.model.AppItemsOrderManager;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.CarwashItemData;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettingsResponse;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.CustomDialog;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onClick dispatches on the clicked view's ID, so a single handler serves every view whose clicks
 * are routed to this activity.
 */
public class MainMenuPublic extends ParentWashifyActivity implements View.OnClickListener
{
    /**
     * Created in onCreate, registered in onResume for two actions and unregistered in onPause, so
     * it only receives broadcasts while the activity is between resume and pause.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    private TextView mTextMessage;
    /**
     * Scratch intent reused by most navigation branches; each branch overwrites it before calling
     * startActivity.
     */
    Intent activityIntent;
    /**
     * Holds the action bar's current custom view; setCustomView inflates a new view, so this
     * reference and txt_tile must be looked up again after each replacement, as Menu_Home does.
     */
    View layout_main;
    TextView txt_tile;
    Dialog dialog;
    private TextView email, namesurname;
    String CustomerIdSavedFromProfile;
    CustomDialog costum_dialog;
    Gson gson;
    SaveData saveData;
    int offer_no;

    SlidingPaneLayout mSlidingPanel;
    BottomNavigationView navigation;
    /**
     * Time in milliseconds of the last back press; being static, it keeps its value across
     * instances within the same process.
     */
    private static long back_pressed;
    /**
     * Read in onCreate and onResume and matched case-insensitively to pick the fragment and title;
     * the empty default and any value not in the chains fall through to f_starter, which shows
     * FragmentHome.
     */
    public static String fragment_selected = "";


    TextView tvVersion;

    String s1;

    /**
     * Every bottom-bar selection shows the login prompt; returning true lets the tapped item
     * display as selected.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
            // not available for public
            alertLoginRequired();
            return true;
        };


    /**
     * Sets up the action bar, decides whether to fetch settings, builds the menus, picks the first
     * fragment, fills the profile labels and creates the broadcast receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets compat widgets load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_home);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setBackgroundDrawable(
                getApplicationContext().getResources().getDrawable(R.drawable.custom_gradient_bg_header));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        // The "bundle" extra marks the restart that getMobileAppSettings triggers after it saves
        // new settings; the first creation after that restart removes the extra and skips the
        // fetch, so the fetch and restart do not loop, while any other creation, including one
        // with saved state, fetches again.
        if (getIntent().hasExtra("bundle") && (savedInstanceState == null)) {
            getIntent().removeExtra("bundle");
        } else {
            getMobileAppSettings();
        }

        getSupportActionBar().setElevation(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_public);
        saveData = SaveData.getInstance();
        // Company and server IDs come from string resources and are written to persistent storage
        // on every creation.
        saveData.savePermanentCompanyID(getString(R.string.company_id));
        saveData.savePermanentServerID(getString(R.string.server_id));
        setupRecyclerView();
        costum_dialog = new CustomDialog(getApplicationContext());
        gson = new GsonBuilder()
                .create();
        email = findViewById(R.id.email_menu);
        namesurname = findViewById(R.id.Name_Surname_sidebar);
        tvVersion = findViewById(R.id.tv_version);
        // Picks up the title_home custom view set above so its title can show the stored company
        // name.
        layout_main = getSupportActionBar().getCustomView();
        txt_tile = layout_main.findViewById(R.id.title_tv);
        txt_tile.setText(saveData.getPermanentCompanyName());
        setupVersion();
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mSlidingPanel = findViewById(R.id.SlidingPanel);
        // Parallax distance is in pixels; a transparent fade colour keeps the content pane
        // undimmed while the menu slides out.
        mSlidingPanel.setParallaxDistance(100);
        mSlidingPanel.setSliderFadeColor(ContextCompat.getColor(this, android.R.color.transparent));
        // Any intent extras select the history item on the bottom bar and show the home fragment
        // with the home title.
        if (getIntent().getExtras() != null) {
            getSupportActionBar().setCustomView(R.layout.title_home);
            navigation.setSelectedItemId(R.id.navigation_history);
            Menu_Home();
        }

        else {
            getSupportActionBar().setCustomView(R.layout.title_home);
            // Each recognised value sets a matching title layout and replaces the content
            // fragment; the feedback value changes nothing here and leaves the title_home view set
            // just above.
            if (fragment_selected.equalsIgnoreCase("apointment_edit_selected")) {
                Menu_Appointments();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
            }
            else if (fragment_selected.equalsIgnoreCase("appointment_selected")) {
                Menu_Appointments();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
            }
            else if (fragment_selected.equalsIgnoreCase("feedback_selected")) {

            }
            else if (fragment_selected.equalsIgnoreCase("history_selected")) {
                getSupportActionBar().setCustomView(R.layout.title_wash_history);
                Menu_History();
            } else if (fragment_selected.equalsIgnoreCase("home_selected")) {
                Menu_Home();
                getSupportActionBar().setCustomView(R.layout.title_homepage);
            }
            else if (fragment_selected.equalsIgnoreCase("offers_selected")) {
                navigation.setSelectedItemId(R.id.navigation_offers);
                getSupportActionBar().setCustomView(R.layout.title_offers);
                Menu_Offers();
            }
            else {
                f_starter();
            }
        }

        // Profile values are read from storage once, so the name and email labels stay as they
        // were at creation; the name is first name, a space, then last name.
        CustomerIdSavedFromProfile = saveData.get_Profile_CustomerID();
        namesurname.setText(saveData.get_Profile_FirstName()+" "+saveData.get_Profile_LastName());
        email.setText(saveData.get_Profile_EmailID());
        // Handles "registrationComplete" by subscribing to the "global" messaging topic, and
        // "pushNotification" by showing a dialog built from the intent's "title" and "message"
        // extras.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                } else if (intent.getAction().equals("pushNotification")) {
                    String message = intent.getStringExtra("message");
                    String message_title = intent.getStringExtra("title");
                   // The dialog cannot be cancelled by touching outside it, so it closes only
                   // through "View" or "Cancel"; "View" opens Activity_Head_Offers and finishes
                   // this activity.
                   AlertDialog.Builder builder = new AlertDialog.Builder(MainMenuPublic.this);
                    builder.setTitle(message_title);
                    builder.setCancelable(false);
                    builder.setMessage(message)
                            .setPositiveButton("View",
                                    (dialog, id) -> {
                                        Intent i = new Intent(getApplicationContext(),Activity_Head_Offers.class);
                                        startActivity(i);
                                        finish();
                                    })
                            .setNegativeButton("Cancel", (dialog, id) -> {
                            });
                    builder.create().show();

                }
            }
        };
        // Must run after navigation is assigned, because it tints the bottom bar.
        setupDynamicColors();
    }

    /**
     * Removes one pair of surrounding double quotes only when the string is at least two
     * characters long and both ends are quotes: a quoted abc becomes abc, two quotes alone become
     * the empty string, and a single quote character is returned unchanged. A null input throws
     * NullPointerException at length().
     */
    public static String trimDoubleQuotes(String input) {
        int len = input.length();

        if (len >= 2
                && input.charAt(0) == '"'
                && input.charAt(len - 1) == '"') {
            return input.substring(1, len - 1);
        }

        return input;
    }

    /**
     * Builds the version label from the version string resource followed by a fixed version and
     * build number in parentheses; outside production API mode a second line adds the QA port
     * formatted through main_menu_qa_port.
     */
    private void setupVersion() {
        Repository repository = Repository.getInstance(this);
        StringBuilder sv = new StringBuilder()
                .append(getString(R.string.version))
                .append("2.1.0" + "(" + "195" + ")");
        if (!repository.isProdApiMode()) {
            int port = Repository.getInstance(this).getQaPort();

            sv.append("\n")
                    .append(getString(R.string.main_menu_qa_port, port));
        }
        // The view is looked up by ID and may be absent from the layout, so the text is set only
        // when it was found.
        if (tvVersion != null) {
            tvVersion.setText(sv.toString());
        }
    }

    /**
     * Fills the side menu with items sorted by AppItemsOrderManager and appends terms and
     * conditions last under ID 900011, which the click switch below handles.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.carwash_nav_drawer_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AppItemsOrderManager appItemsOrderManager = new AppItemsOrderManager(this);
        ArrayList<CarwashItemData> carwashItemDataArrayList = appItemsOrderManager.getSideMenuSortedItemsList();
        CarwashItemData termsAndConditions = new CarwashItemData(900011,
                getString(R.string.terms_conditions), R.drawable.icon_terms,
                0);
        carwashItemDataArrayList.add(termsAndConditions);
        CarwashHomeItemsAdapter.ItemClickListener itemClickListener = view -> {
                // The view tag is cast to int and compared with the item IDs, so it must hold an
                // Integer; a missing tag throws NullPointerException and any other type throws
                // ClassCastException.
                int pos = (int) view.getTag();
                // Every handled ID applies the same login check before opening its screen; IDs
                // with no case do nothing.
                switch (pos) {
                    case 900000: // available washes
                        // The check fails when no customer ID is stored or the verified flag is
                        // anything other than "1", so an unverified account is treated the same as
                        // a guest.
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();

                        } else {
                            // The pane is closed before the new activity starts, so the menu is
                            // already shut when the user comes back.
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), ActivityAvailableWashes.class);
                            startActivity(activityIntent);

                        }

                        break;
                    case 900007: // redeem wash
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {

                            alertLoginRequired();

                        } else {
                            mSlidingPanel.closePane();
                            Intent i = new Intent(getApplicationContext(), ActivityRedeemWashes.class);
                            startActivity(i);
                        }
                        break;
                    case 900004: // my cars
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();

                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), ActivityMyCars.class);
                            startActivity(activityIntent);
                        }
                        break;
                    case 900006: // profile settings
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();

                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), ActivityProfileSettings.class);
                            startActivity(activityIntent);
                        }
                        break;
                    case 900005: // payment settings
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();

                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                            startActivity(activityIntent);
                        }
                        break;
                    case 900008: // referral rewards
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();

                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), ActivityReferralRewards.class);
                            startActivity(activityIntent);
                        }
                        break;
                    case 900002: // send feedback
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();


                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), ActivitySendFeedback.class);
                            startActivity(activityIntent);
                        }
                        break;
                    case 900010: // send washes
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();

                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), SendWashesActivity.class);
                            startActivity(activityIntent);
                        }

                        break;
                    case 900011: // terms and conditions
                        if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                            alertLoginRequired();
                        } else {
                            mSlidingPanel.closePane();
                            activityIntent = new Intent(getApplicationContext(), ActivityTermsConditions.class);
                            startActivity(activityIntent);
                        }
                        break;
                }
        };
        CarwashSideItemsAdapter carwashSideItemsAdapter = new CarwashSideItemsAdapter(carwashItemDataArrayList, itemClickListener);
        recyclerView.setAdapter(carwashSideItemsAdapter);

    }

    /**
     * Header and status bar colours are applied only when a main button colour is stored, and the
     * bottom bar tint only when an active colour is stored; in both cases parseColor receives the
     * stored colour string together with R.color.main_general_color.
     */
    private void setupDynamicColors() {
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
            ActionBar actionBar = getSupportActionBar();
            int headerColor = parseColor(mobileAppSettings.getAppHeaderColor(), R.color.main_general_color);
            actionBar.setBackgroundDrawable(new ColorDrawable(headerColor));

            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(parseColor(mobileAppSettings.getAppHeaderColor(), R.color.main_general_color));
        }
        if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getActiveColor())) {
            // bottom navigation colors
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected}, // selected
                    new int[]{}  // default
            };
            // Colours are paired by index with the state sets: the active colour for selected
            // items and bottom_bar_icon_color for all others.
            int[] colorSelected = new int[]{
                    parseColor(mobileAppSettings.getActiveColor(), R.color.main_general_color),
                    getResources().getColor(R.color.bottom_bar_icon_color)
            };
            ColorStateList colorStateList = new ColorStateList(states, colorSelected);
            navigation.setItemTextColor(colorStateList);
            navigation.setItemIconTintList(colorStateList);

        }
    }

    /**
     * Requests the settings asynchronously with the server ID, company ID and the key from Links.
     * A non-empty response stores its first entry, and the activity restarts when nothing was
     * stored before or the JSON differs; a null body or a failed call shows an error dialog
     * instead.
     */
    private void getMobileAppSettings() {
        MainApi mainApi = APIClient.INSTANCE.getMainApi();
        BasicInformationRequest basicInformationRequest = new BasicInformationRequest();
        basicInformationRequest.setServerID(getResources().getString(R.string.server_id));
        basicInformationRequest.setCompanyID(getResources().getString(R.string.company_id));
        basicInformationRequest.setKey(Links.Secretkey);
        mainApi.getMobileAppSettings(basicInformationRequest).enqueue(new Callback<MobileAppSettingsResponse>() {
            @Override
            public void onResponse(Call<MobileAppSettingsResponse> call, Response<MobileAppSettingsResponse> response) {
                if (response.body() != null) {
                    if (!response.body().getData().isEmpty()) {

                        ArrayList<MobileAppSettings> mobileAppSettingsArrayList = response.body().getData();
                        // Only the first entry of the returned list is used; any further entries
                        // are ignored.
                        MobileAppSettings appSettings = mobileAppSettingsArrayList.get(0);
                        Boolean isModified = false;
                        Gson jsonParser = new Gson();
                        // Both the new and the stored settings are turned into Gson JSON so they
                        // can be compared by content as plain strings.
                        String apiPass = jsonParser.toJson(appSettings);
                        // With nothing stored yet, the first save always counts as a change and
                        // triggers the restart.
                        if (saveData != null && apiPass != null && saveData.getSavedMobileAppSettings() == null) {
                            saveData.saveMobileAppSettingsItemData(appSettings);
                            isModified = true;
                        } else if (saveData != null && apiPass != null && saveData.getSavedMobileAppSettings() != null) {
                            // The comparison ignores letter case, so JSON that differs only in
                            // upper or lower case does not count as modified.
                            if (!apiPass.equalsIgnoreCase(new Gson().toJson(saveData.getSavedMobileAppSettings()))) {
                                isModified = true;
                            }
                        }
                        // Saved whether or not a change was found, so storage always holds the
                        // latest response.
                        saveData.saveMobileAppSettingsItemData(appSettings);
                        if (isModified) {
                            // restart to apply the changed settings
                            Bundle outState = new Bundle();
                            // Calls onSaveInstanceState directly to fill a fresh bundle; the
                            // bundle's only job in this file is to act as the "bundle" extra that
                            // onCreate checks to skip the next fetch.
                            onSaveInstanceState(outState);
                            Intent intent = new Intent(getApplicationContext(), MainMenuPublic.class);
                            intent.putExtra("bundle", outState);
                            startActivity(intent);
                            finish();
                        }

                    }
                } else {
                    // Retrofit leaves the body null for non-2xx responses, so server errors end
                    // here rather than in onFailure.
                    costum_dialog.errorDialog(getString(R.string.error), getString(R.string.error_failed_load_settings));
                }
            }

            @Override
            public void onFailure(Call<MobileAppSettingsResponse> call, Throwable t) {
                costum_dialog.errorDialog(getString(R.string.error), getString(R.string.error_failed_load_settings));
            }
        });
    }

    /**
     * Uses replace, so a FragmentHome takes the place of whatever is already in the container.
     * commit throws IllegalStateException if it runs after the state has been saved.
     */
    public void f_starter() {

        // Used by onCreate and onResume when fragment_selected matches none of the known values.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, new FragmentHome(), "Home");
        ft.commit();


    }

    /**
     * commitAllowingStateLoss does not throw after the state has been saved, but the replacement
     * can be lost if the activity is later restored from that state.
     */
    public void Menu_HistoryStart() {

        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new FragmentHistory(), "History");
        fh.commitAllowingStateLoss();


    }


    /**
     * Sets title_home again and refreshes layout_main and txt_tile, since the new custom view
     * replaces the old one; the fragment_selected chains then swap in title_homepage right after
     * this call.
     */
    public void Menu_Home() {
        getSupportActionBar().setCustomView(R.layout.title_home);
        layout_main = getSupportActionBar().getCustomView();
        txt_tile = layout_main.findViewById(R.id.title_tv);
        txt_tile.setText(saveData.getPermanentCompanyName());
        // Allows state loss, so a call made after onSaveInstanceState does not throw.
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new FragmentHome(), "Home");
        fh.commitAllowingStateLoss();


    }

    /**
     * Plain commit, so calling this after the state has been saved throws IllegalStateException;
     * the same holds for Menu_History, Menu_Appointments, Menu_Offers and the two show methods
     * below.
     */
    public void Menu_Feedback() {
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new FragmentFeedback(), "Feedback");
        fh.commit();


    }

    public void Menu_History() {
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new FragmentHistory(), "History");
        fh.commit();

    }

    public void Menu_Appointments() {
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new FragmentAppointments(), "Appointments");
        fh.commit();

    }


    public void Menu_Offers() {
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new FragmentOffers(), "Offers");
        fh.commit();

    }

    /**
     * Unlike the menu methods, this adds the replacement to the back stack, so popping the stack
     * brings back the previous fragment.
     */
    public void showMyCarsFragment() {
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new MyCarsFragment(), "MyCars").addToBackStack(null);
        fh.commit();

    }

    /**
     * Shows AvailableWashesFragment under the "WashWallet" tag and adds the change to the back
     * stack, in the same way as showMyCarsFragment.
     */
    public void showWashWalletFragment() {
        FragmentTransaction fh = getSupportFragmentManager().beginTransaction();
        fh.replace(R.id.content, new AvailableWashesFragment(), "WashWallet").addToBackStack(null);
        fh.commit();

    }


    /**
     * The home button shows the menu icon set in onCreate and toggles the sliding pane; true is
     * returned for every item, so no item reaches further handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (mSlidingPanel.isOpen())
                    mSlidingPanel.closePane();
                else
                    mSlidingPanel.openPane();
                break;
            }
        }
        return true;
    }

    /**
     * Purchase cards open their screens without a login check, account items go through the
     * customer-ID and verified check, and FAQ, the default branch and any unknown ID show the
     * login prompt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BuySingleWashes_CardView:
                activityIntent = new Intent(this, ActivityBuyWashes.class);
                // Purchase cards share ActivityBuyWashes and differ only in the boolean extras
                // they pass.
                activityIntent.putExtra("show single washes", true);
                startActivity(activityIntent);
                break;
            case R.id.burger_menu_btn:
                if (mSlidingPanel.isOpen()) {
                    mSlidingPanel.closePane();
                } else {
                    mSlidingPanel.openPane();
                }
                break;
            case R.id.Buywashes_CardView:
                activityIntent = new Intent(this, ActivityBuyWashes.class);
                startActivity(activityIntent);
                break;
            case R.id.Promotions_CardView:
                activityIntent = new Intent(this, ActivityBuyUnlimited.class);
                Bundle bundle = new Bundle();
                // putStringArrayList needs an ArrayList, so the fixed-size list from Arrays.asList
                // is copied into one.
                ArrayList<String> allowedServices = new ArrayList<>(Arrays.asList(
                        getResources().getStringArray(R.array.promotionsIds)));
                bundle.putStringArrayList("service ids", allowedServices);
                bundle.putBoolean("disable mode switch", true);
                bundle.putString("title", getString(R.string.promotions));
                activityIntent.putExtras(bundle);
                startActivity(activityIntent);
                break;
            case R.id.unlimitedwashes_cardview:
                activityIntent = new Intent(this, ActivityBuyUnlimited.class);
                startActivity(activityIntent);
                break;
            case R.id.Buywashbooks_CardView:
                activityIntent = new Intent(this, ActivityBuyWashes.class);
                activityIntent.putExtra("show washbooks", true);
                startActivity(activityIntent);
                break;

            // if a user is not logged in and clicks on the items below
            // the app will show a pop up asking them to login or create an
            // account. Otherwise the user will be redirected to the correct activities.

            case R.id.available_washes:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    alertLoginRequired();
                } else {
                    mSlidingPanel.closePane();
                    activityIntent = new Intent(getApplicationContext(), ActivityAvailableWashes.class);
                    startActivity(activityIntent);
                }
                break;
            case R.id.Referral_Rewards:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    alertLoginRequired();
                } else {
                    mSlidingPanel.closePane();
                    activityIntent = new Intent(getApplicationContext(), ActivityReferralRewards.class);
                    startActivity(activityIntent);
                }
                break;
            case R.id.Send_Wash:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    alertLoginRequired();
                } else {
                    mSlidingPanel.closePane();
                    activityIntent = new Intent(getApplicationContext(), SendWashesActivity.class);
                    startActivity(activityIntent);
                }
                break;
            // Unlike the other gated items, this branch does not close the pane; it opens
            // WebViewActivity with a title and URL taken from string resources.
            case R.id.discounts_and_promotions:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    alertLoginRequired();
                } else {

                    activityIntent = new Intent(this, WebViewActivity.class);
                    activityIntent.putExtra("web_view_title", getString(R.string.discounts_and_promotions_title));
                    activityIntent.putExtra("web_view_url", getString(R.string.discounts_and_promotions_url));
                    startActivity(activityIntent);
                }
                break;
            case R.id.Profile_Settings:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    alertLoginRequired();
                } else {
                    mSlidingPanel.closePane();
                    activityIntent = new Intent(getApplicationContext(), ActivityProfileSettings.class);
                    startActivity(activityIntent);
                }
                break;
            case R.id.Payment_Settings:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {

                    alertLoginRequired();

                } else {
                    mSlidingPanel.closePane();
                    activityIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                    startActivity(activityIntent);
                }
                break;
            case R.id.Send_Feedback:
                if (saveData.getPermanentCustomerID().equalsIgnoreCase("")||!saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                    alertLoginRequired();
                } else {
                    mSlidingPanel.closePane();
                    activityIntent = new Intent(getApplicationContext(), ActivitySendFeedback.class);
                    startActivity(activityIntent);
                }
                break;
            case R.id.btn_tutorial_how_to_use_app:
                // The two tutorial buttons pass fixed links to openUrl and need no login.
                openUrl("https://www.youtube.com/watch?v=JEGMkdjvXpk");
                break;
            case R.id.btn_tutorial_how_to_sign_up:
                openUrl("https://www.youtube.com/watch?v=karS2DWFDVQ&t=1s");
                break;
            case R.id.faq_btn:
                alertLoginRequired();


                break;
            case R.id.back_buton:
                // Selecting an item in code runs the attached navigation listener just as a tap
                // would.
                navigation.setSelectedItemId(R.id.navigation_home);
                break;
            case R.id.signout:
                // Opens the login screen without finishing this activity.
                Intent intent = new Intent(MainMenuPublic.this, LoginActivity.class);
                startActivity(intent);
                break;
            default:
                alertLoginRequired();
                break;

        }


    }

    /**
     * A second press within 2000 ms of the previous one closes every activity in the task. For
     * example, a press at 10000 followed by one at 11500 exits because 12000 > 11500, while a
     * press at 12500 instead shows the toast again. super is never called.
     */
    @Override
    public void onBackPressed() {

        if (back_pressed + 2000 > System.currentTimeMillis()) {
            finishAffinity();
        } else {
           Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated after every press, so each press that shows the toast starts a new 2000 ms
        // window.
        back_pressed = System.currentTimeMillis();


    }

    @Override
    protected void onResume() {
        super.onResume();


        // Extras on the launching intent select the history item; fragment_selected is checked
        // only when there are none.
        Bundle extras = this.getIntent().getExtras();
        // Runs before any item is selected, so the menu already has its final set of items.
        handleScheduleVisibility(getApplicationContext());
        if (extras != null) {
            getSupportActionBar().setCustomView(R.layout.title_wash_history);
            // The listener is removed while the item is selected in code, so that selection does
            // not show the login prompt, and is put back right after.
            navigation.setOnNavigationItemSelectedListener(null);
            navigation.setSelectedItemId(R.id.navigation_history);
            navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        } else {
            // Repeats the fragment choice from onCreate, so the same fragment replacement also
            // runs again on the first resume after creation.
            if (fragment_selected.equalsIgnoreCase("apointment_edit_selected")) {
                Menu_Appointments();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
            }
            else if (fragment_selected.equalsIgnoreCase("appointment_selected")) {
                Menu_Appointments();
                getSupportActionBar().setCustomView(R.layout.title_appointment);
            }
            else if (fragment_selected.equalsIgnoreCase("feedback_selected")) {

            }
            else if (fragment_selected.equalsIgnoreCase("history_selected")) {
                getSupportActionBar().setCustomView(R.layout.title_wash_history);
                Menu_History();
            }
            else if (fragment_selected.equalsIgnoreCase("home_selected")) {
                Menu_Home();
                getSupportActionBar().setCustomView(R.layout.title_homepage);
            }
            else if (fragment_selected.equalsIgnoreCase("offers_selected")) {
                getSupportActionBar().setCustomView(R.layout.title_offers);

                navigation.setOnNavigationItemSelectedListener(null);
                navigation.setSelectedItemId(R.id.navigation_offers);
                navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
                Menu_Offers();
            } else {
                f_starter();
            }
        }

        // One receiver is registered once per action; the single unregisterReceiver call in
        // onPause removes both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // Clears posted notifications each time the screen returns to the foreground.
        NotificationUtils.clearNotifications(getApplicationContext());

    }

    /**
     * A stored flag of "0" removes the appointment item, and "1" reinflates the full navigation
     * menu when that item is missing; a null flag, missing settings or any other value leave the
     * menu as it is.
     */
    private void handleScheduleVisibility(Context context) {
        saveData = SaveData.getInstance();
        MobileAppSettings mobileAppSettings = saveData.getSavedMobileAppSettings();

        if (mobileAppSettings != null && mobileAppSettings.getAppAllowShowScheduleDetail() != null) {
            if (mobileAppSettings.getAppAllowShowScheduleDetail().equalsIgnoreCase("0")) {
                navigation.getMenu().removeItem(R.id.navigation_appointment);
            } else if (mobileAppSettings.getAppAllowShowScheduleDetail().equalsIgnoreCase("1")) {
                // The check stops the menu from being cleared and inflated again on every resume
                // while the item is already present.
                if (navigation.getMenu().findItem(R.id.navigation_appointment) == null) {
                    navigation.getMenu().clear();
                    navigation.inflateMenu(R.menu.navigation);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        // Unregisters before calling super, mirroring the registration made in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Shows an indeterminate progress dialog and keeps it in the dialog field; nothing in this
     * method dismisses it.
     */
    public void loading() {
        dialog = new MaterialDialog.Builder(this)
                .title("Please wait...")
                .progress(true, 0).show();
    }

    /**
     * Only delegates to super; getMobileAppSettings also calls it directly to fill the restart
     * bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Every call builds and shows a new dialog, so repeated calls stack prompts. Login opens
     * LoginActivity without finishing this activity, and Cancel dismisses the dialog.
     */
    public void alertLoginRequired() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        // The positive label is passed through Html.fromHtml so the font tag renders it black,
        // while the message and negative label come from string resources.
        builder.setMessage(R.string.please_login_or_sign_up_to_use_this_feature)
                .setPositiveButton(Html.fromHtml("<font color='black'>Login</font>"), dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener).show();
    }
}
