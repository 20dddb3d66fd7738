/*
 * Follows a guest who leaves the sign-in screen by its back button. The public menu must hold
 * exactly one home fragment, two buy tiles must start their screens directly, and another tile, a
 * tab and a side item must raise the sign-in dialog. The last check reads the Store's jwts map
 * under its lock to confirm that no token was issued during the whole visit.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityBuyWashes;
import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.ActivityBuyUnlimited;
import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenuPublic;
import carwash.sd.com.washifywash.fragment.FragmentHome;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Browsing as a guest from the sign-in screen's back button. */
public class GuestMenuTest extends AppTest {

    /**
     * The exact text of the dialog that features needing an account show; dialog texts are matched
     * against it.
     */
    private static final String SIGN_IN_PROMPT = "Please login or sign up to use this feature";

    @Test
    public void guestOpensTheBuyScreensAndIsAskedToSignInForTheRest() {
        launchApp();
        Activity login = followStartedActivity();
        waitForView(login, R.id.btn_back);
        click(login, R.id.btn_back);
        Activity guest = followStartedActivity();
        assertEquals(MainMenuPublic.class, guest.getClass());
        // Counts FragmentHome instances, so a second home fragment added during creation fails the
        // test.
        assertEquals("one home screen", 1, ((FragmentActivity) guest).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentHome).count());

        View tiles = guest.findViewById(R.id.carwash_items_rv);
        clickText(tiles, "Buy washes");
        assertEquals(ActivityBuyWashes.class.getName(), nextScreen());
        clickText(tiles, "Manage unlimited");
        assertEquals(ActivityBuyUnlimited.class.getName(), nextScreen());

        clickText(tiles, "Manage vehicle");
        assertTrue(dialogTexts().contains(SIGN_IN_PROMPT));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Login");
        // The dialog's Login button must start the sign-in screen.
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // Every tab and guarded side button asks to sign in as well; nothing reaches the stand-in as a customer.
        clickText(guest.getWindow().getDecorView(), "History");
        assertTrue(dialogTexts().contains(SIGN_IN_PROMPT));
        // The prompt is dismissed before the side pane is opened, so the next check reads the
        // prompt that Payment settings raises.
        ShadowDialog.getLatestDialog().dismiss();
        openSidePane(guest);
        clickText(guest.getWindow().getDecorView(), "Payment settings");
        assertTrue(dialogTexts().contains(SIGN_IN_PROMPT));
        Store store = Backend.store();
        synchronized (store) {
            assertTrue(store.jwts.isEmpty());
        }
    }

    /**
     * Removes the next started intent from Robolectric's queue and returns its class name. Each
     * call consumes one intent, so clicks and calls must stay paired in order.
     */
    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
