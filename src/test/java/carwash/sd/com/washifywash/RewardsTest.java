/*
 * Gives customer 1001 65 points before sign-in and waits until the saved profile reports them. The
 * rewards tab must show the earn rule, 65 and the 100 target, with its progress bar at 65. The
 * loyalty program page, opened from the side menu, must show a bar with max 100 and progress 65.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import java.util.Arrays;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityLoyaltyProgram;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The rewards tab and the loyalty page show the points of the stand-in's profile. */
public class RewardsTest extends AppTest {

    @Test
    public void rewardsAndLoyaltyShowTheProfilePoints() {
        Store store = Backend.store();
        synchronized (store) {
            // Set before sign-in so that the first profile fetch already carries the points.
            store.customers.get("1001").points = 65;
        }
        Activity menu = signInToMenu();
        // Waiting on the saved profile value makes sure the tabs read the updated points and not
        // an empty profile.
        waitFor(() -> "65".equals(SaveData.getInstance().get_Profile_CustomerTotalPoints()));
        View root = menu.getWindow().getDecorView();

        clickText(root, "Rewards");
        View rewards = menu.findViewById(R.id.content);
        assertTrue(texts(rewards).toString(), texts(rewards).containsAll(Arrays.asList("Earn 1 point for every dollar you spend", "65", "100")));
        assertEquals(65, ((ProgressBar) rewards.findViewById(R.id.progressivbar)).getProgress());

        clickText(root, "Home"); // the home tab's title bar holds the Menu button
        openSidePane(menu);
        clickText(root, "Loyalty program");
        Activity loyalty = followStartedActivity();
        assertEquals(ActivityLoyaltyProgram.class, loyalty.getClass());
        ProgressBar bar = loyalty.findViewById(R.id.points_progress_bar);
        assertEquals(100, bar.getMax());
        assertEquals(65, bar.getProgress());
        assertTrue(visibleTexts(loyalty).contains("Earn 1 point for every dollar you spend"));
    }
}
