/*
 * Drives the sign-in screen against the Backend store. A too-short password keeps the log-in
 * button disabled, and a wrong one raises the failure dialog while the user stays signed out. The
 * sample password then signs in with no refresh token saved, and its JWT maps in the store to
 * customer 1001. The test advances the main looper so the thank-you splash hands over to the main
 * menu.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Sign in with the phone number and a password; a wrong password is refused. */
public class PasswordSignInTest extends AppTest {

    @Test
    public void phoneAndPasswordSignIn() {
        launchApp();
        Activity login = followStartedActivity();
        enterPassword(login, "short");
        assertFalse(login.findViewById(R.id.btn_log_in).isEnabled());

        type(login, R.id.edt_password, "Wrong-Password-9!");
        click(login, R.id.btn_log_in);
        // waitFor polls because the failure dialog appears only after the sign-in reply arrives,
        // not when the click returns.
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_password_login_failed)));
        assertFalse(SaveData.getInstance().isUserLoggedIn());

        type(login, R.id.edt_password, SAMPLE_PASSWORD);
        click(login, R.id.btn_log_in);
        assertEquals(SplashScreenThankYou.class, followStartedActivity().getClass());
        SaveData data = SaveData.getInstance();
        assertTrue(data.isUserLoggedIn());
        assertNull(data.getRefreshToken());
        Store store = Backend.store();
        // The store's fields are read while holding its monitor, as the other tests here do.
        synchronized (store) {
            assertEquals("1001", store.jwts.get(data.getJwtToken()).customerId);
        }
        // The thank-you splash opens the main menu after two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainMenu.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
