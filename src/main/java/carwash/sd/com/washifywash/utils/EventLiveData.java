package carwash.sd.com.washifywash.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of one-time events; each value is wrapped in a new Event.
 */
public class EventLiveData<T> extends MutableLiveData<Event<T>> {

    public void setEvent(T content) {
        setValue(new Event<>(content));
    }

    public void postEvent(T content) {
        postValue(new Event<>(content));
    }
}
