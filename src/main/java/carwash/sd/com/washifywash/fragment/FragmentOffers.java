/*
 * Shows the customer's offers list. On view creation it builds the list UI, then posts the stored
 * server, customer and company IDs to the offers API and fills the RecyclerView from the reply.
 * The reply also decides whether the empty-state image and text show. The first offer's unseen
 * count is saved and pushed to the main menu badge. While the fragment is registered on the
 * default EventBus, a Db_Update event whose message is "update" runs the same load again.
 */
package carwash.sd.com.washifywash.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.WashOffersAdapter;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.Model_Offers;
import carwash.sd.com.washifywash.model.Model_Offers_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.Db_Update;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentOffers extends Fragment {

    RecyclerView offersRv;
    Gson gson;
    ProgressBar progressView;
    ImageView blank;
    TextView infoTxt;
    SaveData store_data;
    /**
     * Holds the offers from the latest successful reply; it is the same list handed to the
     * adapter.
     */
    List<Model_Offers_Data> listoffers;
    EventBus myEventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view gets no layout params from the container.
        View rootView = inflater.inflate(R.layout.fragment_offers, null);
        myEventBus = EventBus.getDefault();
        // onEvent only receives events while this registration holds; onPause removes it, and
        // onResume registers again.
        EventBus.getDefault().register(this);
        store_data = SaveData.getInstance();

        // Must run before loadOffers, because the request callback uses gson, blank and infoTxt,
        // which initUi sets.
        initUi(rootView);
        offersRv = rootView.findViewById(R.id.recycler_view);
        progressView = rootView.findViewById(R.id.progress_view);
        // Stays visible until the request ends; both onResponse and onFailure hide it.
        progressView.setVisibility(View.VISIBLE);
        offersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Rows fade in and out over 1000 ms each.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        offersRv.setItemAnimator(itemAnimator);
        offersRv.setNestedScrollingEnabled(false);
        loadOffers();

        // Records in MainMenu's static field that the offers screen is the one showing.
        MainMenu.selectedFragment = "offers_selected";
        return rootView;
    }

    public void initUi(View rootView) {
        gson = new GsonBuilder().create();
        blank = rootView.findViewById(R.id.no_available);
        blank.setVisibility(View.GONE);
        infoTxt = rootView.findViewById(R.id.nothing_found_tv);
        // The text view may not exist in this layout, so every use of infoTxt is null-checked.
        if (infoTxt != null) infoTxt.setVisibility(View.GONE);
    
        Button joinTextClubBtn = rootView.findViewById(R.id.join_text_club_btn);
        if (joinTextClubBtn != null) {
            // The button is optional in the layout; when present it opens the join link from the
            // string resources in whatever app handles ACTION_VIEW.
            joinTextClubBtn.setOnClickListener(v -> openUrl(getString(R.string.join_text_club_url)));
        }
    }
    
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the title and back button are applied again each time the
        // fragment comes back to the foreground.
        setActionBar();
    }

    private void setActionBar() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {
            // Replaces the bar's custom view; the title and back button below are looked up inside
            // this new view.
            appCompatActivity.getSupportActionBar().setCustomView(R.layout.title_fragment);
            appCompatActivity.getSupportActionBar().setHomeButtonEnabled(false);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);


            TextView title = appCompatActivity.getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
            title.setText(getString(R.string.offers_promotions));

            ImageView backButton = appCompatActivity.getSupportActionBar().getCustomView().findViewById(R.id.back_buton);
            // Sends the user to the home tab only when the host is MainMenu; in any other host the
            // tap does nothing.
            backButton.setOnClickListener(v -> {
                if (getActivity() instanceof MainMenu) {
                    ((MainMenu) getActivity()).setSelectedNavigationItem(R.id.navigation_home);
                }
            });
        }
    }

    public void loadOffers() {
        MainApi api = APIClient.INSTANCE.getMainApi();
        BasicInformationRequest sendDatamodel = new BasicInformationRequest();
        sendDatamodel.setServerID(store_data.getPermanentServerID());
        sendDatamodel.setCustomerID(store_data.getPermanentCustomerID());
        sendDatamodel.setCompanyID(store_data.getPermanentCompanyID());
        sendDatamodel.setKey(Links.Secretkey);

        // Retrofit's enqueue runs the call off the main thread and delivers the callbacks on the
        // main thread.
        Call<Model_Offers> call = api.getOffers(sendDatamodel);
        call.enqueue(new Callback<Model_Offers>() {
            @Override
            public void onResponse(Call<Model_Offers> call, Response<Model_Offers> response) {
                progressView.setVisibility(View.GONE);
                // The screen was closed before the answer came, so there is no context to show it.
                if (getContext() == null) return;

                // Gson writes a null body as the text null, so this is a null check on the body;
                // an empty or failed reply shows the error toast instead.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    // Only a status whose JSON form is exactly 0 takes this branch; a quoted
                    // string "0" would not match.
                    if (gson.toJson(response.body().getStatus()).equalsIgnoreCase("0")) {
                        blank.setVisibility(View.VISIBLE);
                        if (infoTxt != null) infoTxt.setVisibility(View.VISIBLE);

                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        listoffers = response.body().getData();
                        // Each load creates a new adapter rather than updating the old one.
                        offersRv.setAdapter(new WashOffersAdapter(getContext(), listoffers));
                        if (!response.body().getData().isEmpty()) {
                            // The unseen count is read only from the first offer and arrives as a
                            // string. For example, "4" sets the badge to 4, and a non-numeric
                            // string throws NumberFormatException.
                            int countNotSeen = Integer.parseInt(response.body().getData().get(0).getCountNotSeen());
                            onUnreadOffersUpdate(countNotSeen);
                        }


                        // Decides the empty state from the adapter's count. For example, 3 offers
                        // hide the image and text, and 0 shows them.
                        if (offersRv.getAdapter().getItemCount() > 0) {
                            blank.setVisibility(View.GONE);
                            if (infoTxt != null) infoTxt.setVisibility(View.GONE);
                        } else if (offersRv.getAdapter().getItemCount() == 0) {
                            blank.setVisibility(View.VISIBLE);
                            if (infoTxt != null) infoTxt.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "An error occurred", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Model_Offers> call, Throwable t) {
                // A network failure shows the empty state but no toast.
                progressView.setVisibility(View.GONE);
                blank.setVisibility(View.VISIBLE);
                if (infoTxt != null) infoTxt.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The count is saved and the badge refreshed only when the host is MainMenu; in any other host
     * the count is dropped.
     */
    private void onUnreadOffersUpdate(int offersNo) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity instanceof MainMenu) {
            store_data.SaveBadgeOfferNo(offersNo);
            ((MainMenu) appCompatActivity).updateBadge();
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(Db_Update  event) {
        // The message match ignores case, so "UPDATE" also triggers a reload.
        if (event.getMessage().equalsIgnoreCase("update")) {
            loadOffers();
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
            super.onPause();

    }

    @Override
    public void onResume() {
        // Keeps the soft keyboard hidden when the screen returns.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The first resume finds the registration from onCreateView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();

    }

}
