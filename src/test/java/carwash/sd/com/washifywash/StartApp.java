package carwash.sd.com.washifywash;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;

/** The README's start: launches the app from its launcher activity and prints the screen that the start reaches. */
public class StartApp extends AppTest {

    @Test
    public void start() {
        launchApp();
        Activity screen = followStartedActivity();
        waitFor(() -> true);
        assertNotNull(screen);
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : visibleTexts(screen)) System.out.println("  " + text);
    }
}
