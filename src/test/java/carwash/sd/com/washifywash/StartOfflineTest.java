package carwash.sd.com.washifywash;

import org.junit.Test;

/** The first start with the server out of reach (in a JVM of its own: nothing stored yet). */
public class StartOfflineTest extends AppTest {

    @Test
    public void unreachableServerShowsTheErrorPopup() {
        System.setProperty("carwash.baseUrlsAddress", StartTest.UNREACHABLE);
        launchApp();
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_failed_load_base_urls)));
    }
}
