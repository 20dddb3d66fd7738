/*
 * Lists washes and washbooks from the Repository for purchase, narrowed by a mode read from the
 * launching intent. processExtras sets showSingleWashes and showWashbooks before the layout is
 * built, because the title and the header in initWidget depend on them. Every load goes through
 * getWashBooksByWashesIds. Its success callback replaces washes, sorts it and passes it to
 * displayWashesList, which filters first by kind with filterWashbookList, then by allowed type IDs
 * with filterWashBooksByWashesIds, and finally installs a new adapter. The two tab helpers drive
 * this same load path with different arguments and restyle their buttons.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import carwash.sd.com.washifywash.adapter.WashBookAdapter;
import carwash.sd.com.washifywash.model.model_data.WashBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class that is used to display the list of available washes (or washbooks) for purchase.
 * This class can also be used to only display single washes, or only washbooks.
 */
public class ActivityBuyWashes extends ParentWashifyActivity {

    /**
     * Intent extra keys read in processExtras; if either key is present, the other one defaults to
     * false when missing.
     */
    public static final String ARG_SHOW_SINGLE_WASHES = "show single washes";
    public static final String ARG_SHOW_WASHBOOKS = "show washbooks";

    private RecyclerView recyclerView;
    private ProgressBar progressView;
    private ImageView blank;
    private LinearLayout layoutWashes;

    /**
     * Null until the first successful load; after that it is replaced by each load and reassigned
     * again by each filter step, so it holds the list that was last displayed.
     */
    private List<WashBook> washes;

    private WashBookAdapter adapter;

    /**
     * Mode flags from processExtras: both are true by default, and when only one is true the list
     * is restricted to that kind.
     */
    private boolean showSingleWashes;
    private boolean showWashbooks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the title check and initWidget below, because both read the mode flags.
        processExtras();

