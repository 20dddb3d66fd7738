package carwash.sd.com.washifywash.adapter;

import carwash.sd.com.washifywash.model.AvailableWashbook;

/**
 * Told when the user toggles a washbook's auto-renew checkbox in AvailableWashBookRenewableAdapter.
 */
public interface OnRenewStatusChangedListener {
    void onRenewStatusChanged(AvailableWashbook washbook, boolean autoRenew);
}
