/*
 * Gets a plan purchase for ABC1234 ready with a stored card, then removes the card from customer
 * 1001 just before buying, so the purchase is refused. The test expects the invalid-card dialog
 * and checks the vehicle gained no plan.
 */
package carwash.sd.com.washifywash;

import static carwash.sd.com.washifywash.UnlimitedPlansTest.storeCard;
import static carwash.sd.com.washifywash.UnlimitedPlansTest.waitUntilBuyable;
import static carwash.sd.com.washifywash.VehiclesTest.pick;
import static carwash.sd.com.washifywash.VehiclesTest.shows;
import static carwash.sd.com.washifywash.VehiclesTest.vehicle;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** The stand-in charges the card on file, so a plan is refused once the card is gone. */
public class PlanRefusedTest extends AppTest {
    static {
        // Set in a static block so it is in place before Robolectric sets up any spinner in this
        // class.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void planRefusedWithoutCardOnFile() throws Exception {
        storeCard();
        Activity menu = signInToMenu();
        openTile(menu, 900003);
        Activity plans = followStartedActivity();
        waitFor(() -> shows(plans, "Basic Unlimited"));
        clickText(plans.findViewById(R.id.recycler_view), "Basic Unlimited");
        Activity detail = followStartedActivity();
        pick(detail, R.id.spinner_vehicle, "Honda Civic ABC1234");
        click(detail, R.id.check_accept_terms);
        waitUntilBuyable(detail);
        synchronized (Backend.store()) {
            // The card is removed only after the screen is buyable, so the screen's own check has
            // passed and the refusal must come from the purchase request.
            Backend.store().customers.get("1001").card = null;
        }
        click(detail, R.id.buy_unlimited);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        waitFor(() -> dialogTexts().contains("Credit card is not valid, please check your payment settings!"));
        assertNull(vehicle("ABC1234").planId);
    }
}
