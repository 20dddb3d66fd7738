/*
 * Checks buying washes from the buy-washes screen against the stub backend. It covers a signed-in
 * customer first without and then with a stored card, a guest, and a card that is removed from the
 * store between the price dialog and the confirm. The signed-in flows go from a menu tile to the
 * wash list, then through dialogs to either payment settings or the thank-you screen. Each test
 * ends by reading the store's wallet under its lock, to see whether a washbook was recorded.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityBuyWashes;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenuPublic;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.activity.thankyou.ActivityBuyWashbookThankYou;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Buying single washes and washbooks, charged to the stored card. */
public class BuyWashesTest extends AppTest {

    @Test
    public void withoutCardTheBuyLeadsToPaymentThenWithACardTheWashbookIsBought() throws Exception {
        Activity menu = signInToMenu();
        // The tile has no id to click by, so it is found by its view tag 900001.
        tap(menu.getWindow().getDecorView().findViewWithTag(900001)); // the buy-washes tile
        Activity buy = followStartedActivity();
        assertEquals(ActivityBuyWashes.class, buy.getClass());
        View list = buy.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).containsAll(List.of("Basic Wash", "$40.00 plus tax", "Deluxe Wash", "Ultimate Wash")));

        // The customer has no stored card yet, so buying leads to the payment-method prompt
        // instead of a price.
        clickText(list, "Buy now");
        waitFor(() -> dialogTexts().contains("You have not defined a payment method"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Go to payment settings");
        Activity payment = followStartedActivity();
        assertEquals(PaymentSettingActivity.class, payment.getClass());
        // The backend must accept cards before the card page is submitted, or no card gets stored
        // for the second buy.
        Backend.setAcceptCards(true);
        submitCardPage((WebView) waitForView(payment, R.id.add_payment_layout));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");

        clickText(list, "Buy now");
        // The price of $40.00 plus tax gives $43.20, which is 8% added to the price.
        waitFor(() -> dialogTexts().containsAll(List.of("Basic Wash x5", "Price: $40.00", "Pay: $43.20")));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        Activity thanks = followStartedActivity();
        assertEquals(ActivityBuyWashbookThankYou.class, thanks.getClass());
        assertTrue(visibleTexts(thanks).contains("Basic Wash x5"));
        synchronized (Backend.store()) {
            Store.WalletBook book = Backend.store().wallet.values().iterator().next();
            // One book for customer 1001, named as in the dialog and holding 5 washes. The size
            // check shows that no second book was made.
            assertEquals(List.of("1001", "Basic Wash x5", 5), List.of(book.customerId, book.name, book.washes));
            assertEquals(1, Backend.store().wallet.size());
        }
    }

    @Test
    public void aGuestIsSentToSignIn() {
        launchApp();
        // Going back from login opens the public menu, which is used without signing in.
        click(followStartedActivity(), R.id.btn_back);
        Activity guest = followStartedActivity();
        assertEquals(MainMenuPublic.class, guest.getClass());
        clickText(guest.findViewById(R.id.carwash_items_rv), "Buy washes");
        Activity buy = followStartedActivity();
        waitFor(() -> texts(buy.findViewById(R.id.recycler_view)).contains("Basic Wash"));
        clickText(buy.findViewById(R.id.recycler_view), "Buy now");
        // No wait is used: the sign-in prompt is expected right after the tap, and the wallet
        // stays empty.
        assertTrue(dialogTexts().contains("Please login or sign up to use this feature"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Login");
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        synchronized (Backend.store()) {
            assertTrue(Backend.store().wallet.isEmpty());
        }
    }

    @Test
    public void theStandInRefusesTheBuyWhenTheCardIsGoneByTheConfirm() {
        // A stored card ending in 4242 lets the buy go straight to the price dialog.
        synchronized (Backend.store()) {
            Backend.store().customers.get("1001").card = new Store.Card();
            Backend.store().customers.get("1001").card.last4 = "4242";
        }
        Activity menu = signInToMenu();
        tap(menu.getWindow().getDecorView().findViewWithTag(900001)); // the buy-washes tile
        View list = followStartedActivity().findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("Basic Wash"));
        clickText(list, "Buy now");
        waitFor(() -> dialogTexts().contains("Pay: $43.20"));
        // The card is removed only once the price dialog is up, so the refusal below comes from
        // the backend at confirm time.
        synchronized (Backend.store()) {
            Backend.store().customers.get("1001").card = null;
        }
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        waitFor(() -> dialogTexts().contains("Please add a credit card in payment settings first"));
        synchronized (Backend.store()) {
            assertTrue(Backend.store().wallet.isEmpty());
        }
    }
}
