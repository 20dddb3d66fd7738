/*
 * Supplies empty beforeTextChanged and afterTextChanged bodies, leaving onTextChanged abstract as
 * the only method subclasses must implement.
 */
package carwash.sd.com.washifywash.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need onTextChanged.
 */
public abstract class TextChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
