/*
 * Checks the locations map and then the selection map. The first part grants fine location, opens
 * the map from the side pane, gets the GoogleMap through getMapAsync, and checks one view per
 * bundled location and the camera's centre. The second part removes one location from the Store's
 * list, opens the selection screen and checks that the pin dialog appears once even after
 * re-creation. It then picks the removed location, which is refused and leaves the customer at 11,
 * and a listed one, which is saved as 12 both in the Store and in local preferences.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import carwash.sd.com.washifywash.activity.intro.SplashScreenThankYou;
import carwash.sd.com.washifywash.activity.locations.LocationInfoDialogFragment;
import carwash.sd.com.washifywash.activity.locations.SelectLocationMapActivity;
import carwash.sd.com.washifywash.model.Location;
import carwash.sd.com.washifywash.utils.JsonResProvider;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The locations map, and choosing a location on the map. */
public class LocationsMapTest extends AppTest {

    @Test
    public void mapShowsTheBundledLocationsAndChoosingOneSavesItAtTheServer() {
        // Granted before the screen opens, because the test later expects the my-location layer to
        // be enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity menu = signInToMenu();
        openSidePane(menu);
        click(menu, R.id.locations_cardview);
        Activity screen = followStartedActivity();
        // The AtomicReference carries the map out of the async callback into the wait condition.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map::set);
        // A latitude of zero means the camera has not yet been moved to the locations.
        waitFor(() -> map.get() != null && map.get().getCameraPosition().target.latitude != 0);
        for (Location location : JsonResProvider.getLocations(app)) {
            // Each bundled address must match exactly one view, so a missing or doubled marker
            // fails.
            assertEquals(1, find(screen, location.getAddress()).size());
        }
        // The camera fits the bundled locations' bounds (30.27..32.78, -117.16..-96.80).
        assertEquals(31.52, map.get().getCameraPosition().target.latitude, 0.01);
        assertEquals(-106.98, map.get().getCameraPosition().target.longitude, 0.01);
        assertTrue(map.get().isMyLocationEnabled());

        // The selection map: a location that the server has closed is refused, another one is saved.
        Store store = Backend.store();
        synchronized (store) {
            // Removing by index 2 depends on the order of the seeded Locations list.
            store.list("Locations").remove(2); // San Diego, which the app still bundles
        }
        Activity opened = launch(new Intent(app, SelectLocationMapActivity.class));
        // A pin's dialog shows once, and not again when the screen is re-created (a rotation).
        tap(find(opened, "San Diego").get(0));
        waitFor(() -> locationDialogs(opened) == 1);
        Activity selection = recreateTop();
        // Idling runs pending main-thread work first, so a second dialog added by re-creation
        // would already be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, locationDialogs(selection));
        pick(selection, "San Diego");
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_failed_set_location)));
        // The refused pick must leave the customer's location unchanged at the server.
        assertEquals("11", customerLocation());

        pick(selection, "Dallas");
        assertEquals(SplashScreenThankYou.class, followStartedActivity().getClass());
        assertEquals("12", customerLocation());
        // Also checks the local preference, under the same key that FreeStuffTest seeds.
        assertEquals("12", app.getSharedPreferences((String) null, Context.MODE_PRIVATE).getString("selected location", ""));
    }

    /** Taps the location's pin on the map, then the dialog's select button. */
    private static void pick(Activity screen, String address) {
        // Taps the first view containing the address, so the text must single out that location's
        // pin.
        tap(find(screen, address).get(0));
        waitFor(() -> dialogTexts().contains(screen.getString(R.string.select_location_and_start)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select));
    }

    /**
     * Counts LocationInfoDialogFragment instances in the activity's fragment manager; a dialog
     * restored after re-creation counts once.
     */
    private static long locationDialogs(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof LocationInfoDialogFragment).count();
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT collects every view whose text contains the
     * given string, ignoring case.
     */
    private static ArrayList<View> find(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /**
     * Reads customer 1001's location from the Store under its lock.
     */
    private static String customerLocation() {
        Store store = Backend.store();
        synchronized (store) {
            return store.customers.get("1001").locationId;
        }
    }
}
