/*
 * Signs in by one-time code. The test enters the phone with remember-me checked, requests a code
 * and reads the code the Store recorded. It first submits a different code to get the failure
 * dialog, then submits the real one. Finally it checks that SaveData holds the session, that the
 * Store maps the saved JWT and refresh token to customer 1001, and that this customer is marked
 * verified.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Sign in with the phone number and the one-time code that the stand-in issues. */
public class OtpSignInTest extends AppTest {

    @Test
    public void phoneAndCodeSignIn() {
        launchApp();
        Activity login = followStartedActivity();
        waitForView(login, R.id.edt_phone_input);
        type(login, R.id.edt_phone_input, SAMPLE_PHONE);
        click(login, R.id.chkbox_remember_me);
        click(login, R.id.btn_send_otp);
        waitForView(login, R.id.edt_otp);
        assertTrue(visibleTexts(login).contains(app.getString(R.string.otp_sent_text_login)));
        Store store = Backend.store();
        String code;
        synchronized (store) {
            // Read under the Store's lock, like every other Store access in these tests.
            code = store.lastOtp(SAMPLE_PHONE);
        }
        assertNotNull(code);

        // Always differs from the issued code: if that code is 123456 the wrong entry is 654321,
        // otherwise it is 123456.
        type(login, R.id.edt_otp, code.equals("123456") ? "654321" : "123456");
        click(login, R.id.btn_next);
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_otp_login_failed)));

        // The same field is filled again, so a retry after a failed code must still succeed.
        type(login, R.id.edt_otp, code);
        click(login, R.id.btn_next);
        assertEquals(SplashScreenThankYou.class, followStartedActivity().getClass());
        SaveData data = SaveData.getInstance();
        assertTrue(data.isUserLoggedIn());
        assertEquals("1001", data.getPermanentCustomerID());
        synchronized (store) {
            assertEquals("1001", store.jwts.get(data.getJwtToken()).customerId);
            assertEquals("1001", store.refreshTokens.get(data.getRefreshToken()).customerId);
            assertTrue(store.customers.get("1001").verified);
        }
    }
}
