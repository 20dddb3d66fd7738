package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.menu.Activity_Head_Offers;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The offers tab, an offer's barcode dialog, the not-seen badge count, and the offers screen a push opens. */
public class OffersTest extends AppTest {

    @Test
    public void offersListTheStandInsOffersOpeningOneShowsItsBarcodeAndLowersTheCount() {
        Activity menu = signInToMenu();
        click(menu, R.id.navigation_offers);
        RecyclerView list = (RecyclerView) waitForView(menu, R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list).containsAll(Set.of("Half price wax", "$5 off weekday washes")));
        assertEquals(2, SaveData.getInstance().getBadgeOfferNo());

        clickText(list, "Half price wax");
        waitFor(() -> dialogTexts().contains("SPRING50"));
        assertTrue(dialogTexts().contains("Get 50% off any wax service this spring."));
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.barcode)).getDrawable());
        Store store = Backend.store();
        synchronized (store) {
            assertEquals(Set.of("501"), store.customerByPhone(SAMPLE_PHONE).seenOffers);
        }
        // The list reloads after the detail: one offer is left unseen.
        waitFor(() -> SaveData.getInstance().getBadgeOfferNo() == 1);

        // A pushed offer's "View" opens the offers screen of its own.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("pushNotification")
                .putExtra("title", "New offer").putExtra("message", "A new offer is waiting"));
        waitFor(() -> dialogTexts().contains("A new offer is waiting"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity offers = followStartedActivity();
        assertEquals(Activity_Head_Offers.class, offers.getClass());
        RecyclerView pushed = (RecyclerView) waitForView(offers, R.id.recycler_view);
        waitFor(() -> pushed.getChildCount() == 2);
        assertTrue(texts(pushed).contains("$5 off weekday washes"));
        // Paused and resumed (the screen off and on), the list still reloads after an offer is opened.
        moveTop(Lifecycle.State.STARTED);
        moveTop(Lifecycle.State.RESUMED);
        RecyclerView.Adapter<?> shown = pushed.getAdapter();
        clickText(pushed, "$5 off weekday washes");
        waitFor(() -> pushed.getAdapter() != shown);
    }
}
