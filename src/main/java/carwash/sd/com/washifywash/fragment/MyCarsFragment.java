/*
 * Shows the customer's vehicles, with MyCarsViewModel as the data source. Once the activity is
 * created, the fragment builds the view model and lets a ParentWashifyActivity host attach its own
 * observers. It then observes the car list and popup messages, sets up the list UI and sets the
 * action bar. Every resume calls viewModel.start(), and each car list it emits replaces the
 * adapter and toggles the empty-state views. The add button opens ActivityEditVehicle with "from"
 * set to "cars".
 */
package carwash.sd.com.washifywash.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityEditVehicle;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityMyCars;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.adapter.AdapterVehicles;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.Vehicle;
import carwash.sd.com.washifywash.utils.DialogUtil;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;
import carwash.sd.com.washifywash.viewmodels.MyCarsViewModel;

import java.util.List;

public class MyCarsFragment extends Fragment {

    /**
     * Intent extra key, used both when reading the host's intent and when starting the edit
     * screen.
     */
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_CARS = "cars";
    private Bundle extras;
    private MyCarsViewModel viewModel;
    private Button signUpButton;
    private ImageView nothingFoundImage;
    private TextView nothingFoundTv;
    private RecyclerView carsRv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_cars, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment is attached here, since getActivity() is dereferenced without a
        // check.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same view model is returned for as long as the fragment
        // lives.
        viewModel = new ViewModelProvider(this, factory).get(MyCarsViewModel.class);
        if (getActivity() instanceof ParentWashifyActivity) {
            ((ParentWashifyActivity) getActivity()).setupObservers(viewModel);
        }
        // Observers come before initUi, yet populateCarsList can still rely on carsRv and the
        // empty-state views. This holds because LiveData only delivers once the view lifecycle is
        // started, which is after this method returns.
        setupObservers();
        initUi();
        setActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the view model is started again each time the user comes back
        // from the edit screen.
        viewModel.start();
    }

    private void setActionBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null){
            ActionBar bar = activity.getSupportActionBar();
            // setDisplayOptions replaces all display flags, so only the custom view shows; the
            // standard title and home-as-up flags are cleared.
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            bar.setCustomView(R.layout.title_fragment);
            TextView title = bar.getCustomView().findViewById(R.id.title_tv);
            ImageView backButton = bar.getCustomView().findViewById(R.id.back_buton);
            // In MainMenu the back button switches to the home tab, and in ActivityMyCars it acts
            // as a back press. In any other host it does nothing.
            backButton.setOnClickListener(v -> {
                if (getActivity() instanceof MainMenu) {
                    ((MainMenu) getActivity()).setSelectedNavigationItem(R.id.navigation_home);
                } else if (getActivity() instanceof ActivityMyCars) {
                    getActivity().onBackPressed();
                }
            });
            title.setText(getString(R.string.manage_vehicle));
        }
    }

     private void setupObservers() {
        // The fragment's view is the lifecycle owner, so these observers live as long as the view,
        // not the activity.
        viewModel.getCars().observe(getViewLifecycleOwner(), this::populateCarsList);
        // Each message the view model emits is shown as a popup over the host activity.
        viewModel.getShowPopup().observe(getViewLifecycleOwner(), message -> DialogUtil.showPopupMessage(getActivity(), message));
    }

    public void initUi() {
        // Extras come from the host activity's intent and are null when it was started without
        // any.
        extras = getActivity().getIntent().getExtras();

        signUpButton = getView().findViewById(R.id.btn_sign_up);
        signUpButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityEditVehicle.class);
            intent.putExtra(EXTRA_FROM, EXTRA_CARS);
            startActivity(intent);
        });

        nothingFoundTv = getView().findViewById(R.id.nothing_found_tv);
        nothingFoundTv.setVisibility(View.GONE);
        nothingFoundImage = getView().findViewById(R.id.no_available);
        nothingFoundImage.setVisibility(View.GONE);

        carsRv = getView().findViewById(R.id.recycler_view);
        carsRv.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        carsRv.setItemAnimator(itemAnimator);
        carsRv.setNestedScrollingEnabled(false);

        // Only a host intent with "from" set to "editmanage" (case ignored) asks for an explicit
        // load here. In all other cases the list comes only from what the view model emits.
        if (extras != null && "editmanage".equalsIgnoreCase(extras.getString(EXTRA_FROM)))
            viewModel.loadCars(false);

        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if (mobileAppSettings != null) {
            // The colour is applied only when the setting is non-empty; Color.parseColor accepts
            // forms like "#FF0000" and throws IllegalArgumentException on text it cannot parse.
            if (StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor()))
                signUpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mobileAppSettings.getMainButtonColor())));
        }
    }

    private void populateCarsList(List<Vehicle> cars) {
        // A null or empty list shows the empty-state image and text; the adapter below is still
        // built with that list.
        if (cars == null || cars.isEmpty()) {
            nothingFoundImage.setVisibility(View.VISIBLE);
            nothingFoundTv.setVisibility(View.VISIBLE);
        } else {
            nothingFoundImage.setVisibility(View.GONE);
            nothingFoundTv.setVisibility(View.GONE);
        }
        // A new adapter is built for every list the view model emits, replacing the previous one.
        AdapterVehicles adapterVehicles = new AdapterVehicles(getActivity().getApplicationContext(), getActivity(), cars);
        carsRv.setAdapter(adapterVehicles);
    }

}
