/*
 * Builds the home screen: it inflates the layout, fills a RecyclerView with the sorted home items
 * plus one extra live camera item, and sends each tap, chosen by the tapped view's integer tag, to
 * an activity. Most taps first pass a login check read from SaveData. It also fills a loyalty
 * points progress bar from saved profile values and saved MobileAppSettings, and the settings can
 * replace the maximum. onAttach keeps the Context, onActivityCreated obtains a HomeViewModel, sets
 * the title and starts it, and onResume hides the keyboard and sets the title again. An email
 * prompt sends a full ProfileData through Repository and reports the result in a popup.
 */
package carwash.sd.com.washifywash.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.WashifyWashApplication;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityBuyWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityMyCars;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.Activity_Live_Camera;
import carwash.sd.com.washifywash.activity.dashboardmenu.WebViewActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.ActivityBuyUnlimited;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_List;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.activity.menu.MainMenuPublic;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityAvailableWashes;
import carwash.sd.com.washifywash.activity.sidebarmenu.SendWashesActivity;
import carwash.sd.com.washifywash.activity.watershed.freeitems.FreeStuffActivity;
import carwash.sd.com.washifywash.adapter.CarwashHomeItemsAdapter;
import carwash.sd.com.washifywash.model.AppItemsOrderManager;
import carwash.sd.com.washifywash.model.CarwashItemData;
import carwash.sd.com.washifywash.model.Savings;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.ProfileData;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.viewmodels.HomeViewModel;

import com.daasuu.ahp.AnimateHorizontalProgressBar;

import java.util.ArrayList;

public class FragmentHome extends Fragment {

    /**
     * Found in onCreateView; onSavingsChanged shows or hides it, and checks it for null first.
     */
    private ConstraintLayout savingsBanner;
    private TextView headerMessage,pointsTv,maxNr, minNr;
    LinearLayout mainLayout;
    private HomeViewModel viewModel;
    /**
     * Set in onAttach; showAfterLoginPopupMessage builds its Intent and starts its activity from
     * this Context rather than from getActivity().
     */
    private Context context;

    /**
     * Filled in onCreateView from the saved profile strings; maxPoints may be replaced later in
     * the same method by the app settings value.
     */
    int maxPoints, totalPoints, difference;
    /**
     * Snapshots taken from SaveData when the view is created; they are not read again in onResume.
     */
    String appMaxPointsToRedeemFreeWash, customerTotalPoints;
    String showPointsOnMobileApp;
    /**
     * Singleton assigned in onCreateView; isUserLoggedIn, the click listener and
     * updateUserEmailProfile all read it, so they rely on onCreateView having run first.
     */
    SaveData saveData;

    //region FRAGMENT LIFECYCLE
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from XML are not resolved
        // against the container; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home,null);

        saveData = SaveData.getInstance();
        showPointsOnMobileApp = saveData.get_Profile_ShowPointsOnMobileApp();
        customerTotalPoints = saveData.get_Profile_CustomerTotalPoints();
        appMaxPointsToRedeemFreeWash = saveData.get_Profile_AppMaxPointsToRedeemFreeWash();
        AnimateHorizontalProgressBar pb = (AnimateHorizontalProgressBar) view.findViewById(R.id.progressivbar);
        RelativeLayout PbLayout = (RelativeLayout) view.findViewById(R.id.Progressivbar_layout);
        headerMessage = (TextView) view.findViewById(R.id.progressivbarPurpose_tv);
        maxNr = (TextView) view.findViewById(R.id.progressivbarEnd_tv);
        minNr = (TextView) view.findViewById(R.id.progressivbarStart_tv);

        savingsBanner = view.findViewById(R.id.savings_banner);
        mainLayout = view.findViewById(R.id.MainLinear);


        RecyclerView carwashItemsRecyclerView = view.findViewById(R.id.carwash_items_rv);

        // this makes the RecyclerView scroll vertically
        carwashItemsRecyclerView.setHasFixedSize(true);
        carwashItemsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // The ordered list comes from AppItemsOrderManager; the live camera item is appended after
        // it, so it appears after the sorted items, and its id 777 is the tag matched by the case
        // below.
        ArrayList<CarwashItemData> items = new AppItemsOrderManager(getContext()).getHomeScreenSortedItemsList();
        // live camera item
        items.add(new CarwashItemData(777,
                getString(R.string.live_camera), R.drawable.ic_camera, 6));

