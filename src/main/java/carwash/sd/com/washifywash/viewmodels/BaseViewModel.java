/*
 * Base for the screen view models. It holds the shared repository and the observable channels that
 * subclasses post to and activities observe: navigation targets, popup and toast messages, and a
 * progress flag. Resource strings and the context come from the application context rather than
 * from an activity.
 */
package carwash.sd.com.washifywash.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import carwash.sd.com.washifywash.Repository;
import carwash.sd.com.washifywash.WashifyWashApplication;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.utils.EventLiveData;
import carwash.sd.com.washifywash.utils.SingleLiveEvent;

public class BaseViewModel extends ViewModel {

    /**
     * Every subclass makes its remote calls through this field, passing a success callback and an
     * error callback.
     */
    protected final Repository repository = Repository.getInstance();

    protected final EventLiveData<Class<? extends ParentWashifyActivity>> openActivityAndFinish = new EventLiveData<>();

    protected final EventLiveData<Class<? extends ParentWashifyActivity>> openActivity = new EventLiveData<>();

    protected final SingleLiveEvent<String> showPopupMessage = new SingleLiveEvent<>();

    /**
     * Exposed only as read-only LiveData through getShowProgress. Subclasses post true before a
     * repository call and false in each callback.
     */
    protected final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();

    public final SingleLiveEvent<String> showToast = new SingleLiveEvent<>();

    public Context getApplication() {
        return WashifyWashApplication.Companion.getApplicationContext();
    }

    public EventLiveData<Class<? extends ParentWashifyActivity>> getOpenActivityAndFinish() {
        return openActivityAndFinish;
    }

    public EventLiveData<Class<? extends ParentWashifyActivity>> getOpenActivity() {
        return openActivity;
    }

    public LiveData<Boolean> getShowProgress() {
        return showProgress;
    }

    public SingleLiveEvent<String> getShowPopup() { return showPopupMessage; }

    /**
     * Strings are resolved through the application context, so no activity is needed and the view
     * model keeps no activity reference.
     */
    protected String getString(int resourceId) { return WashifyWashApplication.Companion.getApplicationContext().getString(resourceId); }

    public Context getAppContext() { return WashifyWashApplication.Companion.getApplicationContext(); }
}
