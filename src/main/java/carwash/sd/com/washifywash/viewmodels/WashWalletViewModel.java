/*
 * Loads the available washbooks into washesList and lets the renew flag of one washbook be changed
 * on the server. start triggers the first load, and the same load runs again after a failed renew
 * change.
 */
package carwash.sd.com.washifywash.viewmodels;

import androidx.lifecycle.MutableLiveData;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.AvailableWashbook;

import java.util.List;

public class WashWalletViewModel extends BaseViewModel {

    private final MutableLiveData<List<AvailableWashbook>> washesList = new MutableLiveData<>();

    public MutableLiveData<List<AvailableWashbook>> getWashesList() { return washesList; }

    public void start() { loadAvailableWashes(); }

    private void loadAvailableWashes() {
        showProgress.postValue(true);
        repository.getAvailableWashes(availableWashbooks -> {
            showProgress.postValue(false);
            // The list is posted before the check, so observers still receive a null or empty
            // result, and the popup is shown alongside it.
            washesList.postValue(availableWashbooks);
            if(availableWashbooks == null || availableWashbooks.isEmpty())
                showPopupMessage.postValue(getString(R.string.error_failed_load_available_washes));

        }, error -> {
            showProgress.postValue(false);
            showPopupMessage.postValue(getString(R.string.error_failed_load_available_washes));
        });
    }

    /**
     * Only the progress flag reacts to a successful result. On failure the error is shown and
     * washesList is reloaded so that it shows the renew status held by the server.
     */
    public void changeRenewStatus(AvailableWashbook availableWashbook, boolean renewStatus) {
        showProgress.postValue(true);
        repository.changeRenewStatus(availableWashbook.getWashbookId(),  renewStatus,
                data -> showProgress.postValue(false),
                error -> {
                    showProgress.postValue(false);
                    showPopupMessage.postValue(error.getMessage());
                    // The reload posts progress true again and replaces washesList with fresh
                    // data. If that load also fails, its own popup follows the one above.
                    loadAvailableWashes();
                });
    }

}
