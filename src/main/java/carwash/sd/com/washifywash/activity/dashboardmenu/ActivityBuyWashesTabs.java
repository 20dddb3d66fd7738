/*
 * Shows purchasable washes under two tabs, single washes and washbooks, from one Repository load.
 * onCreate sets the title and the list, wires the FAQ button and the tabs, then starts the load.
 * The success callback stores and sorts the full list in washes and selects the single-washes tab.
 * Each tab click restyles both buttons and calls displayWashesList, which builds a filtered copy
 * for a new adapter while washes keeps the full list, so switching tabs needs no reload.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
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

import timber.log.Timber;

public class ActivityBuyWashesTabs extends ParentWashifyActivity {

    public static final String ARG_SHOW_SINGLE_WASHES = "show single washes";
    public static final String ARG_SHOW_WASHBOOKS = "show washbooks";

    private RecyclerView recyclerView;
    private Button washbooksTab;
    private Button singleWashTab;
    private ImageView blank;
    private LinearLayout layoutWashes;

    /**
     * Full sorted list from the last successful load, or null before one; tab switches filter from
     * it without changing it.
     */
    private List<WashBook> washes;

    private WashBookAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_washes_tabs);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.title_buy_washes);
        // The custom view set on the line above must be in place before title_tv can be found
        // inside it.
        TextView textTitile = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
        textTitile.setText(R.string.buy_washes);

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        initWidget();

        blank.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);

        // washes is still null here; displayWashesList later installs its own adapter.
        adapter = new WashBookAdapter(getApplicationContext(), this, washes);
        recyclerView.setAdapter(adapter);

        TextView faq = (TextView) findViewById(R.id.faq_button);

        if (faq != null) {
            faq.setOnClickListener(view -> {
                Intent intentFaq = new Intent(getApplicationContext(), ActivityFaq.class);
                startActivity(intentFaq);
            });
        }

        // Tabs are wired before the load starts; clicks that come before the data only restyle the
        // buttons, because displayWashesList returns early while washes is null.
        setupTabs();

        loadWashBooks();
    }

    private void setupTabs() {
        singleWashTab.setOnClickListener(view -> {showSingleWashes();});
        washbooksTab.setOnClickListener(view -> {showWashbooks();});
    }

    /**
     * Marks the washbooks tab active and the single tab inactive, then lists multi-wash entries
     * only.
     */
    private void showWashbooks() {
        singleWashTab.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_recurring_inactive, getTheme()));
        washbooksTab.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_prepaid_active, getTheme()));
        washbooksTab.setTextColor(Color.WHITE);
        singleWashTab.setTextColor(getApplication().getResources().getColor(R.color.unlimitedInactiveTabTextColor));
        washbooksTab.setTextColor(getApplication().getResources().getColor(R.color.unlimitedActiveTabTextColor));

        displayWashesList(false);
    }

    /**
     * Mirror of showWashbooks, also used as the default view after each successful load.
     */
    private void showSingleWashes() {
        singleWashTab.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_recurring_active, getTheme()));
        washbooksTab.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_prepaid_inactive, getTheme()));
        singleWashTab.setTextColor(getApplication().getResources().getColor(R.color.unlimitedActiveTabTextColor));
        washbooksTab.setTextColor(getApplication().getResources().getColor(R.color.unlimitedInactiveTabTextColor));
        displayWashesList(true);
    }

    public void initWidget() {
        blank = (ImageView) findViewById(R.id.no_available);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutWashes = (LinearLayout) findViewById(R.id.layout_washes);
        singleWashTab = (Button) findViewById(R.id.btn_washes);
        washbooksTab = (Button) findViewById(R.id.btn_washbooks);

        findViewById(R.id.textHead);
    }

    public void getWashBooksByWashesIds(String[] interiorIds) {
        // The progress indicator stays up until one of the two callbacks hides it.
        showProgress(true);
        Repository.getInstance(this).
                getWashbooks(washbooks -> {
                            this.washes = washbooks;
                            sortWashbooks(this.washes);
                            showProgress(false);
                            // Each completed load resets the view to the single-washes tab,
                            // whichever tab was active before.
                            showSingleWashes();
                        }
                        , this::onErrorRetrievingWashBook
                );
    }

    public void loadWashBooks() {
        getWashBooksByWashesIds(null);
    }

    private void sortWashbooks(List<WashBook> washbooks) {
        // Service ID "0" entries go last here and the rest run in descending sorting order, the
        // reverse of the other purchase screens. Example: (0, order 1), (3, order 2), (5, order 7)
        // sort as (5, 7), (3, 2), (0, 1).
        Collections.sort(washbooks, (washBook1, washBook2) -> {
            if (washBook1.getServiceID().equals("0") && washBook2.getServiceID().equals("0")) {
                return 0;
            }
            else if (washBook2.getServiceID().equals("0")) {
                return -1;
            }
            else if (washBook1.getServiceID().equals("0")) {
                return 1;
            }

            return washBook2.getSortingOrder().compareTo(washBook1.getSortingOrder());
        });
    }

    /**
     * Display only the single washes or only the wash packages
     * @param showSingleWashes if true, only the single washes will be shown,
     *                         otherwise only the wash packages will be shown.
     */
    private void displayWashesList(boolean showSingleWashes) {
        // A tab clicked before the first successful load, or after a failed first load, returns
        // here with nothing shown.
        if (washes == null) {
            return;
        }
        // hasMultipleWashes alone splits the two tabs, so each entry appears under exactly one of
        // them.
        List<WashBook> list = new ArrayList<>();
        for (WashBook washBook : washes) {
            if (showSingleWashes) {
                if ( ! washBook.hasMultipleWashes()) {
                    list.add(washBook);
                }
            }
            else if (washBook.hasMultipleWashes()) {
                list.add(washBook);
            }
        }
        recyclerView.setAdapter(new WashBookAdapter(getApplicationContext(), ActivityBuyWashesTabs.this, list));
        // The blank image shows only for an empty list. Otherwise the list is shown and the
        // blank image hidden.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            if (layoutWashes != null) {
                layoutWashes.setVisibility(View.VISIBLE);
            }
            blank.setVisibility(View.GONE);
        } else if (recyclerView.getAdapter().getItemCount() == 0) {
            blank.setVisibility(View.VISIBLE);
        }
    }

    private void onErrorRetrievingWashBook(Throwable throwable) {
        // Failure leaves washes untouched, so the tabs keep whatever was loaded before.
        showProgress(false);
        Timber.e(throwable, "Failed to load washbooks");
        showPopupMessage(getString(R.string.error_failed_load_washbooks));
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
