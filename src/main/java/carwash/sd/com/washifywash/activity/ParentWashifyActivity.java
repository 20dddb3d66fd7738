/*
 * Base activity that gives screens shared dialogs, system bar colors taken from the saved
 * MobileAppSettings, a notification permission flow, restart handling and ViewModel wiring.
 * onCreate tints the action bar. onStart either pads the views for window insets (Android 15 and
 * later) or colors the system bars. onResume shows the restart dialog if the repository already
 * flags one and registers a local receiver for the update and restart broadcasts; onPause
 * unregisters it, so broadcasts are handled only while resumed. Each dialog helper first checks
 * isNotRunning so no window is shown on a finishing or destroyed activity.
 */
package carwash.sd.com.washifywash.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.intro.Splash;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.proto.ApiUrlsRepository;
import carwash.sd.com.washifywash.utils.Consumer;
import carwash.sd.com.washifywash.utils.Event;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;
import carwash.sd.com.washifywash.utils.Utility;
import carwash.sd.com.washifywash.viewmodels.BaseViewModel;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import timber.log.Timber;

public abstract class ParentWashifyActivity extends BaseApiActivity {

    /**
     * Maps the downloaded-update action to the update dialog and the restart-required action to
     * the forced restart dialog; other actions are ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.example.app.UPDATE_DOWNLOADED".equals(intent.getAction())) {
                showAppUpdateRestartDialog();
            } else if ("carwash.sd.com.washifywash.RESTART_REQUIRED".equals(intent.getAction())) {
                showBaseApiUpdateRestartDialog();
            }

        }
    };

    /**
     * Created in a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. On denial, if the system still advises a rationale the
     * explanation popup is shown and can ask again; otherwise the user is sent toward the app's
     * Settings page.
     */
    protected final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Timber.d("notification permission granted");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            showNotificationPermissionRationale();
                        } else {
                            showSettingDialog();
                        }
                    }
                }
            });

    protected ViewModelProvider.AndroidViewModelFactory getViewModelFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Covers a restart requirement raised while the receiver was unregistered during a pause.
        if (ApiUrlsRepository.INSTANCE.isAppRestartRequired()) {
            showBaseApiUpdateRestartDialog();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.app.UPDATE_DOWNLOADED");
        filter.addAction("carwash.sd.com.washifywash.RESTART_REQUIRED");
        // Paired with the unregister in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    private void showAppUpdateRestartDialog() {
        if (isNotRunning()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.update_ready_title);
        builder.setMessage(R.string.update_ready_message);

        builder.setPositiveButton(R.string.update_and_restart, (dialog, which) -> {
            // Asks Play Core to install the update that has already been downloaded.
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.completeUpdate();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    private void showBaseApiUpdateRestartDialog() {
        if (isNotRunning()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, and any dismissal also calls restartApp, so this dialog can't be left
        // without a restart.
        builder.setCancelable(false);
        builder.setTitle(R.string.title_restart_requred);
        builder.setMessage(R.string.api_restart_required_message);
        builder.setPositiveButton(R.string.restart, (dialog, which) -> restartApp());
        builder.setOnDismissListener(dialog -> restartApp());

        builder.show();
    }

    protected void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private void showNotificationPermissionRationale() {
        if (isNotRunning()) return;
        // Pressing OK launches the same permission request again.
        showPopupMessage("Notification Permission", "Notification permission is required, to show notification", getString(R.string.ok),
                aVoid -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                });
    }

    private void showSettingDialog() {
        if (isNotRunning()) return;
        showPopupMessage("Notification Permission",
                "Notification permission is required, Please allow notification permission from setting",
                getString(R.string.ok), aVoid -> {
                    // Opens this app's system details page, where notifications can be enabled by
                    // hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDynamicHeaderColors();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // From Android 15 content is drawn edge to edge, so bars are colored by padding views
            // over a tinted background instead of by window bar colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                setupInsets();
            } else {
                setSystemBarColors();
            }
        } catch (Throwable e) {
            Timber.e(e, "Failed to set UI insets"); // ← NEVER crash your app
        }
    }

    private void setSystemBarColors() {
        Window window = getWindow();
        // The window must draw the system bar backgrounds for the bar color calls below to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        try {
            SaveData saveData = SaveData.getInstance();
            androidx.appcompat.app.ActionBar ab = this.getSupportActionBar();
            // With a visible action bar the status bar matches the header color, e.g. "#FF0000"
            // gives red, or black with no saved settings; without one both bars use
            // getSystemBarsColor.
            if (ab != null && ab.isShowing()) {
                MobileAppSettings mobileAppSettings = saveData.getSavedMobileAppSettings();
                if (mobileAppSettings != null) {
                    window.setStatusBarColor(Color.parseColor(mobileAppSettings.getAppHeaderColor()));
                    window.setNavigationBarColor(Color.BLACK);
                } else {
                    window.setStatusBarColor(Color.BLACK);
                    window.setNavigationBarColor(Color.BLACK);
                }
            } else {
                window.setStatusBarColor(getSystemBarsColor());
                window.setNavigationBarColor(getSystemBarsColor());
            }
        } catch (Throwable e) {
            Timber.e(e, "Failed to parse app header color.");
            // Color.parseColor throws on a malformed string; then only the status bar falls back
            // to black.
            window.setStatusBarColor(Color.BLACK);
        }
    }

    private void setupInsets() {
        View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        View bottomNavigationView = findViewById(R.id.navigation);
        SlidingPaneLayout slidingPaneLayout = findViewById(R.id.SlidingPanel);
        // The first child of the content view is the root inflated from the screen's layout; the
        // insets listener is attached there.
        View rootView = ((ViewGroup) activityRootView).getChildAt(0);

        if (getSupportActionBar() != null && getSupportActionBar().isShowing()) {
            getSupportActionBar().setElevation(0.f);
            SaveData saveData = SaveData.getInstance();
            MobileAppSettings mobileAppSettings = saveData.getSavedMobileAppSettings();
            int yellowColor = ContextCompat.getColor(this, R.color.colorPrimary);
            // The content view's background shows through its top padding and so acts as the
            // status bar color.
            activityRootView.setBackgroundColor((mobileAppSettings != null && mobileAppSettings.getAppHeaderColor() != null) ? Utility.parseColor(mobileAppSettings.getAppHeaderColor(), R.color.colorPrimary, this) : yellowColor);
        } else {
            activityRootView.setBackgroundColor(getSystemBarsColor());
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            // Including the IME means the bottom padding grows to the keyboard height when it is
            // open.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            // Apply the insets paddings to the view.

            activityRootView.setPadding(0, insets.top, 0, 0);
            // Screens that have both a bottom navigation view and a sliding pane pad those two;
            // every other screen pads its root view.
            if (bottomNavigationView != null && slidingPaneLayout != null) {
                bottomNavigationView.setPadding(0, 0, 0, insets.bottom);
                slidingPaneLayout.getChildAt(0).setPadding(0, 0, 0, insets.bottom);
            } else {
                v.setPadding(0, 0, 0, insets.bottom);
            }
            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Uses the saved home screen main color when it parses, otherwise the main_general_color
     * resource.
     */
    protected int getSystemBarsColor() {
        SaveData saveData = SaveData.getInstance();
        MobileAppSettings mobileAppSettings = saveData.getSavedMobileAppSettings();
        if (mobileAppSettings != null && mobileAppSettings.getHomeScreenMainColor() != null) {
            try {
                return Color.parseColor(mobileAppSettings.getHomeScreenMainColor());
            } catch (Throwable ignore) {
            }
        }
        return ContextCompat.getColor(this, R.color.main_general_color);
    }

    /**
     * Binds popup, progress and navigation LiveData to this activity's lifecycle; a null view
     * model binds nothing.
     */
    public void setupObservers(BaseViewModel viewModel) {
        if (viewModel != null) {
            viewModel.getShowPopup().observe(this, this::showPopupMessage);
            viewModel.getShowProgress().observe(this, this::showProgress);
            viewModel.getOpenActivity().observe(this, (Event<Class<? extends ParentWashifyActivity>> openActivityClassEvent) -> {
                // A null class from getContentIfNotHandled opens nothing.
                Class<? extends ParentWashifyActivity> screenClass = openActivityClassEvent.getContentIfNotHandled();
                if (screenClass != null) {
                    this.openActivity(screenClass, false);
                }
            });
            viewModel.getOpenActivityAndFinish().observe(this, (Event<Class<? extends ParentWashifyActivity>> openActivityClassEvent) -> {
                Class<? extends ParentWashifyActivity> screenClass = openActivityClassEvent.getContentIfNotHandled();
                if (screenClass != null) {
                    this.openActivity(screenClass, true);
                }
            });
        }
    }

    private void setupDynamicHeaderColors() {
        SaveData saveData = SaveData.getInstance();
        MobileAppSettings mobileAppSettings = saveData.getSavedMobileAppSettings();
        // Tints the action bar only when both button and header colors are non-empty and an action
        // bar exists.
        if (mobileAppSettings != null
                && StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())
                && StringUtil.notEmptyOrNull(mobileAppSettings.getAppHeaderColor())
                && getSupportActionBar() != null) {
            try {
                int newColor = Utility.parseColor(mobileAppSettings.getAppHeaderColor(), R.color.colorPrimary, this);
                ColorDrawable colorDrawable = new ColorDrawable(newColor);
                getSupportActionBar().setBackgroundDrawable(colorDrawable);
            } catch (IllegalArgumentException el) {
                Timber.e("Unknown color");
            }
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back_buton) {
            onBackPressed();
        }
    }

    public void showProgress(boolean isShow) {
        if (isNotRunning()) return;
        View progressView = this.findViewById(R.id.progress_bar);
        if (progressView != null) {
            progressView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void showPopupMessage(String message) {
        if (isNotRunning()) return;
        // TODO: 1. use locality 2. use some common code for AlertDialog
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        alertBox.setCancelable(false);
        alertBox.setMessage(message);
        alertBox.setPositiveButton(getString(R.string.ok), (dialog, i) -> {
        });
        alertBox.create().show();
    }

    /**
     * Showing a dialog on a finishing or destroyed activity would fail, so every dialog helper
     * returns early when this is true.
     */
    public boolean isNotRunning() {
        return isFinishing() || isDestroyed();
    }

    public void showPopupMessage(String title, String message, String positiveButton, Consumer<Void> onOkClick) {
        if (isNotRunning()) return;
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        alertBox.setCancelable(false);
        alertBox.setTitle(title);
        alertBox.setMessage(message);
        // The callback receives null, since its type is Void.
        alertBox.setPositiveButton(positiveButton, (dialog, i) -> onOkClick.accept(null));
        alertBox.create().show();
    }

    public void showPopupMessage(String title, String message, String positiveButton, String negativeButton, int buttonsColor, Consumer<Void> onOkClick) {
        if (isNotRunning()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButton, (dialog, i) -> onOkClick.accept(null));
        builder.setNegativeButton(negativeButton, (dialogInterface, which) -> dialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();
        // Dialog buttons exist only once the dialog is shown, so the positive button is recolored
        // in the show listener.
        alertDialog.setOnShowListener(dialog -> {
            Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setTextColor(buttonsColor);
        });
        alertDialog.show();
    }

    /**
     * Falls back to the given color resource when the string does not parse, logging the bad
     * value.
     */
    protected int parseColor(String colorString, int defaultColorId) {
        try {
            return Color.parseColor(colorString);
        } catch (Throwable throwable) {
            Timber.e(throwable, "Failed to parse color string: " + colorString);
            return getResources().getColor(defaultColorId);
        }
    }

    /**
     * With finish true the current screen is closed after starting the next one, so back does not
     * return to it.
     */
    protected void openActivity(Class<? extends ParentWashifyActivity> screenClass, boolean finish) {
        startActivity(new Intent(this, screenClass));
        if (finish) {
            finish();
        }
    }

    protected void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Starts Splash in a new task state after closing every activity of this task, then ends the
     * process so in-memory singletons such as ApiUrlsRepository.INSTANCE start fresh on relaunch.
     */
    private void restartApp() {
        finish();
        startActivity(new Intent(getApplicationContext(), Splash.class));
        finishAffinity();
        System.exit(0);
    }
}
