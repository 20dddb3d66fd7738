/*
 * Lists the customer's past washes, fetched from the server each time the view is created.
 * onCreateView looks up the views, shows the progress bar and sets up the list with an adapter
 * over the not-yet-loaded field and a slow item animator. It then sends a request built from the
 * stored company, customer and server IDs. The callback hides the progress bar, puts in a new
 * adapter over the returned data and toggles the empty-state views, showing a warning dialog when
 * there is no history or no body. onStart sets a custom action-bar title, and onResume keeps the
 * soft keyboard hidden.
 */
package carwash.sd.com.washifywash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.HistoryAdapter;
import carwash.sd.com.washifywash.model.Model_get_history;
import carwash.sd.com.washifywash.model.SaveMobileDeviceIdRequest;
import carwash.sd.com.washifywash.model.model_data.Model_get_history_data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.CustomDialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHistory extends Fragment {


    /**
     * The adapter set up in onCreateView; once a response arrives, the list shows a newer adapter
     * instead.
     */
    private HistoryAdapter adapter;
    /**
     * Shows the no-history warning; created in init_widget, which needs the host activity.
     */
    CustomDialog customDialog;

    SaveData saveData;
    Gson gson;

    /**
     * Stays null until a response with a body arrives and replaces it with the server's data.
     */
    List<Model_get_history_data> washes;
    RecyclerView recyclerView;
    ProgressBar progressView;
    ImageView blank;
    LinearLayout linear_empty;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null root, so the layout's own root layout parameters are not applied
        // against a parent.
        View view = inflater.inflate(R.layout.fragment_history, null);


        saveData = SaveData.getInstance();

        // Must run before get_wash_history, whose callback can show this dialog.
        init_widget();

        gson = new GsonBuilder().create();

        blank = view.findViewById(R.id.no_available);
        linear_empty = view.findViewById(R.id.linear_empty);

        recyclerView = view.findViewById(R.id.recycler_view);
        progressView = view.findViewById(R.id.progress_view);

        // The progress bar stays visible until either callback of get_wash_history hides it.
        progressView.setVisibility(View.VISIBLE);
        blank.setVisibility(View.GONE);
        linear_empty.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerView.ItemAnimator itemAnimator = new
                DefaultItemAnimator();
        // Items fade in and out over one second each.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setNestedScrollingEnabled(false);

        // washes has not been fetched yet, so this first adapter is built over the field's initial
        // null value.
        adapter = new HistoryAdapter(getContext(), washes);
        recyclerView.setAdapter(adapter);

        get_wash_history();


        // Records in a static field on MainMenu which screen is showing.
        MainMenu.selectedFragment = "history_selected";

        return view;
    }


    public void init_widget() {
        customDialog = new CustomDialog(getActivity());
    }

    /**
     * Sends an asynchronous request built only from the IDs in SaveData and the key; results
     * arrive on the callback below.
     */
    public void get_wash_history() {
        SaveMobileDeviceIdRequest mobileDeviceidreq = new SaveMobileDeviceIdRequest();
        mobileDeviceidreq.setCompanyID(saveData.getPermanentCompanyID());
        mobileDeviceidreq.setCustomerID(saveData.getPermanentCustomerID());
        mobileDeviceidreq.setServerID(saveData.getPermanentServerID());
        mobileDeviceidreq.setKey(Links.Secretkey);

        APIClient.INSTANCE.getMainApi().getHistoryList(mobileDeviceidreq).enqueue(new Callback<Model_get_history>() {

            @Override
            public void onResponse(Call<Model_get_history> call, Response<Model_get_history> response) {
                // Logs the whole body as JSON, which prints "null" when no body came back.
                System.out.println("response : " + gson.toJson(response.body()));
                progressView.setVisibility(View.GONE);
                // The user left this screen before the answer came, so neither the list nor the
                // dialog is shown.
                if (!isAdded()) return;

                // Gson writes a null body as the text "null", so this branch runs only when a body
                // arrived, which Retrofit gives only for a successful HTTP status.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    System.out.println("message : " + response.body().getMessage());

                    washes = response.body().getData();
                    // A fresh adapter over the new list replaces the one set up in onCreateView.
                    recyclerView.setAdapter(new HistoryAdapter(getContext(), washes));
                    adapter.notifyDataSetChanged();

                    if (recyclerView.getAdapter().getItemCount() > 1) {
                        blank.setVisibility(View.GONE);
                        linear_empty.setVisibility(View.GONE);


                    } else if (recyclerView.getAdapter().getItemCount() == 0) {
                        blank.setVisibility(View.VISIBLE);
                        linear_empty.setVisibility(View.VISIBLE);

                        customDialog.warningDialog_custom("No Wash History", "You have no wash history yet", "Okay");

                    }
                } else {
                    // A response without a body gets the same dialog as an empty list but leaves
                    // the empty-state views hidden.
                    customDialog.warningDialog_custom("No Wash History", "You have no wash history yet", "Okay");
                }
            }

            // A network or conversion failure shows the empty-state views and no dialog.
            @Override
            public void onFailure(Call<Model_get_history> call, Throwable t) {
                progressView.setVisibility(View.GONE);
                blank.setVisibility(View.VISIBLE);
                linear_empty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        // Set on each resume so the keyboard stays hidden here, even if the feedback screen last
        // asked for it to be shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle();
    }

    /**
     * Only acts when the action bar already has a custom view; it then replaces it with this
     * screen's title layout and turns off the home and up buttons.
     */
    private void setTitle() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null ) {

            if (activity.getSupportActionBar() != null) {
                if (activity.getSupportActionBar().getCustomView() != null) {

                    activity.getSupportActionBar().setHomeButtonEnabled(false);
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    activity.getSupportActionBar().setCustomView(R.layout.title_fragment);

                    final TextView tv = activity.getSupportActionBar().getCustomView().findViewById(R.id.title_tv);
                    final ImageView backButton = activity.getSupportActionBar().getCustomView().findViewById(R.id.back_buton);
                    // The back button does something only when the host is MainMenu, where it
                    // switches to the home item; elsewhere a tap does nothing.
                    backButton.setOnClickListener(view -> {
                        if (getActivity() instanceof MainMenu) {
                            ((MainMenu) getActivity()).setSelectedNavigationItem(R.id.navigation_home);
                        }
                    });

                    tv.setText(getString(R.string.wash_history));

                }
            }
        }
    }
}
