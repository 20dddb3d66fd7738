/*
 * Sends a tip amount to the repository and publishes the server's response in saveTipResponseData.
 */
package carwash.sd.com.washifywash.viewmodels;

import androidx.lifecycle.MutableLiveData;

import carwash.sd.com.washifywash.model.redeem_washes.SaveTipResponseData;

public class RedeemWashesViewModel extends BaseViewModel {

    private final MutableLiveData<SaveTipResponseData> saveTipResponseData = new MutableLiveData<>();

    public MutableLiveData<SaveTipResponseData> getSaveTipResponseData() {
        return saveTipResponseData;
    }

    public void saveTip(String totalAmount) {
        showProgress.postValue(true);
        repository.saveTip(totalAmount, saveTipResponseData1 -> {
            showProgress.postValue(false);
            this.saveTipResponseData.postValue(saveTipResponseData1);
        }, error -> {
            // On error, observers of saveTipResponseData receive null, so they must treat null as
            // a failure. The error's message is also shown as a popup.
            saveTipResponseData.postValue(null);
            showProgress.postValue(false);
            showPopupMessage.postValue(error.getMessage());
        });
    }
}
