package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.proto.ApiUrlsRepository;
import carwash.sd.com.washifywash.utils.SaveData;

/** The start, from the launcher activity to the sign-in screen. */
public class StartTest extends AppTest {

    static final String UNREACHABLE = "http://127.0.0.1:9/";

    @Test
    public void firstStartFetchesAndStoresTheUrlsThenOpensSignIn() {
        launchApp();
        Activity screen = followStartedActivity();
        assertEquals(LoginActivity.class, screen.getClass());
        waitForView(screen, R.id.edt_phone_input);
        assertTrue(ApiUrlsRepository.INSTANCE.apiUrls(app).getMainApi().startsWith("http://127.0.0.1:" + port + "/"));
        assertNotNull(SaveData.getInstance().getSavedMobileAppSettings());

        // A second start uses the stored list: the bootstrap address is no longer needed.
        System.setProperty("carwash.baseUrlsAddress", UNREACHABLE);
        launchApp();
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
    }
}
