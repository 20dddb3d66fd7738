/*
 * Shows the unlimited wash plans a customer can buy, in either recurring or prepaid mode. onCreate
 * reads the intent extras (title, a preset service list, allowed service ids, vehicle, mode-switch
 * flag), looks up the views, then simulates a click on the recurring button. Each mode activation
 * restyles the two mode buttons and calls getServices. getServices uses the preset list or fetches
 * from Repository, de-duplicates the result and filters it by the allowed ids. displayServicesList
 * then strips id "0" entries, picks the requested wash ids in order and installs a new adapter.
 * The services field and the servicesRequestId counter are shared by these steps, and the counter
 * makes late responses get ignored.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityFaq;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityTermsConditions;
import carwash.sd.com.washifywash.adapter.WashBookUnlimitedAdapter;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;
import carwash.sd.com.washifywash.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The services field is read and replaced by getServices, displayServicesList and the filter
 * helpers, so its current value always reflects the last completed load.
 */
public class ActivityBuyUnlimited extends ParentWashifyActivity {

    /**
     * Passed to Repository.getUnlimitedServices as the type of plans to fetch; the mode activators
     * pick one of the two.
     */
    public static final String SERVICE_TYPE_RECURRING = "1";
    public static final String SERVICE_TYPE_PREPAID = "2";

    /**
     * Intent extra keys read in onCreate; callers must use these exact strings, spaces included.
     */
    public static final String ARG_DISABLE_MODE_SWITCH = "disable mode switch";
    public static final String ARG_SERVICES = "services";
    public static final String ARG_SERVICE_IDS = "service ids";
    public static final String ARG_TITLE = "title";

    public static final String EXTRA_VEHICLE = "vehicle";

    private RecyclerView recyclerView;
    private WashBookUnlimitedAdapter adapter;
    private ProgressBar progressView;
    private Button learnMoreBtn;

    private String vehicleId;

    private ImageView blank;
    private TextView emptyTv;

    private Button recurringBtn;
    private Button prepaidBtn;
    private Button interiorBtn;
    private Button exteriorBtn;

    /**
     * When isPredefinedServicesList is true this is the caller's list and is never refetched;
     * otherwise each successful fetch replaces it.
     */
    private List<UnlimitedService> services;
    private boolean isPredefinedServicesList = false;

