/*
 * Loads the vehicle list through the repository and publishes it in cars. It turns the progress
 * flag on and off and posts a popup message when loading fails.
 */
package carwash.sd.com.washifywash.viewmodels;

import androidx.lifecycle.MutableLiveData;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.model_data.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class MyCarsViewModel extends BaseViewModel {

    private final MutableLiveData<List<Vehicle>> cars = new MutableLiveData<>();

    public MutableLiveData<List<Vehicle>> getCars() {
        return cars;
    }

    public void start() {
        loadCars(true);
    }

    /**
     * When showProgress is false the spinner is never turned on, but false is still posted when
     * the call ends.
     */
    public void loadCars(boolean showProgress) {
        if (showProgress)
            this.showProgress.postValue(true);
        repository.getCars(carsResponse -> {
            this.showProgress.postValue(false);
            if (carsResponse != null) {
                // A status of "0", in any letter case, counts as no vehicles and gives an empty
                // list instead of null. A null response and a request error both show the same
                // failure message.
                if (carsResponse.getStatus().equalsIgnoreCase("0"))
                    cars.postValue(new ArrayList<>());
                else
                    cars.postValue(carsResponse.getData());
            } else {
                showPopupMessage.postValue(getString(R.string.error_failed_load_vehicles));
            }
        }, error -> {
            this.showProgress.postValue(false);
            showPopupMessage.postValue(getString(R.string.error_failed_load_vehicles));
        });
    }
}
