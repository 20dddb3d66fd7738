/*
 * Resets the password from the sign-in screen. The steps are: enter the phone, choose password
 * mode, tap forgot password, confirm the shown number, enter the code the Store recorded, and save
 * a new password. The test then checks that the user is signed in, that the Store holds the new
 * password's hash for customer 1001, and that the saved JWT belongs to that customer.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Reset the password (confirm the phone, code, new password), then signed in. */
public class PasswordResetTest extends AppTest {

    @Test
    public void resetPasswordThenSignedIn() {
        launchApp();
        Activity login = followStartedActivity();
        waitForView(login, R.id.edt_phone_input);
        type(login, R.id.edt_phone_input, SAMPLE_PHONE);
        click(login, R.id.btn_type_password);
        waitForView(login, R.id.btn_forgot_password);
        click(login, R.id.btn_forgot_password);
        waitForView(login, R.id.btn_reset_password);
        // The confirmation field must show the typed phone in the (512)555-0100 layout before the
        // reset can be requested.
        assertEquals("(512)555-0100", ((android.widget.TextView) login.findViewById(R.id.edt_confirm_number)).getText().toString());
        click(login, R.id.btn_reset_password);
        waitForView(login, R.id.edt_otp);
        assertTrue(visibleTexts(login).contains(app.getString(R.string.expect_otp_reset_pass)));
        Store store = Backend.store();
        String code;
        synchronized (store) {
            code = store.lastOtp(SAMPLE_PHONE);
        }
        type(login, R.id.edt_otp, code);
        click(login, R.id.btn_next);
        waitForView(login, R.id.btnSavePassword);
        type(login, R.id.edt_password, "Brand-New-Pass-22#");
        click(login, R.id.btnSavePassword);
        assertEquals(SplashScreenThankYou.class, followStartedActivity().getClass());
        assertTrue(SaveData.getInstance().isUserLoggedIn());
        synchronized (store) {
            // Compares hashes through the Store's own hash method, so the check does not depend on
            // which hashing scheme is used.
            assertEquals(store.hash("Brand-New-Pass-22#"), store.customers.get("1001").passwordHash);
            assertEquals("1001", store.jwts.get(SaveData.getInstance().getJwtToken()).customerId);
        }
    }
}
