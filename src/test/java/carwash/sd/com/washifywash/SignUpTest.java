/*
 * Fills the sign-up form from LoginActivity with remember-me ticked, first with a four-digit ZIP
 * that the app must reject, then with a valid ZIP. After the valid one it confirms the phone with
 * the one-time code read from the Store. The last assertion depends on Backend's
 * VerifyOneTimePassword issuing a refresh token only when rememberMe is "1", which the ticked box
 * must have set.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.locations.SelectLocationActivity;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Sign up as a new customer (state and city lists, checks), then confirm the phone by code. */
public class SignUpTest extends AppTest {

    @Test
    public void signUpThenCode() {
        launchApp();
        Activity login = followStartedActivity();
        waitForView(login, R.id.edt_phone_input);
        click(login, R.id.chkbox_remember_me);
        click(login, R.id.btn_sign_up);
        waitForView(login, R.id.edit_firstname);
        type(login, R.id.edit_firstname, "Alex");
        type(login, R.id.edit_lastname, "Moreno");
        type(login, R.id.edit_phone, "5125550199");
        type(login, R.id.edit_email, "alex.moreno@example.com");
        type(login, R.id.edit_add1, "5 Pine Rd");
        type(login, R.id.edt_password, "New-Customer-Pass-1!");
        // A click before the field has a listener would do nothing, so the test waits for one; the
        // city field below is handled the same way.
        waitFor(() -> login.findViewById(R.id.edit_state).hasOnClickListeners());
        click(login, R.id.edit_state);
        clickDialogItem("Texas");
        waitFor(() -> login.findViewById(R.id.edit_city).hasOnClickListeners());
        click(login, R.id.edit_city);
        clickDialogItem("Dallas");
        type(login, R.id.edit_zip_code, "7520");
        click(login, R.id.btn_sign_up);
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_zip_invalid)));
        // After the error dialog, the lookup by phone proves that no customer was saved for the
        // refused form.
        Store store = Backend.store();
        synchronized (store) {
            assertEquals(null, store.customerByPhone("5125550199"));
        }

        type(login, R.id.edit_zip_code, "75201");
        click(login, R.id.btn_sign_up);
        waitForView(login, R.id.edt_otp);
        String code;
        synchronized (store) {
            Store.Customer c = store.customerByPhone("5125550199");
            assertEquals("Alex", c.firstName);
            assertEquals("44/4402/75201", c.stateId + "/" + c.cityId + "/" + c.zip);
            // The Store keeps only a hash, so the password is checked by hashing the typed text
            // the same way.
            assertEquals(store.hash("New-Customer-Pass-1!"), c.passwordHash);
            // lastOtp reads the code generated for this phone when the app requested one, so the
            // test can enter it as the customer would.
            code = store.lastOtp("5125550199");
        }
        assertNotNull(code);
        type(login, R.id.edt_otp, code);
        click(login, R.id.btn_next);
        // The new customer has no wash location yet: the app asks for one.
        assertEquals(SelectLocationActivity.class, followStartedActivity().getClass());
        assertTrue(SaveData.getInstance().isUserLoggedIn());
        // Remember me, ticked before sign-up, gets the new customer a refresh token.
        synchronized (store) {
            assertEquals(store.customerByPhone("5125550199").id,
                    store.refreshTokens.get(SaveData.getInstance().getRefreshToken()).customerId);
        }
    }
}
