/*
 * Opens profile settings from the side menu and checks the seeded name, city and state. It then
 * edits the profile: choosing California reloads the city picker and San Diego is chosen. An empty
 * email is refused before a new one is saved, and the store must then hold state 5, city 501 and
 * the new email. Finally the account is deleted from the edit screen, the app returns to login and
 * the customer is marked inactive.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.profile.ActivityEditProfile;
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityProfileSettings;
import carwash.sd.com.washifywash.activity.thankyou.Profile_Eddited_succesfully;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The profile from the side menu, editing it (state, city, email), and deleting the account. */
public class ProfileTest extends AppTest {

    @Test
    public void editingStateCityAndEmailSavesTheProfileAndDeletingTheAccountSignsOut() {
        Activity menu = signInToMenu();
        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Profile settings");
        Activity profile = followStartedActivity();
        assertEquals(ActivityProfileSettings.class, profile.getClass());
        assertTrue(visibleTexts(profile).containsAll(java.util.List.of("Dana Rivera", "Austin", "Texas")));
        // Edit is an options-menu item, so it is triggered through the shadow rather than by
        // clicking a view.
        shadowOf(profile).clickMenuItem(R.id.edit_profile);
        Activity edit = followStartedActivity();
        assertEquals(ActivityEditProfile.class, edit.getClass());
        waitFor(() -> visibleTexts(edit).contains("Austin"));

        click(edit, R.id.edit_state);
        clickText(dialog(), "California");
        // Picking a state resets the city text to its placeholder while that state's cities are
        // fetched.
        waitFor(() -> visibleTexts(edit).contains("[City]"));
        waitFor(() -> edit.findViewById(R.id.edit_city).hasOnClickListeners()); // the state's cities arrived
        click(edit, R.id.edit_city);
        clickText(dialog(), "San Diego");
        // The code asks only that the email is not empty.
        type(edit, R.id.edit_email, "");
        click(edit, R.id.sendButton);
        waitFor(() -> dialogTexts().contains("Email can not be empty"));
        type(edit, R.id.edit_email, "dana.r@example.com");
        click(edit, R.id.sendButton);
        assertEquals(Profile_Eddited_succesfully.class, followStartedActivity().getClass());
        Store store = Backend.store();
        // me is kept outside the lock so that the later deletion check reads the same customer
        // object.
        Store.Customer me;
        synchronized (store) {
            me = store.customerByPhone(SAMPLE_PHONE);
            assertEquals("5", me.stateId);
            assertEquals("501", me.cityId);
            assertEquals("dana.r@example.com", me.email);
        }

        click(edit, R.id.deleteButton);
        clickText(dialog(), "Delete");
        // The dialog with Close appears only after the delete request returns, so the test waits
        // for it before clicking.
        waitFor(() -> dialogTexts().contains("Close"));
        clickText(dialog(), "Close");
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        synchronized (store) {
            assertFalse(me.active);
        }
    }

    /**
     * Waits until the newest dialog is showing and returns its decor view, so clickText searches
     * the dialog's own views rather than the activity's.
     */
    private static View dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
