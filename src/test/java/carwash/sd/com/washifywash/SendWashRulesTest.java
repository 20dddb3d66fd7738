/*
 * Buys washbook W1 and an expired W3, then opens the send screen. An address without an @ is
 * refused with the invalid-email dialog. Selecting the second washbook disables sending and shows
 * its expiry date, and W1 still holds its five washes.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

/** A wrong email is refused, and an expired washbook cannot be sent. */
public class SendWashRulesTest extends AppTest {

    @Test
    public void aWrongEmailIsRefusedAndAnExpiredWashbookCannotBeSent() throws Exception {
        Activity send = SendWashTest.openSendWash(this, "W1", "W3");
        waitFor(() -> send.findViewById(R.id.buttonSendWash).isEnabled());
        type(send, R.id.editTextEmail, "friend.example.com");
        click(send, R.id.buttonSendWash);
        assertTrue(dialogTexts().contains(send.getString(R.string.please_enter_a_valid_email_address)));

        ((Spinner) send.findViewById(R.id.spinneravailablewash)).setSelection(1);
        waitFor(() -> !send.findViewById(R.id.buttonSendWash).isEnabled());
        assertTrue(((TextView) send.findViewById(R.id.tvExpiresAfter)).getText().toString().startsWith("Expired on"));
        // Five washes means the refused attempt did not spend one.
        assertEquals(5, WashWalletTest.book("W1").washes);
    }
}
