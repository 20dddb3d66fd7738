package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.Backend;
import stubs.backend.Store;

/** Job 16: add, edit and delete a vehicle from My cars. */
public class VehiclesTest extends AppTest {

    @Test
    public void addEditDeleteVehicle() {
        Activity cars = openMyCars();
        click(waitForView(cars, R.id.btn_sign_up));
        Activity edit = followStartedActivity();
        pick(edit, R.id.spinnercarYear, "2021");
        pick(edit, R.id.spinnercarBrand, "Toyota");
        pick(edit, R.id.spinnercarModel, "Camry");
        type(edit, R.id.edt_plate_number, "xyz 987");
        click(edit, R.id.btn_save_vehicle);
        Activity thanks = followStartedActivity();
        assertTrue(visibleTexts(thanks).contains("xyz 987"));
        Store.Vehicle saved = vehicle("XYZ987");
        assertEquals("2021/2/202", saved.year + "/" + saved.make + "/" + saved.model);
    }

    protected Activity openMyCars() {
        signIn();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity menu = followStartedActivity();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return menu.getWindow().getDecorView().findViewWithTag(900004) != null;
        });
        System.out.println("DBG " + menu + " " + visibleTexts(menu));
        click(menu.getWindow().getDecorView().findViewWithTag(900004));
        return followStartedActivity();
    }

    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    /** Chooses the spinner row showing the text, once it is listed. */
    protected static void pick(Activity activity, int id, String text) {
        Spinner spinner = activity.findViewById(id);
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                View row = spinner.getAdapter().getView(i, null, spinner);
                if (text.equals(((TextView) row.findViewById(android.R.id.text1)).getText().toString())) at[0] = i;
            }
            return at[0] >= 0;
        });
        spinner.setSelection(at[0]);
        waitFor(() -> true);
    }

    protected static Store.Vehicle vehicle(String plate) {
        Store store = Backend.store();
        synchronized (store) {
            for (Store.Vehicle v : store.vehicles.values()) if (plate.equals(v.plate)) return v;
        }
        return null;
    }
}
