/*
 * Buys the Basic Unlimited plan for a seeded vehicle in two rounds. In the first there is no card
 * on file: the detail screen offers to add one, keeps the buy button disabled and routes to
 * PaymentSettingActivity. In the second, storeCard has posted a card to Backend's /card endpoint,
 * and the purchase must go through. The test then compares the price shown in the confirm dialog
 * with the total of the invoice Backend created and checks that the vehicle holds plan U1 with
 * status Recurring. pick, shows and vehicle come from VehiclesTest.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static carwash.sd.com.washifywash.VehiclesTest.pick;
import static carwash.sd.com.washifywash.VehiclesTest.shows;
import static carwash.sd.com.washifywash.VehiclesTest.vehicle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Browse the unlimited plans and buy one for a vehicle; the card on file decides whether it can be paid. */
public class UnlimitedPlansTest extends AppTest {
    static {
        // The static block runs when the class loads, ahead of every test in it; pick and
        // waitUntilBuyable depend on spinners reporting selections as a phone would.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void buyPlanForVehicle() throws Exception {
        Activity menu = signInToMenu();
        openTile(menu, 900003); // unlimited plans
        Activity plans = followStartedActivity();
        waitFor(() -> shows(plans, "Ultimate Unlimited"));
        clickText(plans.findViewById(R.id.recycler_view), "Basic Unlimited");
        Activity detail = followStartedActivity();
        pick(detail, R.id.spinner_vehicle, "Honda Civic ABC1234");
        click(detail, R.id.check_accept_terms);
        waitFor(() -> detail.findViewById(R.id.addCardLabel).isShown());
        assertFalse(detail.findViewById(R.id.buy_unlimited).isEnabled());
        click(detail, R.id.addCardBtn);
        assertEquals(PaymentSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With a card now on file the plan is opened again, giving a fresh detail screen that
        // loads the updated profile.
        storeCard();
        clickText(plans.findViewById(R.id.recycler_view), "Basic Unlimited");
        Activity again = followStartedActivity();
        pick(again, R.id.spinner_vehicle, "Honda Civic ABC1234");
        waitFor(() -> visibleTexts(again).contains("....1111")); // the profile with the stored card has arrived
        click(again, R.id.check_accept_terms);
        waitUntilBuyable(again);
        click(again, R.id.buy_unlimited);
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.price)).getText().toString();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Activity thanks = followStartedActivity();
        assertTrue(visibleTexts(thanks).contains("ABC1234 / Basic Unlimited"));
        Store.Vehicle car = vehicle("ABC1234");
        assertEquals("U1 Recurring", car.planId + " " + car.planStatus);
        Store store = Backend.store();
        synchronized (store) {
            Store.Invoice charge = null;
            for (Store.Invoice inv : store.invoices.values()) if (inv.vehicleName.endsWith("/ABC1234")) charge = inv;
            assertEquals(shown, "Price: $" + Store.fmt(charge.total)); // the card is charged the price the confirm dialog showed
        }
    }

    /** The screen loads its vehicles again on resume, and that second list resets the choice: chooses again, as a user would. */
    static void waitUntilBuyable(Activity detail) {
        waitFor(() -> {
            // Position 0 means the reload reset the choice, so the vehicle is picked again before
            // the button is checked. The lambda repeats until the button is enabled.
            if (((Spinner) detail.findViewById(R.id.spinner_vehicle)).getSelectedItemPosition() == 0) pick(detail, R.id.spinner_vehicle, "Honda Civic ABC1234");
            return detail.findViewById(R.id.buy_unlimited).isEnabled();
        });
    }

    /** Stores a card for the sample customer through the card page's own form post. */
    static void storeCard() throws Exception {
        // Without this, cardSubmit declines every card.
        Backend.setAcceptCards(true);
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/card").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The same JSON body the card page's script builds from its form, here with fixed values.
        post.getOutputStream().write(("{\"customerId\":\"1001\",\"apikey\":\"local-secret-key\",\"name\":\"Dana Rivera\","
                + "\"number\":\"4111111111111111\",\"month\":\"12\",\"year\":\"2040\",\"cvv\":\"123\"}").getBytes(StandardCharsets.UTF_8));
        // cardSubmit replies with status "Success" only after storing the card. A bad number, a
        // past expiry, or an unknown customer or key gives "Fail".
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Success"));
    }
}
