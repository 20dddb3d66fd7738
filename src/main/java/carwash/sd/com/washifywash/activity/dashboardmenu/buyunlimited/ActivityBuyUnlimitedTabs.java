/*
 * Shows unlimited wash plans for purchase in one of two modes, chosen by a pair of buttons. The
 * recurring button requests plan type "1" and shows the results in a vertical list. The prepaid
 * button requests plan type "2" and shows them in tabs grouped by duration through
 * BuyUnlimitedTabAdapter. Both buttons go through getServices, which fetches from Repository,
 * drops duplicates and entries with service ID "0", narrows the list to the service IDs passed in
 * the intent when there are any, and then swaps which view is visible. currentPlanType is the
 * shared state that lets a late reply for a mode no longer selected be ignored, and onCreate ends
 * by clicking the recurring button so that mode loads first.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityFaq;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityTermsConditions;
import carwash.sd.com.washifywash.adapter.WashBookUnlimitedAdapter;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ActivityBuyUnlimitedTabs extends ParentWashifyActivity{

    /**
     * Holds the list last built by getServices; it is still null when onCreate builds the first
     * adapter.
     */
    List<UnlimitedService> services;
    private WashBookUnlimitedAdapter adapter;
    Button Service_Recurring;
    Button Service_Prepaid;
    CustomDialog customDialog;
    Gson gson;

    ImageView blank;
    TextView txt_empty;
    ProgressBar progressView;
    public static final String EXTRA_VEHICLE = "vehicle";
    private String vehicleId;
    SaveData saveData;

    TabLayout tabLayout;
    ViewPager viewPager;

    public static final String ARG_SERVICE_IDS="service ids";
    private List<String> serviceIds;
    /**
     * Plan type of the most recent request, "1" or "2"; a success reply carrying any other value
     * is dropped.
     */
    private String currentPlanType;

   RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_unlimited_tabs);
        // 16 is the ActionBar DISPLAY_SHOW_CUSTOM flag, so the bar shows the custom title view set
        // on the next line.
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.title_buy_unlimited);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        if (getIntent().hasExtra(EXTRA_VEHICLE)) {
            vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE);
        }

        // Null when the caller passed no IDs, which leaves every fetched service in the list.
        serviceIds=getIntent().getStringArrayListExtra(ARG_SERVICE_IDS);

        customDialog  = new CustomDialog(this);
        saveData = SaveData.getInstance();

        // Must run before the visibility calls and click listeners below, which use the views it
        // looks up.
        init_widget();
        blank.setVisibility(View.GONE);
        txt_empty.setVisibility(View.GONE);
        setupTermsConditions();
        setupUnlimitedTypeWidgetVisibility();

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);


        TextView faqTV = findViewById(R.id.faq_button);
        if(faqTV!=null) {
            faqTV.setOnClickListener(v -> {
                Intent startIntent = new Intent(getApplicationContext(), ActivityFaq.class);
                startActivity(startIntent);
            });
        }

        //manage adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        //set default animator

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);

        // feed to the adapter

        adapter = new WashBookUnlimitedAdapter(getApplicationContext(), this, services, vehicleId);
        recyclerView.setAdapter(adapter);

        Service_Recurring.setOnClickListener(v -> {
            activateRecurring();
        });

        Service_Prepaid.setOnClickListener(v -> {
            activatePrepaid();

        });
        // Runs the same path as a user tap, so the screen opens on the recurring plans and starts
        // their fetch.
        Service_Recurring.performClick();
    }




        private void activatePrepaid() {
            setupBGVisibility();
            progressView.setVisibility(View.VISIBLE);
            Service_Recurring.setBackground(getResources().getDrawable(R.drawable.btn_recurring_inactive));
            Service_Prepaid.setBackground(getResources().getDrawable(R.drawable.btn_prepaid_active));
            Service_Prepaid.setTextColor(Color.WHITE);
            Service_Recurring.setTextColor(getApplication().getResources().getColor(R.color.unlimitedInactiveTabTextColor));
            Service_Prepaid.setTextColor(getApplication().getResources().getColor(R.color.unlimitedActiveTabTextColor));

            getServices("2");

        }



        private void activateRecurring() {
            setupBGVisibility();
            progressView.setVisibility(View.VISIBLE);
            Service_Recurring.setBackground(getResources().getDrawable(R.drawable.btn_recurring_active));
            Service_Prepaid.setBackground(getResources().getDrawable(R.drawable.btn_prepaid_inactive));
            Service_Recurring.setTextColor(getApplication().getResources().getColor(R.color.unlimitedActiveTabTextColor));
            Service_Prepaid.setTextColor(getApplication().getResources().getColor(R.color.unlimitedInactiveTabTextColor));

            getServices("1");

        }



        /**
         * Shows the empty image and text when the RecyclerView's adapter has zero items and hides
         * them when it has one or more; with no RecyclerView or no adapter it leaves them as they
         * are.
         */
        public void setupBGVisibility() {
            if (recyclerView != null && recyclerView.getAdapter() != null
                    && recyclerView.getAdapter().getItemCount() >= 1) {
                blank.setVisibility(View.GONE);
                txt_empty.setVisibility(View.GONE);
            } else if (recyclerView != null && recyclerView.getAdapter() != null
                    && recyclerView.getAdapter().getItemCount() == 0) {
                blank.setVisibility(View.VISIBLE);
                txt_empty.setVisibility(View.VISIBLE);
            }
        }


        private void setupTermsConditions() {
        TextView tncTV = findViewById(R.id.terms_conditions_tv);
        if(tncTV!=null) {
            tncTV.setOnClickListener(v -> {
                Intent startIntent = new Intent(getApplicationContext(), ActivityTermsConditions.class);
                startActivity(startIntent);
            });
        }
    }

        private void setupUnlimitedTypeWidgetVisibility() {
            LinearLayout selectTypeLayout = findViewById(R.id.select_type);
            // The select_type layout is hidden for the whole life of the screen; nothing here
            // shows it again.
            selectTypeLayout.setVisibility(View.GONE);
        }


        public void init_widget() {

            gson = new GsonBuilder().create();

            blank=(ImageView) findViewById(R.id.no_available);
            txt_empty=(TextView) findViewById(R.id.txt_empty);

            recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
            progressView=(ProgressBar)findViewById(R.id.progress_view);
            Service_Recurring=(Button) findViewById(R.id.btn_recurring);
            Service_Prepaid=(Button) findViewById(R.id.btn_prepaid);

            // The spinner starts visible and is hidden only by a fetch callback for the current
            // mode.
            progressView.setVisibility(View.VISIBLE);

        }


        public void getServices(String plan_type){
            // Recorded before the request so the callbacks can tell whether the user has switched
            // mode since.
            currentPlanType = plan_type;
            Repository.getInstance(this).getUnlimitedServices(plan_type, (list)->{
                // Example: tap recurring, then prepaid quickly; currentPlanType becomes "2", so a
                // late reply for "1" returns here without touching any view.
                if(!plan_type.equals(currentPlanType)){
                    return;
                }
                progressView.setVisibility(View.GONE);
                // LinkedHashSet drops repeats under UnlimitedService's equals and hashCode while
                // keeping the first occurrence of each in server order.
                Set<UnlimitedService> servicesSet = new LinkedHashSet<>(list);
                services = new ArrayList<>(servicesSet);
                // Moves entries with service ID "0" ahead of all others; every other pair compares
                // as equal, and since Collections.sort is stable they keep their order. Example:
                // IDs 4, 0, 9 become 0, 4, 9.
                Collections.sort(services, (o1, o2)->{
                    if(o1.getServiceID().equals("0") && o2.getServiceID().equals("0")){
                        return 0;
                    }
                    else if(o1.getServiceID().equals("0")){
                        return -1;
                    }
                    else if(o2.getServiceID().equals("0")){
                        return 1;
                    }
                    return 0;
                });

                if(serviceIds != null && !serviceIds.isEmpty()){
                    // Lets entries with ID "0" pass the match below.
                    serviceIds.add("0");
                    List<UnlimitedService> matchesServices = new ArrayList<>();
                    // Keeps only services whose ID is in serviceIds, in current order. Example:
                    // IDs 0, 5, 9, 7 with serviceIds 5, 7 give 0, 5, 7, and
                    // removeUnnecessaryService then leaves 5, 7.
                    for (UnlimitedService service : services){
                        if(serviceIds.contains(service.getServiceID())){
                            matchesServices.add(service);
                        }
                    }
                    services = matchesServices;
                }

                removeUnnecessaryService();
                if(plan_type.equals("2")) {
                    // Prepaid mode: the tab strip takes its titles from the pager's adapter, and
                    // the tab adapter splits the services by duration into pages.
                    tabLayout.setupWithViewPager(viewPager);
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    BuyUnlimitedTabAdapter buyUnlimitedTabAdapter = new BuyUnlimitedTabAdapter(this, services, vehicleId);
                    viewPager.setAdapter(buyUnlimitedTabAdapter);
                }
                else {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Recurring mode builds a fresh list adapter on each reply and puts it on the
                    // RecyclerView.
                    recyclerView.setAdapter(new WashBookUnlimitedAdapter(getApplicationContext(), this, services, vehicleId));

                    adapter.notifyDataSetChanged();
                }
                // Runs after the adapter is set, so the empty state is judged by the
                // RecyclerView's adapter at this point.
                setupBGVisibility();
            }, (e)-> {
                // The spinner is hidden only for the current mode, but the error message is shown
                // for any failed request.
                if(plan_type.equals(currentPlanType)){
                    progressView.setVisibility(View.GONE);
                }
                showPopupMessage(getString(R.string.error_failed_get_unlimited));
            });
        }

        /**
         * Removes every entry whose service ID is "0", going through the iterator so the list can
         * be changed while it is walked.
         */
        private void removeUnnecessaryService() {
            Iterator<UnlimitedService> iterator = services.iterator();
            while(iterator.hasNext()){
                UnlimitedService service = iterator.next();
                if(service.getServiceID().equalsIgnoreCase("0")){
                    iterator.remove();
                }
            }
        }

        private void sortServiceByPrice(){
        Collections.sort(services, (o1, o2) -> {
            String price1 = o1.getTotalPrice();
            String price2 = o2.getTotalPrice();
            return Double.compare(Double.parseDouble(price1), Double.parseDouble(price2));
        });
    }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {

            switch (item.getItemId()) {

                // The up arrow set in onCreate closes this screen.
                case android.R.id.home:
                    finish();
                    return true;
                default:
                    break;
            }
            return super.onOptionsItemSelected(item);
        }
}
