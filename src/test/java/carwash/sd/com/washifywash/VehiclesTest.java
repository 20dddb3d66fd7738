/*
 * Adds a 2021 Toyota Camry through My cars, first without a plate so the form shows its
 * missing-fields dialog, then with a plate, and checks the vehicle in Backend's Store. It then
 * opens package info for the seeded ABC1234, which was given a recurring plan beforehand, changes
 * the new vehicle's plate, and finally deletes it through the confirm dialog. The static helpers,
 * shared with UnlimitedPlansTest, poll spinner contents, screen text and loading dialogs through
 * waitFor and short looper idles rather than sleeping.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import stubs.backend.Backend;
import stubs.backend.Store;

/** Add, edit and delete a vehicle from My cars. */
public class VehiclesTest extends AppTest {
    static {
        // Spinners report a choice when laid out, as on a phone (not at once, nor for a negative position).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void addEditDeleteVehicle() {
        withRecurringPlan("ABC1234");
        Activity cars = openMyCars();
        click(cars, R.id.btn_sign_up);
        Activity edit = followStartedActivity();
        pick(edit, R.id.spinnercarYear, "2021");
        pick(edit, R.id.spinnercarBrand, "Toyota");
        pick(edit, R.id.spinnercarModel, "Camry");
        click(edit, R.id.btn_save_vehicle);
        assertTrue(dialogTexts().contains("Please fill out all fields"));
        // newVehicle upper-cases the plate and removes its whitespace, so the Store is searched
        // for XYZ987 while the thanks screen shows the text as typed.
        type(edit, R.id.edt_plate_number, "xyz 987");
        click(edit, R.id.btn_save_vehicle);
        Activity thanks = followStartedActivity();
        assertTrue(visibleTexts(thanks).contains("xyz 987"));
        Store.Vehicle saved = vehicle("XYZ987");
        assertEquals("2021/2/202", saved.year + "/" + saved.make + "/" + saved.model);

        click(thanks, R.id.btn_close);
        Activity menu = followStartedActivity();
        openTile(menu, 900004); // My cars
        Activity list = followStartedActivity();
        assertTrue(texts(rowWith(list, R.id.recycler_view, "XYZ987")).contains("Toyota Camry"));
        // The vehicle with a plan offers package info: the plan's description from the stand-in.
        clickText(rowWith(list, R.id.recycler_view, "ABC1234"), "Package info");
        waitFor(() -> dialogTexts().contains("Unlimited basic washes, billed monthly"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        clickText(rowWith(list, R.id.recycler_view, "XYZ987"), "XYZ987");
        Activity change = followStartedActivity();
        waitForLoaded(change, "Camry");
        type(change, R.id.edt_plate_number, "New 555");
        click(change, R.id.btn_save_changes);
        waitFor(change::isFinishing);
        assertEquals("Vehicle updated successfully", ShadowToast.getTextOfLatestToast());
        // saved is the Store's own object, and WashifyUpdateVehicle changes it in place, so its
        // fields show the new plate without a second lookup.
        assertEquals("NEW555 2021/2/202", saved.plate + " " + saved.year + "/" + saved.make + "/" + saved.model);

        clickText(rowWith(list, R.id.recycler_view, "XYZ987"), "XYZ987");
        Activity delete = followStartedActivity();
        waitForLoaded(delete, "Camry");
        click(delete, R.id.txt_delete_vehicle);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(delete::isFinishing);
        // WashifyDeleteVehicle removes the entry from the Store's map, so no vehicle carries the
        // new plate any more.
        assertNull(vehicle("NEW555"));
    }

    protected Activity openMyCars() {
        Activity menu = signInToMenu();
        openTile(menu, 900004); // My cars
        return followStartedActivity();
    }

    /** Whether the screen shows the text once drawn (lists lay out their rows on the next frame). */
    protected static boolean shows(Activity activity, String text) {
        // Idling the main looper for 20 ms lets pending layout and posted work run before the
        // texts are read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return visibleTexts(activity).contains(text);
    }

    /** Waits until the edit screen has loaded the vehicle: its model shows and the loading dialog is gone. */
    static void waitForLoaded(Activity edit, String model) {
        // A dialog that was never shown counts as gone; one that was shown must have been
        // dismissed.
        waitFor(() -> model.equals(selected(edit, R.id.spinnercarModel))
                && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    private static String selected(Activity activity, int id) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        View row = ((Spinner) activity.findViewById(id)).getSelectedView();
        // Null until the spinner has a selected row laid out, which keeps waitForLoaded polling.
        return row == null ? null : ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    /** Chooses the spinner row showing the text, once it is listed. */
    protected static void pick(Activity activity, int id, String text) {
        Spinner spinner = activity.findViewById(id);
        // A one-element array, because the lambda can only change the contents of an effectively
        // final holder; -1 means no row has matched yet.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                // Rows are built from the adapter rather than read from the screen, so rows that
                // are not laid out still count; if several rows match, the last one wins.
                View row = spinner.getAdapter().getView(i, null, spinner);
                if (text.equals(((TextView) row.findViewById(android.R.id.text1)).getText().toString())) at[0] = i;
            }
            return at[0] >= 0;
        });
        spinner.setSelection(at[0]);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Gives the stored vehicle the stand-in's monthly Basic Unlimited plan. */
    protected static Store.Vehicle withRecurringPlan(String plate) {
        Store.Vehicle car = vehicle(plate);
        synchronized (Backend.store()) {
            car.planId = "U1";
            car.planName = "Basic Unlimited";
            car.planPrice = "24.99";
            car.planType = "1";
            car.planDuration = "1";
            car.planStatus = "Recurring";
            // A date one month ahead keeps the plan current, since Backend reports a plan as
            // expired once nextPaymentDate is before today.
            car.nextPaymentDate = LocalDate.now().plusMonths(1);
        }
        return car;
    }

    protected static Store.Vehicle vehicle(String plate) {
        Store store = Backend.store();
        synchronized (store) {
            // The lock keeps handler threads from changing the map mid-loop. The first vehicle
            // whose plate equals the text exactly is returned, or null if none does.
            for (Store.Vehicle v : store.vehicles.values()) if (plate.equals(v.plate)) return v;
        }
        return null;
    }
}