        // The tapped view's tag is cast to Integer and unboxed, so the adapter must set an Integer
        // tag on every item view; a null tag fails on unboxing, and a tag with no matching case
        // does nothing.
        CarwashHomeItemsAdapter.ItemClickListener clickListener = itemView -> {
            switch ((Integer) itemView.getTag()) {

                case 900000: // available washes
                    // shouldShowEmailRequirePopup returns false, so this first branch does not
                    // fire and control reaches the login test. A blank customer id or a verified
                    // flag other than "1" shows the login alert; otherwise the activity opens.
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else if (saveData.getPermanentCustomerID().equalsIgnoreCase("") || !saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                        showAlertLoginRequired();
                    }else{
                        startActivity(new Intent(getActivity(), ActivityAvailableWashes.class));
                    }
                    break;

                // Has no login branch, so any user, logged in or not, reaches ActivityBuyWashes.
                case 900001: // buy washes
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else {
                        startActivity(new Intent(getActivity(), ActivityBuyWashes.class));
                    }
                    break;

                // Like buy washes, this opens for any user once the email test passes.
                case 900003: // buy unlimited washes
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else {
                        startActivity(new Intent(getActivity(), ActivityBuyUnlimited.class));
                    }
                    break;

                case 900004: // my cars
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else if (saveData.getPermanentCustomerID().equalsIgnoreCase("") || !saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                        showAlertLoginRequired();
                    }else{
                        startActivity(new Intent(getContext(), ActivityMyCars.class));
                    }
                    break;

               // Matches the item appended with id 777 above; same login rule as available washes.
               case 777: // live camera
                   if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else if (saveData.getPermanentCustomerID().equalsIgnoreCase("") || !saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                        showAlertLoginRequired();
                    }else{
                        startActivity(new Intent(getContext(), Activity_Live_Camera.class));
                    }
                    break;

                case 900007: // redeem washes
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    }  else if (saveData.getPermanentCustomerID().equalsIgnoreCase("") || !saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                        showAlertLoginRequired();
                    }else{
                        startActivity(new Intent(getActivity(), ActivityRedeemWashes.class));
                    }
                    break;

                // Checks the same conditions in nested form: logged-in users go on to the email
                // test, and everyone else gets the login alert.
                case 900009: // schedule list
                    if (isUserLoggedIn()) {
                    if (shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else{
                        startActivity(new Intent(getContext(), Activity_Schedule_List.class));
                    }
                    }else {
                        showAlertLoginRequired();
                    }
                    break;

                case 900010: // send washes
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    }  else if (saveData.getPermanentCustomerID().equalsIgnoreCase("") || !saveData.getPermanentisVerified().equalsIgnoreCase("1")) {
                        showAlertLoginRequired();
                    }else{
                        startActivity(new Intent(getActivity(), SendWashesActivity.class));
                    }
                    break;

                // Uses the same two extra keys, "web_view_url" and "web_view_title", that
                // showAfterLoginPopupMessage passes to WebViewActivity.
                case 900011: // book your event
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else{
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("web_view_url", getString(R.string.book_your_event_url));
                        intent.putExtra("web_view_title", getString(R.string.book_your_event_web_view_title));
                        startActivity(intent);
                    }
                    break;



                // Reuses ActivityBuyWashes with a boolean extra; the key contains spaces and has
                // to match the string the receiving activity looks up exactly.
                case 900999: // buy single washes
                    if (isUserLoggedIn() && shouldShowEmailRequirePopup()) {
                        showEmailAlert();
                    } else{
                    Intent intentWebView = new Intent(getContext(), ActivityBuyWashes.class);
                    intentWebView.putExtra("show single washes", true);
                    startActivity(intentWebView);
                    }
                    break;


            }
        };

        CarwashHomeItemsAdapter adapter = new CarwashHomeItemsAdapter(items, clickListener);

        carwashItemsRecyclerView.setAdapter(adapter);
        // The tap handler only acts when the host is MainMenu; see onFreeStuffClicked.
        view.findViewById(R.id.free_stuff_layout).setOnClickListener(this::onFreeStuffClicked);

        // A null saved value gives 0; a non-numeric string makes Integer.valueOf throw
        // NumberFormatException, which nothing here catches. Example: max "40" and total "25" give
        // maxPoints 40, totalPoints 25 and difference 15.
        String setpointofprogressbar = saveData.get_Profile_AppMaxPointsToRedeemFreeWash();
        if(setpointofprogressbar == null){
            maxPoints = 0;
        }else{
            maxPoints = Integer.valueOf(saveData.get_Profile_AppMaxPointsToRedeemFreeWash());
        }
        String points = saveData.get_Profile_CustomerTotalPoints();
        if(points == null){
            totalPoints = 0;
        }else{
            totalPoints = Integer.valueOf(saveData.get_Profile_CustomerTotalPoints());
        }
        difference = maxPoints - totalPoints;
        // The max is set before the progress, so the progress is measured against the new range.
        pb.setMax(maxPoints);
        pb.setProgress(totalPoints);
        // The end label shows the target and the start label shows the customer's current total,
        // not zero; with the example above they read "40" and "25".
        maxNr.setText("" + maxPoints);
        minNr.setText("" + totalPoints);

        MobileAppSettings settings = saveData.getSavedMobileAppSettings();

        Drawable progressDrawable;
        // Takes layer index 1 of the bar's LayerDrawable and tints only that layer with SRC_IN, so
        // the other layers keep their colors. The cast requires the bar's progress drawable to be
        // a LayerDrawable.
        progressDrawable =((LayerDrawable) pb.getProgressDrawable()).getDrawable(1);
        if (settings != null && settings.getPointProgressBarColor() != null && !settings.getPointProgressBarColor().isEmpty()) {
            try {
                // Color.parseColor throws IllegalArgumentException on text it cannot read; the
                // catch logs it and the bar keeps its default color.
                progressDrawable.setColorFilter(Color.parseColor(saveData.getSavedMobileAppSettings().getPointProgressBarColor()), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                Log.e("FragmentHome:", e.getMessage());
            }
        }
        // The header is shown only when settings exist and carry loyalty text; an empty string
        // still counts as present and shows an empty header.
        if (settings != null && settings.getLoyaltyPointText() != null) {
            headerMessage.setVisibility(View.VISIBLE);
            headerMessage.setText(settings.getLoyaltyPointText());
        }else{
            headerMessage.setVisibility(View.GONE);
        }

        // Only the exact value "0", compared without case, hides the bar; missing settings or any
        // other value leave it visible.
        if (settings != null && settings.getShowPointBarOnMobileApp().equalsIgnoreCase("0")) {
            PbLayout.setVisibility(View.GONE);
        }else{
            PbLayout.setVisibility(View.VISIBLE);
        }

        // When the app settings carry a max, this replaces the maxPoints field, the bar's max and
        // the end label. The progress is set again, since the bar capped it at the earlier max.
        // Integer.parseInt throws on non-numeric text, and nothing here catches it.
        if (settings != null && settings.getAppMaxPointsToRedeemFreeWash() != null) {
            maxPoints = Integer.parseInt(settings.getAppMaxPointsToRedeemFreeWash());
            pb.setMax(maxPoints);
            pb.setProgress(totalPoints);
            maxNr.setText("" + maxPoints);
        }


        // Static field shared with MainMenu; it is written each time this view is created, which
        // marks home as the selected screen.
        MainMenu.selectedFragment = "home_selected";
        return view;
    }

    //region Alert Alert Popup Here
    private Boolean isUserLoggedIn() {
        // Logged in means a non-empty permanent customer id and a verified flag equal to "1",
        // compared without case; id "123" with flag "0" gives false.
        return !saveData.getPermanentCustomerID().equalsIgnoreCase("") && saveData.getPermanentisVerified().equalsIgnoreCase("1");
    }

    /**
     * Returns false, so every guard that pairs it with isUserLoggedIn falls through to its next
     * branch.
     */
    private Boolean shouldShowEmailRequirePopup() {
        return false;
    }
    //endregion


    //endregion

    //region VIEWMODEL LOGIC
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getActivity() must not be null here; the AndroidViewModelFactory builds the ViewModel
        // with the Application, and the provider scopes it to this fragment.
        Application application = getActivity().getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        viewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);

        setTitle();

        // Observers are registered before start() so that they are in place when loading begins.
        setupObservers();

        viewModel.start();


    }

    private void setupObservers() {
    }

    /**
     * A null Savings hides the banner. Otherwise the banner is shown and member or non-member
     * wording is chosen. getView() has to be non-null, so this may only run while the fragment's
     * view exists.
     */
    private void onSavingsChanged(Savings savings) {
        if (savings == null) {
            if (savingsBanner != null) {
                savingsBanner.setVisibility(View.GONE);
            }
        } else {
            if (savingsBanner != null) {
                savingsBanner.setVisibility(View.VISIBLE);
            }

            TextView savingsAmount = getView().findViewById(R.id.savings_cycle_amount_tv);
            TextView savingsCycle = getView().findViewById(R.id.savings_cycle_tv);
            TextView savingsTitle = getView().findViewById(R.id.savings_title_tv);

            if (savings.isMember()) {
                savingsTitle.setText(R.string.as_a_member_have_saved);
                savingsCycle.setText(R.string.this_billing_cycle);
            } else {
                savingsTitle.setText(R.string.as_a_member_would_have_saved);
                savingsCycle.setText(R.string.this_month);
            }

            // Math.round rounds half up, so savings of 12.5 show as "13" and 12.4 as "12"; the
            // long result is cast to int before formatting into the dollars string.
            String amount = String.valueOf((int)Math.round(savings.getCycleSavings()));
            savingsAmount.setText(getString(R.string.dollars, amount));
        }
    }

    private void onFreeStuffCountChanged(Integer freeStuffCount) {
        // Looks the view up in the activity's hierarchy rather than this fragment's view, and
        // skips the update when the view is not found.
        TextView freeStuffCountView = getActivity().findViewById(R.id.free_stuff_tv);
        if (freeStuffCountView != null) {
            freeStuffCountView.setText(String.valueOf(freeStuffCount));
        }
    }

    private void onPointsChanged(Integer pointsCount) {
        // Same lookup as onFreeStuffCountChanged, but for the points TextView.
        TextView freeStuffCountView = getActivity().findViewById(R.id.points_tv);
        if (freeStuffCountView != null) {
            freeStuffCountView.setText(String.valueOf(pointsCount));
        }
    }
    //endregion

    //region ADDITIONAL STUFF
    @Override
    public void onResume() {
        // Hides the soft keyboard each time the screen returns to the foreground; the title is
        // then set again in case another screen changed the action bar.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        super.onResume();

        setTitle();
    }

    /**
     * Acts only when the host is an AppCompatActivity whose action bar already has a custom view;
     * it then swaps that view for the home title layout and disables the up button.
     */
    private void setTitle() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null &&
                appCompatActivity.getSupportActionBar() != null &&
                appCompatActivity.getSupportActionBar().getCustomView() != null) {
            appCompatActivity.getSupportActionBar().setHomeButtonEnabled(false);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            appCompatActivity.getSupportActionBar().setCustomView(R.layout.title_home);

            ImageView logoImageView = appCompatActivity.getSupportActionBar().getCustomView().findViewById(R.id.logo_imageview);

            TextView titleTextView = appCompatActivity.getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
            // The title is written only when the new custom view contains the title TextView.
            if (titleTextView != null) {
                titleTextView.setText(getString(R.string.title_home_name));
            }
        }
    }

    /**
     * Only a MainMenu host opens FreeStuffActivity; under any other host the tap is ignored.
     */
    private void onFreeStuffClicked(View view) {
        if (getActivity() instanceof MainMenu) {
            startActivity(new Intent(getActivity(), FreeStuffActivity.class));
        }
    }

    /**
     * A MainMenu host shows the wallet fragment, and a MainMenuPublic host shows its login alert
     * instead.
     */
    private void onWalletClicked(View view) {
        if (getActivity() instanceof MainMenu) {

            ((MainMenu) getActivity()).showWashWalletFragment();
        } else if (getActivity() instanceof MainMenuPublic) {
            ((MainMenuPublic) getActivity()).alertLoginRequired();
        }
    }

    /**
     * Wires the web, Facebook and Instagram buttons in the action bar's custom view; each button
     * is optional and is skipped when the layout lacks it. Each click opens the matching URL from
     * string resources.
     */
    private void initSocialButtons() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                View view = supportActionBar.getCustomView();

                // social buttons
                Button webButton = view.findViewById(R.id.web_btn);
                Button facebookButton = view.findViewById(R.id.facebook_btn);
                Button instagramButton = view.findViewById(R.id.instagram_btn);

                if (webButton != null) {
                    setPulseAnimation(webButton);
                    webButton.setOnClickListener(v -> openUrl(getString(R.string.web_url)));
                }
                if (facebookButton != null) {
                    setPulseAnimation(facebookButton);
                    facebookButton.setOnClickListener(v -> openUrl(getString(R.string.facebook_url)));
                }
                if (instagramButton != null) {
                    setPulseAnimation(instagramButton);
                    instagramButton.setOnClickListener(v -> openUrl(getString(R.string.instagram_url)));
                }
            }
        }
    }

    private void setPulseAnimation(Button button) {
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; if none can, startActivity throws
     * ActivityNotFoundException.
     */
    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Only a MainMenuPublic host shows the login alert; under MainMenu the call does nothing.
     */
    public void showAlertLoginRequired() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainMenuPublic) {
            ((MainMenuPublic) activity).alertLoginRequired();
        }
    }


    public void showEmailAlert() {

        ((WashifyWashApplication) getActivity().getApplication()).setRequireEmailPopupHasBeenShown(true);

        final EditText edittext = new EditText(getContext());
        edittext.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ColorStateList colorStateList = ColorStateList.valueOf(Color.BLACK);
        edittext.setBackgroundTintList(colorStateList);
        // setTextCursorDrawable exists only from API 29 (Q), so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            edittext.setTextCursorDrawable(null);
        }
        edittext.setTextColor(colorStateList);
        edittext.requestFocus();

        int marginSize = (int) getResources().getDimension(R.dimen.base_margin);
        FrameLayout container = new FrameLayout(getContext());
        // Horizontal padding comes from the base margin dimension; the vertical padding of 15 is
        // in raw pixels.
        container.setPadding(marginSize, 15, marginSize, 15);
        container.addView(edittext);

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setView(container);

        alert.setTitle(getString(R.string.info));
        alert.setMessage(getString(R.string.please_provide_your_email));

        alert.setPositiveButton(Html.fromHtml("<font color='black'>Submit</font>"), (dialog, which) -> {
            // Only an empty field is skipped; text made of spaces is not empty and is sent as the
            // email.
            if (edittext.getText().toString().isEmpty()) {
                // nothing entered, nothing to update
            } else {
                // update the user
                updateUserEmailProfile(edittext.getText().toString());
            }
        });

        alert.setNegativeButton(Html.fromHtml("<font color='blue'>Cancel</font>"), (dialog, which) -> {
            dialog.cancel();
        });

        alert.show();
    }

    /**
     * Copies every saved profile field and replaces only the email, so the update request carries
     * the whole profile and the other fields stay as saved.
     */
    private void updateUserEmailProfile(String newEmailAddress) {
        ProfileData profileData = new ProfileData();
        profileData.setCustomerID(saveData.getPermanentCustomerID());
        profileData.setCompanyID(saveData.getPermanentCompanyID());
        profileData.setEmailID(newEmailAddress);
        profileData.setPhone(saveData.get_Profile_Phone());
        profileData.setAddress1(saveData.get_Profile_Address());
        profileData.setAddress2(saveData.get_Profile_Address2());
        profileData.setCity(saveData.getCityID());
        profileData.setState(saveData.getStateID());
        profileData.setFirstName(saveData.get_Profile_FirstName());
        profileData.setLastName(saveData.get_Profile_LastName());

        Repository repo = Repository.getInstance(getContext());
        repo.updateProfile(profileData, response -> {
            // The email is saved locally only in the success callback, after the server has
            // accepted the update.
            saveData.saveUserProfileEmail(newEmailAddress);
            // at this point we should indicate that the email change was successful
            showPopupMessage(getString(R.string.update_email_popup_success),getString(R.string.close));
        }, error -> {
            // The error's message goes straight into the popup.
            showPopupMessage(error.getMessage());
        });
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; its OK button only closes it.
     */
    public void showPopupMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok),
                (dialog, i) -> {
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same as the one-argument version, but the caller chooses the button label.
     */
    public void showPopupMessage(String message, String buttonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(buttonTitle,
                (dialog, i) -> {
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Cancelable, unlike the other popups. The positive button opens the promotions page in
     * WebViewActivity through the stored context, then dismisses the dialog.
     */
    public void showAfterLoginPopupMessage( ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.discounts_and_promotions_title));
        builder.setMessage(getString(R.string.discounts_and_promotions_message));
        builder.setPositiveButton(getString(R.string.yes_i_want_to_join), (di, w) -> {
            Intent intent = new Intent(this.context, WebViewActivity.class);
            intent.putExtra("web_view_title", this.context.getString(R.string.discounts_and_promotions_title));
            intent.putExtra("web_view_url", this.context.getString(R.string.discounts_and_promotions_url));
            this.context.startActivity(intent);
            di.dismiss();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
