/*
 * Walks the payment-settings screen through a card's whole life. The add-card WebView loads the
 * billing card page for server and company 1. A first submission is declined because the Backend
 * refuses cards until setAcceptCards(true), and the second stores a card ending 1111 on customer
 * 1001. Reopening the screen shows the masked number and an expiry two years ahead, and confirming
 * deletion clears the card from the store.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The payment card, added through the billing service's card page, shown and deleted. */
public class PaymentCardTest extends AppTest {

    @Test
    public void cardIsRefusedByDefaultThenAcceptedShownAndDeleted() throws Exception {
        Activity menu = signInToMenu();
        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Payment settings");
        Activity payment = followStartedActivity();
        assertEquals(PaymentSettingActivity.class, payment.getClass());
        WebView page = (WebView) waitForView(payment, R.id.add_payment_layout);
        // The page URL is set after the screen starts, so the test waits for a loaded URL before
        // checking its prefix.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://127.0.0.1:" + port + "/card?serverId=1&companyId=1"));

        // The billing service refuses cards unless switched to accept them.
        submitCardPage(page);
        // The result reaches the app as evaluated JavaScript that calls
        // AndroidJsInterface.handleMessage, and the declined dialog follows from it.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("AndroidJsInterface.handleMessage"));
        assertTrue(dialogTexts().contains("The card was declined by the billing service."));
        synchronized (Backend.store()) {
            assertNull(customer().card);
        }
        Backend.setAcceptCards(true);
        submitCardPage(page);
        assertTrue(dialogTexts().contains("Your card was saved."));
        synchronized (Backend.store()) {
            assertEquals("1111", customer().card.last4);
        }
        // Dismissing the saved-card dialog closes the add-card screen, which is why isFinishing
        // holds on the next line.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(payment.isFinishing());

        // With a card on file the screen shows it and can delete it ("Yes" is the dialog's negative button).
        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Payment settings");
        Activity card = followStartedActivity();
        waitForView(card, R.id.delete_payment_layout);
        // Two years past the current year: in 2025 the expected year text is 2027, shown beside
        // month 12.
        String year = String.valueOf(java.time.Year.now().getValue() + 2);
        assertTrue(visibleTexts(card).containsAll(java.util.List.of("XXXXXXXXXXXX1111", "12", year)));
        click(card, R.id.delete_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(card::isFinishing);
        synchronized (Backend.store()) {
            assertNull(customer().card);
        }
    }

    /**
     * Customer 1001 is the one the sample sign-in uses; callers hold the store lock around this
     * lookup.
     */
    private static Store.Customer customer() {
        return Backend.store().customers.get("1001");
    }
}
