package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;


import carwash.sd.com.washifywash.activity.locations.SelectLocationActivity;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** With remember-me, an expired token is renewed with the refresh token; a refused renewal signs out. */
public class TokenRefreshTest extends AppTest {

    @Test
    public void expiredTokenIsRenewedUntilTheServerRefuses() throws InterruptedException {
        Store store = Backend.store();
        synchronized (store) {
            store.customers.get("1001").locationId = "";
            store.jwtLifetimeSeconds = 15;
        }
        launchApp();
        Activity login = followStartedActivity();
        waitForView(login, R.id.edt_phone_input);
        type(login, R.id.edt_phone_input, SAMPLE_PHONE);
        click(login, R.id.chkbox_remember_me);
        click(login, R.id.btn_type_password);
        waitForView(login, R.id.edt_password);
        type(login, R.id.edt_password, SAMPLE_PASSWORD);
        click(login, R.id.btn_log_in);
        Activity select = followStartedActivity();
        assertEquals(SelectLocationActivity.class, select.getClass());
        waitForView(select, R.id.state_edittext);
        SaveData data = SaveData.getInstance();
        String jwt = data.getJwtToken(), refresh = data.getRefreshToken();
        assertNotNull(refresh);

        // Once the token has expired, the next call first renews both tokens.
        untilTokenExpired();
        click(select, R.id.state_edittext);
        clickDialogItem("Texas");
        waitFor(() -> select.findViewById(R.id.address_edittext).isEnabled());
        assertNotEquals(jwt, data.getJwtToken());
        synchronized (store) {
            assertTrue(store.refreshTokens.get(refresh).revoked);
            assertNotNull(store.valid(store.refreshTokens, data.getRefreshToken()));
            assertNotNull(store.valid(store.jwts, data.getJwtToken()));
            // The customer signs out everywhere (e.g. on another device).
            for (Store.Token t : store.refreshTokens.values()) t.revoked = true;
        }

        // The next renewal is refused: the app signs out and returns to the sign-in screen.
        untilTokenExpired();
        click(select, R.id.address_edittext);
        clickDialogItem("Austin North");
        click(select, R.id.submit_btn);
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        assertFalse(data.isUserLoggedIn());
        assertNull(data.getRefreshToken());
        synchronized (store) {
            assertEquals("", store.customers.get("1001").locationId);
        }
    }

    /** Waits (real time: the stand-in and the app read the real clock) until the stored token has expired. */
    static void untilTokenExpired() throws InterruptedException {
        Thread.sleep(Math.max(0, SaveData.getInstance().getJwtTokenExpiration() * 1000 + 1000 - System.currentTimeMillis()));
    }
}
