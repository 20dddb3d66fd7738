/*
 * Drives the menu's sign-out dialog twice and checks the result both on the device and in
 * Backend's Store. With the server up, the JWT held before sign-out must end up revoked; with the
 * server stopped, the app must still reach LoginActivity and reset the stored customer id to "0".
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Sign-out from the menu: the dialog, the stand-in's logout, then sign-in with the stored ids cleared. */
public class SignOutTest extends AppTest {

    @Test
    public void signOutRevokesTheTokenAndReturnsToSignIn() {
        Activity menu = signInToMenu();
        // Captured before signing out so that the Store can be asked afterwards about this exact
        // token.
        String jwt = SaveData.getInstance().getJwtToken();
        openSidePane(menu);
        clickText(menu.getWindow().getDecorView(), "Sign out");
        assertTrue(dialogTexts().contains("Do you want to sign out?"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");

        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        assertTrue(menu.isFinishing());
        assertEquals("0", SaveData.getInstance().getPermanentCustomerID());
        Store store = Backend.store();
        // Backend handles each request while holding the Store's lock, so reads here take the same
        // lock.
        synchronized (store) {
            assertTrue(store.jwts.get(jwt).revoked);
        }
    }

    @Test
    public void signOutWithoutTheServerStillClearsTheDevice() {
        Activity menu = signInToMenu();
        // With no server the logout request cannot succeed; the assertions below show that
        // sign-out still completes on the device.
        Backend.stop();
        openSidePane(menu);
        clickText(menu.getWindow().getDecorView(), "Sign out");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        assertEquals("0", SaveData.getInstance().getPermanentCustomerID());
    }
}
