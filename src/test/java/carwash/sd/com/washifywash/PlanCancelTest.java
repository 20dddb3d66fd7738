package carwash.sd.com.washifywash;

import static carwash.sd.com.washifywash.VehiclesTest.shows;
import static carwash.sd.com.washifywash.VehiclesTest.vehicle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubs.backend.Backend;
import stubs.backend.Store;

/** Job 16: a vehicle's recurring plan is canceled from its edit screen (the app settings allow it). */
@Config(qualifiers = "h1000dp")
public class PlanCancelTest extends AppTest {

    @Test
    public void cancelRecurringPlan() {
        Store.Vehicle car = vehicle("ABC1234");
        synchronized (Backend.store()) {
            car.planId = "U1";
            car.planName = "Basic Unlimited";
            car.planPrice = "24.99";
            car.planType = "1";
            car.planDuration = "1";
            car.planStatus = "Recurring";
            car.nextPaymentDate = LocalDate.now().plusMonths(1);
        }
        Activity menu = signInToMenu();
        openTile(menu, 900004);
        Activity cars = followStartedActivity();
        waitFor(() -> shows(cars, "Recurring"));
        clickText(cars.findViewById(R.id.recycler_view), "ABC1234");
        Activity edit = followStartedActivity();
        click(edit, R.id.txt_cancel_subscription);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Subscription cancelled successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Canceled", car.planStatus);
    }
}
