/*
 * Seeds vehicle ABC1234 with a recurring plan, opens it from the car list and cancels the plan
 * through the confirmation dialog. It checks that the edit screen closes, the success toast text,
 * and that the seeded vehicle object now reads Canceled.
 */
package carwash.sd.com.washifywash;

import static carwash.sd.com.washifywash.VehiclesTest.shows;
import static carwash.sd.com.washifywash.VehiclesTest.waitForLoaded;
import static carwash.sd.com.washifywash.VehiclesTest.withRecurringPlan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubs.backend.Store;

/** A vehicle's recurring plan is canceled from its edit screen (the app settings allow it). */
public class PlanCancelTest extends AppTest {

    @Test
    public void cancelRecurringPlan() {
        Store.Vehicle car = withRecurringPlan("ABC1234");
        Activity menu = signInToMenu();
        openTile(menu, 900004);
        Activity cars = followStartedActivity();
        // Waiting for the Recurring label makes sure the list has loaded before its row is tapped.
        waitFor(() -> shows(cars, "Recurring"));
        clickText(cars.findViewById(R.id.recycler_view), "ABC1234");
        Activity edit = followStartedActivity();
        waitForLoaded(edit, "Civic"); // its loading dialog would stand over the cancel question
        assertFalse(edit.findViewById(R.id.btn_extend_subscription).isShown()); // a recurring plan is not extended
        click(edit, R.id.txt_cancel_subscription);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Subscription cancelled successfully", ShadowToast.getTextOfLatestToast());
        // car is the same store object the helper returned, so this field shows the update the
        // server made.
        assertEquals("Canceled", car.planStatus);
    }
}