        setContentView(R.layout.activity_buy_washes);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.title_buy_washes);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        // The title changes only in washbooks-only mode; the null check covers a custom title
        // layout that lacks that view.
        if (showWashbooks && !showSingleWashes) {
            TextView titleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
            if (titleTextView != null) {
                titleTextView.setText(R.string.title_buy_wash_book);
            }
        }

        initWidget();

        blank.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);

        // washes is still null here; the real list arrives later through displayWashesList, which
        // installs its own adapter.
        adapter = new WashBookAdapter(getApplicationContext(), this, washes);
        recyclerView.setAdapter(adapter);

        TextView faq = (TextView) findViewById(R.id.faq_button);
        if (faq != null) {
            faq.setOnClickListener((view) -> {
                Intent intent = new Intent(getApplicationContext(), ActivityFaq.class);
                intent.putExtra(ActivityFaq.IS_SHOWING_SEPARATE_SINGLE_WASH_FAQ_ARG, true);
                startActivity(intent);
            });
        }

        // Hide the interior and exterior tabs.
        View linearLayoutTabs = (View) findViewById(R.id.select_type);
        if (linearLayoutTabs != null) {
            linearLayoutTabs.setVisibility(View.GONE);
        }

        // Passing false requests no washbooks-only filtering, and the null ID list means the kind
        // filter follows only the intent's mode.
        getWashes(false);
    }

    /**
     * Wires the interior and exterior tabs. Each click reloads from the Repository restricted to
     * that tab's ID array, marks its own button active and the other inactive, and toggles the
     * extra-charge note, which is visible only for interior.
     */
    private void initInteriorAndExteriorTabs() {
        // Interior and Exterior tabs
        Button tabShowInteriorWashes = (Button) findViewById(R.id.btn_interior_washes);
        Button tabShowExteriorWashes = (Button) findViewById(R.id.btn_exterior_washes);
        TextView extraChargeTextView = (TextView) findViewById(R.id.extraChargedTextView);

        if (tabShowInteriorWashes != null && tabShowExteriorWashes != null) {
            tabShowInteriorWashes.setOnClickListener((view) -> {
                getWashBooksByWashesIds(getResources().getStringArray(R.array.signle_wash_interior_ids), false);
                tabShowExteriorWashes.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_prepaid_inactive));
                tabShowExteriorWashes.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_inactive));
                tabShowInteriorWashes.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_recurring_active));
                tabShowInteriorWashes.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_active));
                if (extraChargeTextView != null) {
                    extraChargeTextView.setVisibility(View.VISIBLE);
                }
            });

            // Show interior washes by default.
            tabShowInteriorWashes.performClick();

            // This listener is attached after the default click above, so that click loads only
            // interior washes.
            tabShowExteriorWashes.setOnClickListener((view) -> {
                getWashBooksByWashesIds(getResources().getStringArray(R.array.signle_wash_exterior_ids), false);
                tabShowInteriorWashes.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_recurring_inactive));
                tabShowInteriorWashes.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_inactive));
                tabShowExteriorWashes.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_prepaid_active));
                tabShowExteriorWashes.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_active));
                if (extraChargeTextView != null) {
                    extraChargeTextView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Same pattern for the single-washes and washbooks pair: the single tab calls getWashes(false)
     * and the washbooks tab calls getWashes(true).
     */
    private void initSingleAndWashBooksTabs() {
        Button singleWashesTab = (Button) findViewById(R.id.btn_single_washes);
        Button washBooksTab = (Button) findViewById(R.id.btn_wash_books);

        if (singleWashesTab != null && washBooksTab != null) {
            // Show single washes by default.
            singleWashesTab.setOnClickListener((view) -> {
                getWashes(false);
                washBooksTab.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_prepaid_inactive));
                washBooksTab.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_inactive));
                singleWashesTab.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_recurring_active));
                singleWashesTab.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_active));
            });
            // Clicked before the washbooks listener is set, so setup triggers exactly one load, of
            // single washes.
            singleWashesTab.performClick();

            washBooksTab.setOnClickListener((view) -> {
                getWashes(true);
                singleWashesTab.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_recurring_inactive));
                singleWashesTab.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_inactive));
                washBooksTab.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_prepaid_active));
                washBooksTab.setTextColor(getResources().getColor(R.color.color_buy_wash_sub_tab_active));
            });
        }
    }

    /**
     * Retrieve the extras from the calling intent, and determine whether
     * we should only display single washes, washbook packages, or both
     * by default.
     */
    private void processExtras() {

        // Example: extras holding only ARG_SHOW_WASHBOOKS set to true give washbooks-only mode,
        // while no extras, or extras with neither key, give both kinds.
        final Bundle extras = getIntent().getExtras();
        if (extras != null && (extras.containsKey(ARG_SHOW_SINGLE_WASHES)
                || extras.containsKey(ARG_SHOW_WASHBOOKS))) {
            showSingleWashes = extras.getBoolean(ARG_SHOW_SINGLE_WASHES, false);
            showWashbooks = extras.getBoolean(ARG_SHOW_WASHBOOKS, false);
        } else {
            showSingleWashes = true;
            showWashbooks = true;
        }
    }

    public void initWidget() {
        blank = (ImageView) findViewById(R.id.no_available);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutWashes = (LinearLayout) findViewById(R.id.layout_washes);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        progressView.setVisibility(View.VISIBLE);

        View textHead = (View) findViewById(R.id.textHead);
        // The header is shown whenever washbooks are part of the mode, including the default
        // both-kinds mode.
        if (showWashbooks && textHead != null) {
            textHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The array lists allowed washbook type IDs, or is null for no ID filter; showWashbooks here
     * is the per-call washbooks-only request and shadows the mode field of the same name.
     */
    public void getWashBooksByWashesIds(String[] interiorIds, boolean showWashbooks) {
        Repository.getInstance(this).
                getWashbooks(washbooks -> {
                    // Each success replaces the whole list, so filtering from an earlier load does
                    // not carry over.
                    this.washes = washbooks;
                    sortWashbooks(this.washes);
                    displayWashesList(interiorIds, showWashbooks);
                }
                        , this::onErrorRetrievingWashBook
                );
    }

    public void getWashes(boolean showWashbooks) {
        getWashBooksByWashesIds(null, showWashbooks);
    }

    private void sortWashbooks(List<WashBook> washbooks) {
        Collections.sort(washbooks, (washBook1, washBook2) -> {
            // Service ID "0" entries come before all others. Pairs where both or neither ID is "0"
            // fall back to sorting order, so zero-ID entries are also ordered among themselves.
            // Example: (0, order 5), (4, order 1), (0, order 2) sort as (0, 2), (0, 5), (4, 1).
            boolean isZero1 = washBook1.getServiceID().equals("0");
            boolean isZero2 = washBook2.getServiceID().equals("0");
            if (isZero1 && !isZero2) {
                return -1;
            } else if (isZero2 && !isZero1) {
                return 1;
            }
            return washBook1.getSortingOrder().compareTo(washBook2.getSortingOrder());
        });
    }

    private void displayWashesList(String[] interiorIds, boolean showWashbooks) {
        progressView.setVisibility(View.GONE);

        // Kind filter: a true argument keeps only multi-wash entries; otherwise the both-kinds
        // mode keeps everything, and any other mode filters by the mode flags.
        if (showWashbooks) {
            filterWashbookList(true);
        } else if (this.showWashbooks && this.showSingleWashes) {
            // Both kinds are shown, nothing to filter.
        } else {
            filterWashbookList(false);
        }

        // Runs after the kind filter, so ID filtering sees only entries that survived it.
        filterWashBooksByWashesIds(interiorIds);
        // A new adapter bound to the filtered list replaces whatever adapter was set before.
        recyclerView.setAdapter(new WashBookAdapter(getApplicationContext(), ActivityBuyWashes.this, washes));
        adapter.notifyDataSetChanged();
        // More than one row shows the list container and hides the placeholder, and zero rows show
        // the placeholder. Exactly one row changes neither, so both keep their earlier state.
        if (recyclerView.getAdapter().getItemCount() > 1) {
            if (layoutWashes != null) {
                layoutWashes.setVisibility(View.VISIBLE);
            }
            blank.setVisibility(View.GONE);
        } else if (recyclerView.getAdapter().getItemCount() == 0) {
            blank.setVisibility(View.VISIBLE);
        }
    }

    private void onErrorRetrievingWashBook(Throwable throwable) {
        // On failure washes keeps its previous contents and the list is not redrawn; the spinner
        // is hidden and a popup is shown.
        progressView.setVisibility(View.GONE);
        Log.e(getClass().getSimpleName(), "Failed to load washbooks", throwable);
        showPopupMessage(getString(R.string.error_failed_load_washbooks));
    }

    /**
     * Filter out a list of washes and only return the washes or packages
     * @param showWashbooks if true, only the wash packages will be returned,
     *                      otherwise only single washes will be returned.
     */
    private void filterWashbookList(boolean showWashbooks) {
        // Traced case by case: a true argument keeps only multi-wash entries in every mode. A
        // false argument keeps multi-wash entries in washbooks-only mode and single entries in
        // single-only mode. It keeps nothing when both flags are equal, so extras that set both
        // keys to false produce an empty list; displayWashesList avoids the both-true case by not
        // calling this.
        List<WashBook> list = new ArrayList<>();
        for (WashBook washBook : washes) {
            if (showWashbooks && washBook.hasMultipleWashes()) {
                list.add(washBook);
            } else {
                if (this.showWashbooks && !this.showSingleWashes) {
                    if (washBook.hasMultipleWashes()) {
                        list.add(washBook);
                    }
                } else if (this.showSingleWashes && !this.showWashbooks) {
                    if (!showWashbooks) {
                        if (!washBook.hasMultipleWashes()) {
                            list.add(washBook);
                        }
                    }
                }
            }
        }
        // washes now points at the filtered copy; the previous list object itself is not modified.
        washes = list;
    }

    /**
     * Filter out all but the allowed washes for display. If parameter is
     * null or has zero elements, nothing is filtered out.
     * @param allowedWashIds the allowed wash book type IDs
     */
    private void filterWashBooksByWashesIds(String[] allowedWashIds) {
        if (allowedWashIds == null || allowedWashIds.length == 0) {
            return;
        }

        List<WashBook> list = new ArrayList<>();
        // The outer loop runs over IDs and the inner one over washes, so a washbook is added once
        // per matching ID, and an ID listed twice, even with different case, duplicates its
        // entries. Matching ignores case, so "ab" matches type ID "AB".
        for (String washBookTypeID : allowedWashIds) {
            for (WashBook washBook : washes) {
                if (washBookTypeID.equalsIgnoreCase(washBook.getWashBookTypeID())) {
                    list.add(washBook);
                }

            }

        }
        // Re-sorting restores the service-ID and sorting-order ordering that the ID-by-ID
        // collection loop does not preserve.
        sortWashbooks(list);
        washes = list;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
