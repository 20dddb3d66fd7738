package carwash.sd.com.washifywash;

import android.app.Application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The host's side of every run: puts the device keystore in place, then lets Robolectric create the
 * application from the manifest, as a phone would.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    protected Application app;

    @Before
    public void startApplication() {
        AndroidKeyStoreProvider.install();
        app = RuntimeEnvironment.getApplication();
    }
}
