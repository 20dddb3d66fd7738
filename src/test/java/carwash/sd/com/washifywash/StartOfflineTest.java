package carwash.sd.com.washifywash;

import org.junit.Test;

/** Job 1 with the server out of reach on the first start (in a JVM of its own: nothing stored yet). */
public class StartOfflineTest extends AppTest {

    @Test
    public void unreachableServerShowsTheErrorPopup() {
        System.setProperty("carwash.baseUrlsAddress", StartTest.UNREACHABLE);
        launchApp();
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_failed_load_base_urls)));
    }
}
