/*
 * Shows the customer's wash wallet: a list of available washbooks from a WashWalletViewModel, with
 * an image and a text shown instead when the list is null or empty. Once the host activity exists,
 * the fragment builds a view model scoped to itself and lets a ParentWashifyActivity host add its
 * own observers. It then observes the washes list through the view lifecycle, looks up its views
 * and calls start on the view model. Each list that arrives is sorted so expired washbooks come
 * last and is put in a new adapter. Every start puts a custom title bar on the action bar, and
 * tapping any row opens the redeem screen.
 */
package carwash.sd.com.washifywash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemFaq;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemWashes;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.AvailableWashBookAdapter;
import carwash.sd.com.washifywash.model.AvailableWashbook;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.viewmodels.WashWalletViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Acts as the item click listener for its own adapter, so taps on washbook rows come back to
 * onClick here.
 */
public class AvailableWashesFragment extends Fragment
        implements ItemClickListener {

    /**
     * Scoped to this fragment through the ViewModelProvider owner, so a fragment that is recreated
     * on the same owner gets the same instance back.
     */
    private WashWalletViewModel viewModel;
    private RecyclerView washesRv;
    private TextView nothingFoundTv;
    private ImageView nothingFoundImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated layout to the fragment manager. Views are
        // looked up later, in initUi, through getView().
        return inflater.inflate(R.layout.fragment_available_washes,
                container,
                false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The Android factory needs the Application, so getActivity() must not be null here; that
        // holds because this runs in onActivityCreated.
        ViewModelProvider.AndroidViewModelFactory factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(this, factory).get(WashWalletViewModel.class);


        // A ParentWashifyActivity host registers its own observers on this same view model, so
        // both the host and this fragment react to its data.
        if (getActivity() instanceof ParentWashifyActivity) {
            ((ParentWashifyActivity) getActivity())
                    .setupObservers(viewModel);
        }

        // Observers are registered before initUi looks up the views that populateWashesList
        // changes. Delivery follows the view lifecycle, which reaches the started state only after
        // this method, so the views are already set when data arrives.
        setupObservers();
        initUi();
        // Called last, after the observers and views are ready to receive whatever start produces.
        viewModel.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle();
    }

    /**
     * Runs on every onStart, so the title bar is rebuilt each time the fragment comes back into
     * view.
     */
    private void setTitle() {

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            if (activity.getSupportActionBar() != null) {
                ActionBar supportActionBar = activity.getSupportActionBar();

                // setDisplayOptions with one flag replaces all display options, leaving only the
                // custom view shown (no default title or home icon).
                supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                supportActionBar.setCustomView(R.layout.title_fragment);

                final TextView tv = supportActionBar.getCustomView().findViewById(R.id.title_tv);
                final View backButton = supportActionBar.getCustomView().findViewById(R.id.back_buton);
                // Inside MainMenu the back button switches the bottom navigation to home; in any
                // other host it falls back to the normal back press.
                backButton.setOnClickListener(v -> {

                    if (getActivity() instanceof MainMenu) {
                        ((MainMenu) getActivity()).setSelectedNavigationItem(R.id.navigation_home);
                    } else {
                        getActivity().onBackPressed();
                    }
                });

                tv.setText(getString(R.string.wash_wallet));
            }
        }
    }

    private void initUi() {

        // Both empty-state views start hidden; populateWashesList decides their visibility once
        // data arrives.
        nothingFoundTv = getView().findViewById(R.id.nothing_found_tv);
        nothingFoundTv.setVisibility(View.GONE);

        nothingFoundImage = getView().findViewById(R.id.no_available);
        nothingFoundImage.setVisibility(View.GONE);

        washesRv = getView().findViewById(R.id.recycler_view);
        washesRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The FAQ button is optional in the layout; when the id is missing the null check skips
        // the listener.
        final TextView faqButton = getView().findViewById(R.id.redeem_faq_button);
        if (faqButton != null) {
            faqButton.setOnClickListener(v ->
                    startActivity(new Intent(getActivity().getApplicationContext(), ActivityRedeemFaq.class))
            );
        }
    }

    private void setupObservers() {

        // The observer follows this fragment's view lifecycle, not the host activity's.
        viewModel.getWashesList().observe(getViewLifecycleOwner(), data -> {
            populateWashesList(data);
        });

    }

    /**
     * Sorts the list in place, sets the empty-state views and replaces the adapter; it handles
     * null data as well as an empty list.
     */
    private void populateWashesList(List<AvailableWashbook> data) {

        // expired washbooks go to the end of the list
        if (data != null) {
            // Collections.sort is stable, so each group keeps its order. Example: [A expired, B, C
            // expired, D] becomes [B, D, A, C].
            Collections.sort(data, (o1, o2) -> {
                if (o1.isExpired() == true && o2.isExpired() == false)
                    return 1;
                if (o1.isExpired() == false && o2.isExpired() == true)
                    return -1;
                else return 0;
            });
        }

        // A null list and an empty list both count as nothing found and show the image and text.
        if (data != null && !data.isEmpty()) {
            nothingFoundImage.setVisibility(View.GONE);
            nothingFoundTv.setVisibility(View.GONE);
        } else {
            nothingFoundImage.setVisibility(View.VISIBLE);
            nothingFoundTv.setVisibility(View.VISIBLE);
        }

        // A new adapter is built for each emission instead of updating the old one, so the whole
        // list is redrawn; data may be null here.
        AvailableWashBookAdapter adapter = new AvailableWashBookAdapter(getActivity().getApplicationContext(),
                data,
                this);
        washesRv.setAdapter(adapter);

    }

    /**
     * Passes a renew-status change for one washbook to the view model.
     */
    private void updateRenewStatus(AvailableWashbook wash, boolean status) {
        viewModel.changeRenewStatus(wash, status);
    }


    /**
     * Position and long-click are ignored: every row opens ActivityRedeemWashes with no extras.
     */
    @Override
    public void onClick(View view, int position, boolean isLongClick) {

        final Intent intent = new Intent(getActivity(),
                ActivityRedeemWashes.class);

        startActivity(intent);

    }
}