    private List<String> serviceIds;
    private boolean isModeSwitchDisabled;
    private boolean isPrepaidActivated = false;
    /**
     * Incremented for every remote fetch; a callback applies its result only if its captured id
     * still equals this field, so a slow reply from an earlier mode switch cannot overwrite a
     * newer one.
     */
    private int servicesRequestId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_unlimited);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.title_buy_unlimited);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        final String title = getIntent().getStringExtra(ARG_TITLE);

        // Without a title extra the custom action bar view keeps its layout text.
        if (title != null) {
            TextView titleTv = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
            titleTv.setText(title);
        }

        // A caller-supplied list is shown as given, and getServices then never contacts the
        // repository.
        final ArrayList<UnlimitedService> serviceBundle = getIntent()
                .getParcelableArrayListExtra(ARG_SERVICES);

        if (serviceBundle != null) {
            services = serviceBundle;
            isPredefinedServicesList = true;
        }

        serviceIds = getIntent().getStringArrayListExtra(ARG_SERVICE_IDS);
        // Falls back to the serviceIds resource array; if that array is empty, serviceIds stays
        // null and fetched services are not filtered by id.
        if (serviceIds == null) {
            String[] serviceIdsArray = getResources().getStringArray(R.array.serviceIds);
            if (serviceIdsArray != null && serviceIdsArray.length > 0) {
                serviceIds = new ArrayList<>(Arrays.asList(serviceIdsArray));
            }
        }

        if (getIntent().hasExtra(EXTRA_VEHICLE)) {
            vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE);
        }

        // Defaults to false when the extra is absent.
        isModeSwitchDisabled = getIntent().getBooleanExtra(ARG_DISABLE_MODE_SWITCH, false);

        // Must run before the lines below, which all use the views it looks up.
        init_widget();

        blank.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);

        setupTermsConditions();
        setupUnlimitedTypeWidgetVisibility();

        TextView faq = (TextView) findViewById(R.id.faq_button);
        if (faq != null) {
            faq.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), ActivityFaq.class)));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Items fade in and out over 1000 ms when the list changes.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);


        // services may still be null here when no preset list was passed; displayServicesList
        // installs a fresh adapter once data arrives.
        adapter = new WashBookUnlimitedAdapter(getApplicationContext(), this, services, vehicleId);
        recyclerView.setAdapter(adapter);

        if (learnMoreBtn != null) {
            learnMoreBtn.setOnClickListener(v -> {
                Intent moreInfoIntent = new Intent(ActivityBuyUnlimited.this,
                        ActivityFaq.class);

                startActivity(moreInfoIntent);
            });
        }

        // Both mode buttons load their mode's interior wash ids and mark the interior tab as
        // selected.
        recurringBtn.setOnClickListener(v -> {
            activateRecurringByWashesIds(getResources().getStringArray(R.array.recurring_wash_interior_ids));
            setInteriorButtonStyleSelected();
        });
        prepaidBtn.setOnClickListener(v -> {
            activatePrepaidByWashesIds(getResources().getStringArray(R.array.perpaid_wash_interior_ids));
            setInteriorButtonStyleSelected();
        });
        // Simulated click so the screen opens in recurring mode and starts the first load.
        recurringBtn.performClick();
    }

    /**
     * Init interior and exterior Buttons under car bg to act as tags for those washes
     */
    private void initInteriorAndExteriorButtons(){

        Button interiorBtn = (Button)findViewById(R.id.btn_interior_washes);
        Button exteriorBtn = (Button)findViewById(R.id.btn_exterior_washes);
        if (interiorBtn != null && exteriorBtn != null){
            interiorBtn.setOnClickListener(v -> {
                if(this.isPrepaidActivated){
                    activatePrepaidByWashesIds(getResources().getStringArray(R.array.perpaid_wash_interior_ids));
                } else {
                    activateRecurringByWashesIds(getResources().getStringArray(R.array.recurring_wash_interior_ids));
                }
                setInteriorButtonStyleSelected();
            });

            interiorBtn.performClick();

            exteriorBtn.setOnClickListener(v -> {
                if(this.isPrepaidActivated){
                    activatePrepaidByWashesIds(getResources().getStringArray(R.array.perpaid_wash_exterior_ids));
                } else {
                    activateRecurringByWashesIds(getResources().getStringArray(R.array.recurring_wash_exterior_ids));
                }
                setExteriorButtonStyleSelected();
            });
        }
    }

    /**
     * Used to set Style to "interior" button when clicked and reset the other one
     */
    private void setInteriorButtonStyleSelected(){
        // The fields are null when the layout has no such buttons; styling is then skipped.
        if(this.interiorBtn != null && this.exteriorBtn != null){
            exteriorBtn.setBackground(null);
            exteriorBtn.setTextAppearance(this, R.style.TextAppearance_MediumFont);
            interiorBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_underline));
            interiorBtn.setTextAppearance(this, R.style.TextAppearance_BoldFont);
            // Runs after the text appearance change so white is applied last.
            setInteriorExteriorButtonTextColor();
        }
    }

    /**
     * Used to set Style to "exterior" button when clicked and reset the other one
     */
    private void setExteriorButtonStyleSelected(){
        if(this.interiorBtn != null && this.exteriorBtn != null){
            exteriorBtn.setTextAppearance(this, R.style.TextAppearance_BoldFont);
            exteriorBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_underline));
            interiorBtn.setBackground(null);
            interiorBtn.setTextAppearance(this, R.style.TextAppearance_MediumFont);
            setInteriorExteriorButtonTextColor();
        }
    }

    /**
     * Sets Text color for both buttons to white always
     */
    private void setInteriorExteriorButtonTextColor(){
        // Called only from the two style setters, after their null checks, so both buttons exist
        // here.
        exteriorBtn.setTextColor(getResources().getColor(R.color.white));
        interiorBtn.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * activate prepaid state
     */
    private void activatePrepaidByWashesIds(String[] ids){
        // Read by the interior/exterior tab handlers to decide which mode's id arrays to load.
        this.isPrepaidActivated = true;
        // Runs against the adapter still installed, that is the previous list, before the new data
        // arrives.
        setupBGVisibility();
        progressView.setVisibility(View.VISIBLE);

        recurringBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_recurring_inactive));
        prepaidBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_prepaid_active));
        recurringBtn.setTextColor(getApplication().getResources().getColor(R.color.recurring_button_text_color_inactivate));
        prepaidBtn.setTextColor(getApplication().getResources().getColor(R.color.prepaid_button_text_color_activate));

        // With a saved main color, the inactive recurring button becomes a white shape outlined in
        // that color, and the active prepaid button is tinted with it via SRC_ATOP. The casts
        // assume these drawables inflate to GradientDrawable and StateListDrawable.
        MobileAppSettings settings = SaveData.getInstance().getSavedMobileAppSettings();
        if (settings != null && StringUtil.notEmptyOrNull(settings.getHomeScreenMainColor())){
            recurringBtn.setBackgroundTintList(null);
            GradientDrawable recurringBtnBG = (GradientDrawable) recurringBtn.getBackground();
            // mutate gives this button its own drawable state, so the color change does not spread
            // to other views sharing the same resource.
            recurringBtnBG.mutate();
            recurringBtnBG.setColor(Color.WHITE);
            // The outline is 1 dp wide in the main color.
            recurringBtnBG.setStroke(Utility.dpToPx(1, getApplicationContext()), Color.parseColor(settings.getHomeScreenMainColor()));

            StateListDrawable prepaidBtnBG = (StateListDrawable) prepaidBtn.getBackground();
            prepaidBtnBG.mutate();
            prepaidBtnBG.setColorFilter(new PorterDuffColorFilter(Color.parseColor(settings.getHomeScreenMainColor()), PorterDuff.Mode.SRC_ATOP));

            recurringBtn.setTextColor(ColorStateList.valueOf(Color.parseColor(settings.getHomeScreenMainColor())));

        }


        // Fetching comes last, after the buttons show the new mode.
        getServices(SERVICE_TYPE_PREPAID, ids);
    }

    /**
     * activate recurring state
     */
    private void activateRecurringByWashesIds(String[] ids){
        this.isPrepaidActivated = false;
        setupBGVisibility();
        progressView.setVisibility(View.VISIBLE);

        recurringBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_recurring_active));
        prepaidBtn.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_prepaid_inactive));
        recurringBtn.setTextColor(getApplication().getResources().getColor(R.color.recurring_button_text_color_activate));
        prepaidBtn.setTextColor(getApplication().getResources().getColor(R.color.prepaid_button_text_color_inactivate));

        MobileAppSettings settings = SaveData.getInstance().getSavedMobileAppSettings();
        // Mirror of the prepaid branch: the inactive prepaid button gets an outline in the main
        // color and the active recurring button is tinted with it.
        if (settings != null && StringUtil.notEmptyOrNull(settings.getHomeScreenMainColor())){

            int mainColor = parseColor(settings.getHomeScreenMainColor(), R.color.colorPrimary);

            prepaidBtn.setBackgroundTintList(null);
            // A prepaid background that is not a GradientDrawable throws ClassCastException here,
            // and catching it just skips the outline.
            try {
                GradientDrawable prepaidBgDrawable = (GradientDrawable) prepaidBtn.getBackground();
                prepaidBgDrawable.mutate();
                prepaidBgDrawable.setStroke(Utility.dpToPx(1, getApplicationContext()), mainColor);
            }catch(ClassCastException classCastException){
                // done to save app from crashing
            }

            Drawable recurringBgDrawable = recurringBtn.getBackground();
            StateListDrawable recurringStateListDrawable = (StateListDrawable)recurringBgDrawable;
            recurringStateListDrawable.mutate();
            recurringStateListDrawable.setColorFilter(new PorterDuffColorFilter(mainColor,
                    PorterDuff.Mode.SRC_ATOP));

            // The inactive prepaid label takes the main color.
            prepaidBtn.setTextColor(ColorStateList.valueOf(mainColor));

        }

        getServices(SERVICE_TYPE_RECURRING, ids);
    }

    public void setupBGVisibility() {
        // The empty-state image and text show only when the installed adapter has zero items. With
        // no recycler view or no adapter, both branches are skipped and visibility stays as it
        // was.
        if (recyclerView != null && recyclerView.getAdapter() !=null && recyclerView.getAdapter().getItemCount() >=1) {
            blank.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        } else if (recyclerView != null && recyclerView.getAdapter() !=null && recyclerView.getAdapter().getItemCount() ==0) {
            blank.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    private void setupTermsConditions() {
        TextView termsTv = (TextView) findViewById(R.id.terms_conditions_tv);
        if (termsTv != null) {
            termsTv.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(),
                    ActivityTermsConditions.class)));
        }
    }

    private void setupUnlimitedTypeWidgetVisibility() {
        LinearLayout selectType = (LinearLayout) findViewById(R.id.select_type);
        // The type-selection row is always hidden on this screen.
        selectType.setVisibility(View.GONE);
    }

    public void init_widget() {
        blank = (ImageView) findViewById(R.id.no_available);
        emptyTv = (TextView) findViewById(R.id.txt_empty);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        recurringBtn = (Button)findViewById(R.id.btn_recurring);
        prepaidBtn = (Button)findViewById(R.id.btn_prepaid);
        interiorBtn = (Button)findViewById(R.id.btn_interior_washes);
        exteriorBtn = (Button)findViewById(R.id.btn_exterior_washes);
        // The spinner shows from the start until a list is displayed or the latest fetch fails.
        progressView.setVisibility(View.VISIBLE);
        learnMoreBtn = (Button) findViewById(R.id.learn_more);
    }

    /**
     * Get Recurring or Prepaid services according to serviceType parameter.
     *
     * @param serviceType SERVICE_TYPE_RECURRING or SERVICE_TYPE_PREPAID
     * @param ids         service ids to show, or null/empty to show all
     */
    public void getServices(String serviceType, String[] ids) {
        // Preset list path: no repository call, only the wash id filter is applied.
        if(services != null && isPredefinedServicesList) {
            displayServicesList(ids);
            return;
        }
        Repository repository = Repository.getInstance(ActivityBuyUnlimited.this);
        // The pre-increment gives this call a fresh id, which the callbacks compare with the
        // field.
        final int requestId = ++servicesRequestId;
        repository.getUnlimitedServices(serviceType, result -> {
            if (requestId != servicesRequestId) {
                return;
            }
            // The set drops entries equal under UnlimitedService's equals and keeps first-seen
            // order.
            LinkedHashSet<UnlimitedService> set = new LinkedHashSet<>(result);
            services = new ArrayList<UnlimitedService>(set);
            // service with id "0" goes first
            Collections.sort(services, (serviceOne, serviceTwo) -> {
                if(serviceOne.getServiceID().equals("0") && serviceTwo.getServiceID().equals("0")){
                    return 0;
                }else if(serviceOne.getServiceID().equals("0")){
                    return -1;
                }else if(serviceTwo.getServiceID().equals("0")){
                    return 1;
                }else {
                    return 0;
                }
            });
            // Keeps only services whose ids are allowed. "0" is appended so the id-"0" service
            // passes this filter. Example: with allowed ids [2, 4] plus "0", fetched [0, 4, 2, 7]
            // becomes [0, 4, 2].
            if (this.serviceIds != null){
                this.serviceIds.add("0");
                List<UnlimitedService> auxServices = new ArrayList<UnlimitedService>();
                for (UnlimitedService unlimitedService : services){
                    if (this.serviceIds.contains(unlimitedService.getServiceID())){
                        auxServices.add(unlimitedService);
                    }
                }
                services = auxServices;
            }
            displayServicesList(ids);
        }, e -> {
            // The spinner is hidden only for the latest request, but the error popup shows for any
            // failed request.
            if (requestId == servicesRequestId) {
                progressView.setVisibility(View.GONE);
            }
            showPopupMessage(getString(R.string.error_failed_get_unlimited));
        });
    }

    private void displayServicesList(String[] ids){
        // Hides the spinner for both the preset and the fetched path.
        progressView.setVisibility(View.GONE);

        // Mutates services in place, so id "0" entries are gone from the stored list too,
        // including a preset list.
        removeUnnecessaryService();
        List< UnlimitedService > filteredServices = filterServicesByServiceIds(ids);
        // A new adapter is built on every display, with the filtered list and the current vehicle
        // id.
        recyclerView.setAdapter(new WashBookUnlimitedAdapter(getApplicationContext(),
                this, filteredServices, vehicleId));
        adapter.notifyDataSetChanged();
        // Runs after the new adapter is installed, so the empty state reflects the new count.
        setupBGVisibility();
    }

    private void removeUnnecessaryService() {
        // Iterator.remove deletes during iteration without a ConcurrentModificationException.
        Iterator<UnlimitedService> iterator = services.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getServiceID().equalsIgnoreCase("0")) {
                iterator.remove();
            }
        }
    }

    private Boolean isUserLoggedIn() {
        SaveData mInstance = SaveData.getInstance();
        // Counts as logged in when the permanent customer id is non-empty and the verification
        // flag is "1", ignoring case.
        return !mInstance.getPermanentCustomerID().equalsIgnoreCase("") && mInstance.getPermanentisVerified().equalsIgnoreCase("1");
    }

    /**
     * Returns the services whose ids are in the given array, in the order of the array;
     * all services when no ids are given.
     */
    private List<UnlimitedService> filterServicesByServiceIds(String[] ids){
        // With no ids, the services list itself is returned, not a copy.
        if (ids == null || ids.length == 0){
            return services;
        }
        List<UnlimitedService> filteredServices = new ArrayList<UnlimitedService>();
        // The outer loop runs over ids, so the output follows the ids order. For ids ["5", "3"]
        // and services 3, 5, 7, the result is [5, 3]. A repeated id adds its service twice.
        for (String id : ids){
            for (UnlimitedService service : services){
                if (id.equalsIgnoreCase(service.getServiceID())){
                    filteredServices.add(service);
                }
            }
        }
        return filteredServices;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity; other items go to the parent class.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
