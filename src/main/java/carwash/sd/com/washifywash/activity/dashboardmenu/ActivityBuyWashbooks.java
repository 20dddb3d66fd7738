/*
 * Loads washbooks from the Repository and lists, for purchase, only those offering more than one
 * wash. onCreate sets up the action bar and looks up the views through initUi. It then attaches an
 * adapter over the initially empty washes list and requests data. The Repository answers through
 * handleWashBook on success or onErrorRetrievingWashBook on failure. Both callbacks hide the
 * progress bar, but only the success path fills washes, sorts it and swaps in a fresh adapter.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.adapter.WashBookAdapter;
import carwash.sd.com.washifywash.model.model_data.WashBook;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Display the list of available washbooks for a customer to purchase
 */
public class ActivityBuyWashbooks extends ParentWashifyActivity {

    RecyclerView recyclerView;
    ProgressBar progressView;
    ImageView blank;
    Gson gson;
    SaveData saveData;
    private WashBookAdapter adapter;
    /**
     * Starts empty so the first adapter has a list to bind to; handleWashBook appends to this same
     * list instead of replacing it.
     */
    List<WashBook> washes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_washes);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.title_buy_washes);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);

        saveData = SaveData.getInstance();

        // initUi must run before the following lines, which use the blank and recyclerView views
        // it looks up.
        initUi();

        blank.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);

        adapter = new WashBookAdapter(getApplicationContext(), this, washes);
        recyclerView.setAdapter(adapter);

        getWashBooks();
    }


    public void initUi() {
        this.gson = new GsonBuilder()
                .create();

        blank = (ImageView) findViewById(R.id.no_available);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        // The spinner stays visible until one of the Repository callbacks hides it.
        progressView.setVisibility(View.VISIBLE);
    }

    public void getWashBooks() {
        Repository.getInstance(this).
                getWashbooks(this::handleWashBook
                        , this::onErrorRetrievingWashBook
                );

    }

    private void handleWashBook(List<WashBook> washBooks) {
        progressView.setVisibility(View.GONE);
        for (WashBook washbook : washBooks) {
            // Only washbooks whose wash number parses to an integer above 1 are kept: "5" is kept,
            // "1" is dropped, and text that fails to parse counts as 0 and is dropped.
            int number = 0;
            try {
                number = Integer.parseInt(washbook.getWashNumber());
            } catch (Throwable t) {
            }
            if (number > 1) {
                washes.add(washbook);
            }

        }
        //Sort washbooks and display the ones with service ID "0" first
        sortWashbooks(washes);
        // A new adapter over washes replaces the one set in onCreate.
        recyclerView.setAdapter(new WashBookAdapter(getApplicationContext(), ActivityBuyWashbooks.this, washes));
        adapter.notifyDataSetChanged();
        // More than one row hides the placeholder and zero rows show it; with exactly one row
        // neither branch runs, so the placeholder keeps the GONE state set in onCreate.
        if (recyclerView.getAdapter().getItemCount() > 1) {
            blank.setVisibility(View.GONE);
        } else if (recyclerView.getAdapter().getItemCount() == 0) {
            blank.setVisibility(View.VISIBLE);
        }
    }

    private void sortWashbooks(List<WashBook> washbooks) {
        // Washbooks with service ID "0" sort before all others and tie with each other; the rest
        // follow the natural order of getSortingOrder. For example, service IDs 3, 0 and 7 with
        // sorting orders 2, 9 and 1 end up as 0, 7, 3.
        Collections.sort(washbooks, (washBook1, washBook2) -> {
            if (washBook1.getServiceID().equals("0")) {
                return washBook2.getServiceID().equals("0") ? 0 : -1;
            } else if (washBook2.getServiceID().equals("0")) {
                return 1;
            }
            return washBook1.getSortingOrder().compareTo(washBook2.getSortingOrder());
        });
    }

    private void onErrorRetrievingWashBook(Throwable throwable) {
        // On failure the list stays empty; the cause is logged and an error popup is shown.
        progressView.setVisibility(View.GONE);
        Log.e(getClass().getSimpleName(), "Failed to load washbooks", throwable);
        showPopupMessage(getString(R.string.error_failed_load_washbooks));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow set in onCreate closes this screen, and returning true marks the event as
        // handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
