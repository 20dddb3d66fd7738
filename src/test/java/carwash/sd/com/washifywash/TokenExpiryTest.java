/*
 * Signs in without remember-me and waits out a 15-second JWT, then checks that the next API call
 * lands on LoginActivity with the session cleared. It then restores a one-hour lifetime and signs
 * in again. After that it revokes every JWT in the Store, so that Backend's 401 for the next
 * authenticated call signs out as well. The Store changes are made under its lock, as Backend's
 * handlers hold the same lock.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.locations.SelectLocationActivity;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Without remember-me, an expired token signs out; so does a 401 from the server. */
public class TokenExpiryTest extends AppTest {

    @Test
    public void expiredTokenOrServer401SignsOut() throws InterruptedException {
        Store store = Backend.store();
        synchronized (store) {
            // An empty locationId makes CheckCustomerLocation ask for a location, so the app stays
            // on SelectLocationActivity, whose state picker sends the requests this test needs.
            // The short lifetime keeps the wait for expiry brief.
            store.customers.get("1001").locationId = "";
            store.jwtLifetimeSeconds = 15;
        }
        Activity select = signIn();
        assertEquals(SelectLocationActivity.class, select.getClass());
        waitForView(select, R.id.state_edittext);
        // Null shows that no refresh token was stored, so the app has nothing to renew the JWT
        // with.
        assertNull(SaveData.getInstance().getRefreshToken());

        // Without remember-me an expired token cannot be renewed: the next call signs out.
        TokenRefreshTest.untilTokenExpired();
        click(select, R.id.state_edittext);
        clickDialogItem("Texas");
        Activity login = followStartedActivity();
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(SaveData.getInstance().isUserLoggedIn());
        assertEquals("", SaveData.getInstance().getJwtToken());

        // Signed in again, the server revokes the token (signed out elsewhere): its 401 signs out too.
        synchronized (store) {
            store.jwtLifetimeSeconds = 3600;
        }
        enterPassword(login, SAMPLE_PASSWORD);
        click(login, R.id.btn_log_in);
        Activity again = followStartedActivity();
        waitForView(again, R.id.state_edittext);
        assertTrue(SaveData.getInstance().isUserLoggedIn());
        synchronized (store) {
            // With every JWT revoked, dispatch finds no valid token and answers 401 to the next
            // request that needs one.
            for (Store.Token t : store.jwts.values()) t.revoked = true;
        }
        click(again, R.id.state_edittext);
        clickDialogItem("Texas");
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        assertFalse(SaveData.getInstance().isUserLoggedIn());
    }

}
