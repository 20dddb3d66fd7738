package carwash.sd.com.washifywash;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import stubs.backend.Backend;

/** A gift card is charged to a stored card, and refused without one. */
public class GiftCardWithoutCardTest extends AppTest {

    @Test
    public void buyingWithoutACardIsRefused() {
        Activity cards = GiftCardsTest.typeAmount(this, "2500");
        click(cards, R.id.buy_btn);
        waitFor(() -> dialogTexts().contains(cards.getString(R.string.error_failed_buy_giftcard)));
        synchronized (Backend.store()) {
            assertTrue(Backend.store().giftCards.isEmpty());
        }
    }
}
