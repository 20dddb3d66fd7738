/*
 * Sends one wash from W1 to an email address and checks the thank-you screen and the store.
 * openSendWash is shared with the send rules test: it signs in, buys the given washbooks,
 * back-dates the expired ones and opens the send screen.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import carwash.sd.com.washifywash.activity.thankyou.Activity_send_a_wash_thank_you;
import stubs.backend.Backend;

/** Sending a wash from the wallet to someone, and the thank-you screen. */
public class SendWashTest extends AppTest {

    /** Buys the washbooks, lets the later ones expire, and opens the send screen from the home tile. */
    static Activity openSendWash(AppTest test, String washbook, String... expired) throws Exception {
        // Washbooks are bought after sign-in and before the send screen opens, so the screen lists
        // them on its first load.
        Activity menu = test.signInToMenu();
        WashWalletTest.storeCardAndBuy(washbook);
        WashWalletTest.storeCardAndBuy(expired);
        synchronized (Backend.store()) {
            // Setting the expiry to yesterday, under the store lock, makes each named washbook
            // expired.
            for (String id : expired) WashWalletTest.book(id).expiry = LocalDate.now().minusDays(1);
        }
        openTile(menu, 900010);
        return test.followStartedActivity();
    }

    @Test
    public void sendingAWashToAnEmailMovesItAndThanks() throws Exception {
        Activity send = openSendWash(this, "W1");
        waitFor(() -> "5".contentEquals(((TextView) send.findViewById(R.id.washesremainNumber)).getText()));

        click(send, R.id.buttonSendWash);
        // Sending with neither an email nor a phone number filled in is refused.
        assertTrue(dialogTexts().contains("Please enter an email or a phone number"));

        type(send, R.id.editTextEmail, "friend@example.com");
        click(send, R.id.buttonSendWash);
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        Activity thanks = followStartedActivity();
        assertEquals(Activity_send_a_wash_thank_you.class, thanks.getClass());
        assertTrue(visibleTexts(thanks).contains("friend@example.com"));
        synchronized (Backend.store()) {
            // The wallet drops from 5 washes to 4, and the store holds a pending wash for the
            // address.
            assertEquals(4, WashWalletTest.book("W1").washes);
            assertEquals("friend@example.com", Backend.store().pendingWashes.get(0).target);
        }
    }
}
