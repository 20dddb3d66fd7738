/*
 * Lets the user pick a state and then a location. The activity itself decides nothing: clicks are
 * forwarded to SelectLocationViewModel, and its LiveData values are rendered as views or picker
 * dialogs. Picking a state passes its key to the view model, and picking from the location list
 * passes the whole LocationByState. The view model's emissions fill in the chosen names, enable
 * the address field and the submit button, and open the thank-you screen.
 */
package carwash.sd.com.washifywash.activity.locations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou;
import carwash.sd.com.washifywash.activity.profile.ListDialogFragment;
import carwash.sd.com.washifywash.model.LocationByState;
import carwash.sd.com.washifywash.model.model_data.State;
import carwash.sd.com.washifywash.viewmodels.SelectLocationViewModel;

import java.util.List;

public class SelectLocationActivity extends ParentWashifyActivity {

    private SelectLocationViewModel viewModel;
    private Button submitBtn;
    private EditText stateEdittext;
    private EditText addressEdittext;
    private TextView stateLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        getSupportActionBar().hide();

        // Built through the factory from ParentWashifyActivity; a ViewModelProvider-scoped
        // instance outlives configuration changes.
        viewModel = new ViewModelProvider(this, getViewModelFactory())
                .get(SelectLocationViewModel.class);
        // setupUi must precede setupObservers, because LiveData that already has a value calls its
        // observer on observe, and the observers touch the views bound here.
        setupUi();
        setupObservers();

    }

    private void setupObservers() {
        if(viewModel != null) {
            // Each observer is tied to this activity's lifecycle and maps one view-model stream to
            // one view update or dialog.
            viewModel.getShowPopup().observe(this, this::showPopupMessage);
            viewModel.getShowProgress().observe(this, this::showProgress);
            viewModel.getShowNextScreen().observe(this, v -> showNextScreen());
            viewModel.getEnableLocationSelector().observe(this, this::enableLocationSelector);
            viewModel.getIsButtonEnabled().observe(this, this::setBtnEnabled);
            viewModel.getLocations().observe(this, this::showAddressSelector);
            // A null state list hides the state input and its label; a non-null list opens the
            // state picker dialog.
            viewModel.getStates().observe(this, locationByStates ->{
                if(locationByStates == null) {
                    hideStateSelector();
                } else {
                    showStateSelector(locationByStates);
                }
            });
            viewModel.getSelectedLocationName().observe(this, this::showSelectedLocation);
            viewModel.getSelectedState().observe(this, this::setSelectedState);
            viewModel.getShowNextScreen().observe(this, v -> showNextScreen());
        }
    }

    private void setupUi() {
        stateEdittext = findViewById(R.id.state_edittext);
        addressEdittext = findViewById(R.id.address_edittext);
        submitBtn = findViewById(R.id.submit_btn);
        stateLabel = findViewById(R.id.state_label);

        // The inputs act as click targets that open pickers; the view model decides what each
        // click shows.
        stateEdittext.setOnClickListener(view -> viewModel.onStatesInputClicked());

        addressEdittext.setOnClickListener(view -> viewModel.onAddressInputClicked());

        submitBtn.setOnClickListener(view -> {
            viewModel.onSubmitBtnClicked();
        });
    }

    public void showStateSelector(List<State> locations) {
        // On a pick, the state name is written into the field at once and only the state's key
        // goes to the view model.
        new ListDialogFragment<>(locations, null, (ListDialogFragment.OnItemSelectedListener<State>) state -> {
            stateEdittext.setText(state.getName());
            viewModel.onStateSelected(state.getKey());
        }).show(getSupportFragmentManager(), "ListDialogFragment");
    }

    /**
     * The address text is not set here; it arrives through the selected-location-name observer
     * once the view model handles the pick.
     */
    public void showAddressSelector(List<LocationByState> locations) {
        new ListDialogFragment<>(locations, null,
                (ListDialogFragment.OnItemSelectedListener<LocationByState>) location -> {
                    viewModel.onLocationSelected(location);
                }).show(getSupportFragmentManager(), "ListDialogFragment");
    }

    public void hideStateSelector() {
        stateEdittext.setVisibility(View.GONE);
        stateLabel.setVisibility(View.GONE);
    }

    public void showSelectedLocation(String locationName) {
        addressEdittext.setText(locationName);
    }

    public void setBtnEnabled(boolean enabled) {
        submitBtn.setEnabled(enabled);
    }

    /**
     * Finishing after the start removes this screen from the back stack; the splash then moves on
     * to the main menu.
     */
    public void showNextScreen() {
        Intent intent = new Intent(this, SplashScreenThankYou.class);
        startActivity(intent);
        finish();
    }

    public void setSelectedState(String state) {
        stateEdittext.setText(state);
    }

    /**
     * Whether the address input accepts clicks is decided entirely by the view model's
     * enableLocationSelector stream.
     */
    public void enableLocationSelector(boolean locations) {
        addressEdittext.setEnabled(locations);
    }
}
