/*
 * Runs a two-step picker. The states load as soon as the view model is constructed, choosing a
 * state loads its locations, and choosing a location enables submit. The fetched lists are cached
 * in statesList and locationsList and are pushed to states or locations only when the matching
 * input is tapped. Submitting stores the location through the repository, saves its id in shared
 * preferences and fires showNextScreen.
 */
package carwash.sd.com.washifywash.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.LocationByState;
import carwash.sd.com.washifywash.model.model_data.State;
import carwash.sd.com.washifywash.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationViewModel extends BaseViewModel {

    private final SingleLiveEvent<Void> showNextScreen = new SingleLiveEvent<>();

    private final MutableLiveData<Boolean> isButtonEnabled = new MutableLiveData<>();

    private final MutableLiveData<String> selectedState = new MutableLiveData<>();

    private final MutableLiveData<String> selectedLocationName = new MutableLiveData<>();

    private final MutableLiveData<List<State>> states = new MutableLiveData<>();

    private final MutableLiveData<List<LocationByState>> locations = new MutableLiveData<>();

    private final SingleLiveEvent<Boolean> enableLocationSelector = new SingleLiveEvent<>();

    /**
     * These caches are filled by the repository callbacks and stay null until their load succeeds.
     * selectedLocation holds the chosen location id, or null when nothing is chosen.
     */
    private List<State> statesList;
    private List<LocationByState> locationsList;
    private String selectedLocation;

    /**
     * Loading starts in the constructor. The LiveData fields keep their latest value, so a screen
     * that starts observing later still sees the current progress and selection.
     */
    public SelectLocationViewModel() { start(); }

    /* Getters */

    public SingleLiveEvent<Void> getShowNextScreen() { return showNextScreen; }

    public MutableLiveData<Boolean> getIsButtonEnabled() { return isButtonEnabled; }

    public MutableLiveData<String> getSelectedState() { return selectedState; }

    public MutableLiveData<String> getSelectedLocationName() { return selectedLocationName; }

    public MutableLiveData<List<State>> getStates() { return states; }

    public MutableLiveData<List<LocationByState>> getLocations() { return locations; }

    public SingleLiveEvent<Boolean> getEnableLocationSelector() { return enableLocationSelector; }

    private void start() {
        loadStates();
    }

    private void loadStates() {
        showProgress.postValue(true);
        repository.getCompanyStates(data -> {
            statesList = data;
            // A single state is selected automatically
            if (statesList.size() == 1) {
                // The state's key drives the location request, while its name is what the state
                // input shows. With zero states or several, nothing is chosen until the user picks
                // one.
                onStateSelected(statesList.get(0).getKey());
                selectedState.postValue(statesList.get(0).getName());
            }
            showProgress.postValue(false);
        }, error -> {
            showProgress.postValue(false);
            showPopupMessage.postValue(error.getMessage());
        });
    }

    public void onStateSelected(String key) {
        showProgress.postValue(true);
        repository.getLocationsByState(key, data -> {
            locationsList = data;
            // Posted only after the locations arrive, so the location selector stays disabled
            // until there is a list to pick from.
            enableLocationSelector.postValue(true);
            showProgress.postValue(false);
        }, error -> {
            showProgress.postValue(false);
            showPopupMessage.postValue(error.getMessage());
        });
    }

    /**
     * Drops every location whose name contains the "No Care Wash Available" text. For example,
     * three locations with one such name give a list of two. The cached locationsList itself is
     * not changed.
     */
    private List<LocationByState> filterLocations(List<LocationByState> locations) {
        List<LocationByState> filteredLocations = new ArrayList<>();
        for (LocationByState location : locations) {
            if(location.getLocationName().contains("No Car Wash Available"))
                continue;
            filteredLocations.add(location);
        }
        return filteredLocations;
    }

    /**
     * A null location clears the choice: the id is reset, the shown name becomes empty and submit
     * is disabled.
     */
    public void onLocationSelected(LocationByState location) {
        if(location != null) {
            selectedLocation = location.getLocationId();
            selectedLocationName.postValue(location.getLocationName());
            isButtonEnabled.postValue(true);
        } else {
            selectedLocation = null;
            selectedLocationName.postValue("");
            isButtonEnabled.postValue(false);
        }
    }

    public void onStatesInputClicked() { states.postValue(statesList); }

    /**
     * Filtering runs again on each tap against the cached list. Before any state's locations have
     * loaded, this posts null.
     */
    public void onAddressInputClicked() { locations.postValue(locationsList == null ? null : filterLocations(locationsList)); }

    public void onSubmitBtnClicked() {
        // Without a chosen location the tap does nothing.
        if(selectedLocation != null) {
            showProgress.postValue(true);
            repository.setCustomerLocation(selectedLocation, success -> {
                showProgress.postValue(false);
                if(success) {
                    // The id is saved under the key "selected location" only after the server
                    // reports success, and only then does the next screen open. A false result
                    // shows the set-location error instead.
                    SharedPreferences prefs = getAppContext().getSharedPreferences((String) null, Context.MODE_PRIVATE);
                    prefs.edit().putString("selected location", selectedLocation).apply();

                    showNextScreen.call();
                } else {
                    showPopupMessage.postValue(getAppContext().getString(R.string.error_failed_set_location));
                }
            }, error -> {
                showProgress.postValue(false);
                showPopupMessage.postValue(error.getMessage());
            });
        }
    }
}
