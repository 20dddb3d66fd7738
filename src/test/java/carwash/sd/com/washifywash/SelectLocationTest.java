/*
 * Clears customer 1001's location so that signing in lands on the location picker. The test opens
 * the states list and recreates the activity, as a rotation would, then checks that a single list
 * dialog fragment survives and still works. It chooses Texas and Dallas Central and submits. Both
 * the store and the Repository must then hold location 12, and the thank-you splash appears.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou;
import carwash.sd.com.washifywash.activity.locations.SelectLocationActivity;
import carwash.sd.com.washifywash.activity.profile.ListDialogFragment;
import stubs.backend.Backend;
import stubs.backend.Store;

/** A customer without a wash location chooses one after signing in. */
public class SelectLocationTest extends AppTest {

    @Test
    public void chooseStateAndLocation() {
        Store store = Backend.store();
        synchronized (store) {
            // With the location cleared, sign-in opens the location picker, as the assertion below
            // checks.
            store.customers.get("1001").locationId = "";
        }
        Activity signedIn = signIn();
        assertEquals(SelectLocationActivity.class, signedIn.getClass());
        waitForView(signedIn, R.id.state_edittext);
        // Re-created with the states open (a rotation), the screen shows the list once, and it still picks.
        click(signedIn, R.id.state_edittext);
        waitFor(() -> dialogTexts().contains("Texas"));
        Activity select = recreateTop();
        waitFor(() -> dialogTexts().contains("Texas"));
        assertEquals(1, ((FragmentActivity) select).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ListDialogFragment).count());
        // Submit is still disabled while no state or location has been chosen.
        assertFalse(select.findViewById(R.id.submit_btn).isEnabled());
        clickDialogItem("Texas");
        // The location field enables only after the chosen state's locations arrive, hence the
        // wait.
        waitFor(() -> select.findViewById(R.id.address_edittext).isEnabled());
        click(select, R.id.address_edittext);
        clickDialogItem("Dallas Central");
        assertEquals("Dallas Central", ((android.widget.TextView) select.findViewById(R.id.address_edittext)).getText().toString());
        click(select, R.id.submit_btn);
        Activity thanks = followStartedActivity();
        assertEquals(SplashScreenThankYou.class, thanks.getClass());
        assertTrue(visibleTexts(thanks).contains("Thank you!"));
        synchronized (store) {
            assertEquals("12", store.customers.get("1001").locationId);
        }
        assertEquals("12", Repository.getInstance().getSelectedLocationId());
    }
}
