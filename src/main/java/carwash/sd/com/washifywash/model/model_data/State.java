/*
 * Key/value pair read from JSON that serves as a ListItem. getName and getValueState both return
 * "Value". It has no setter, so Gson alone fills it.
 */
package carwash.sd.com.washifywash.model.model_data;

import carwash.sd.com.washifywash.model.ListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State implements ListItem {

    @SerializedName("Key")
    @Expose
    private String key;

    @SerializedName("Value")
    @Expose
    private String value;

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return value;
    }

    public String getValueState() {
        return value;
    }
}
