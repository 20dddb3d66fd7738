/*
 * Tests buying a gift card. The static typeAmount helper signs in, opens the gift card screen from
 * the side pane, types an amount and waits until buying is enabled; both this test and
 * GiftCardWithoutCardTest start from it. This test then re-creates the screen, checks the discount
 * and total for a typed amount, and stores a card before buying. Finally it hands the thank-you
 * screen's close intent back to the original screen and checks the balance and barcode.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import java.time.Duration;

import carwash.sd.com.washifywash.activity.thankyou.BuyGiftCardThankYouActivity;
import stubs.backend.Backend;
import stubs.backend.Store;

/** A gift card's price with its discount, buying it, and its balance and barcode. */
public class GiftCardsTest extends AppTest {

    /**
     * Takes the test instance because signInToMenu and followStartedActivity are called on it,
     * while the view helpers are static. The digits are read as cents.
     */
    static Activity typeAmount(AppTest test, String digits) {
        Activity menu = test.signInToMenu();
        openSidePane(menu);
        click(menu, R.id.BuyGiftCard_CardView);
        Activity cards = test.followStartedActivity();
        waitForView(cards, R.id.amount_edittext);
        type(cards, R.id.amount_edittext, digits);
        // The quote is asked once typing has paused.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> cards.findViewById(R.id.buy_btn).isEnabled());
        return cards;
    }

    @Test
    public void anAmountGetsItsDiscountAndBuyingShowsThanksThenTheBalanceAndBarcode() throws Exception {
        // An amount of a thousand or more is shown with a grouping comma and still quoted.
        Activity typed = typeAmount(this, "100000");
        // Worked case: the digits 100000 are read as cents, so the field shows $1,000.00.
        assertEquals("$1,000.00", ((TextView) typed.findViewById(R.id.amount_edittext)).getText().toString());
        // The rest runs on the screen re-created as a rotation does, with both pages restored.
        Activity cards = recreateTop();
        type(cards, R.id.amount_edittext, "10000");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls the total so the assertions below read quoted values. 10000 cents is $100.00, and
        // the expected 10.00 discount leaves 90.00.
        waitFor(() -> "90.00".contentEquals(((TextView) cards.findViewById(R.id.total_tv)).getText()));
        assertEquals("$100.00", ((TextView) cards.findViewById(R.id.amount_edittext)).getText().toString());
        assertEquals("10.00", ((TextView) cards.findViewById(R.id.discount_tv)).getText().toString());
        assertEquals("90.00", ((TextView) cards.findViewById(R.id.total_tv)).getText().toString());

        // A card is stored before buying, because GiftCardWithoutCardTest shows that a purchase
        // with no card is refused.
        WashWalletTest.storeCardAndBuy();
        click(cards, R.id.buy_btn);
        Activity thanks = followStartedActivity();
        assertEquals(BuyGiftCardThankYouActivity.class, thanks.getClass());
        Store.GiftCard card;
        synchronized (Backend.store()) {
            // Takes the first gift card in the Store, which holds only while this purchase is the
            // only one. The balance is the face amount of 100, not the discounted 90.
            card = Backend.store().giftCards.values().iterator().next();
            assertEquals(100.0, card.balance, 0.001);
        }

        click(thanks, R.id.btn_close);
        // getNextStartedActivity removes the close button's intent from Robolectric's queue. The
        // intent is then delivered by hand to the original screen's onNewIntent.
        Intent back = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(cards, back));
        // Polls because the balance appears only after the screen has handled the new intent.
        waitFor(() -> "$100.00".contentEquals(((TextView) cards.findViewById(R.id.balance_tv)).getText()));
        assertEquals(card.code, ((TextView) cards.findViewById(R.id.barcodenumber)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) cards.findViewById(R.id.barcode)).getDrawable()).getBitmap());
        assertTrue(cards.findViewById(R.id.barcode).isShown());
    }
}
