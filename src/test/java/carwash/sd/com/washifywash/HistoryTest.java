package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.history.ActivityHistoryDetail;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The wash history tab and an invoice's detail. */
public class HistoryTest extends AppTest {

    @Test
    public void historyListsTheCustomersWashesAndARowOpensItsInvoice() {
        Activity menu = signInToMenu();
        // No purchases yet: the tab says so.
        click(menu, R.id.navigation_history);
        waitFor(() -> dialogTexts().contains("You have no wash history yet"));
        // Left for home before the answer comes, the empty history puts no dialog over home.
        ShadowDialog.getLatestDialog().dismiss();
        click(menu, R.id.navigation_home);
        leaveTabBeforeAnswer(menu, R.id.navigation_history);
        assertFalse(dialogTexts().contains("You have no wash history yet"));

        Store store = Backend.store();
        String invoice;
        synchronized (store) {
            Store.Customer me = store.customerByPhone(SAMPLE_PHONE);
            me.card = new Store.Card();
            invoice = store.charge(me, "2019 Honda Civic", "Paid", store.priced("Deluxe Wash", 12, "Single wash")).id;
        }
        click(menu, R.id.navigation_home);
        click(menu, R.id.navigation_history);
        RecyclerView list = (RecyclerView) waitForView(menu, R.id.recycler_view);
        waitFor(() -> texts(list).contains("Invoice ID: " + invoice));
        assertTrue(texts(list).contains("Vehicle: 2019 Honda Civic"));

        clickText(list, "Invoice ID: " + invoice);
        Activity detail = followStartedActivity();
        assertEquals(ActivityHistoryDetail.class, detail.getClass());
        waitFor(() -> visibleTexts(detail).contains("Deluxe Wash"));
        assertTrue(visibleTexts(detail).containsAll(List.of("Dana", "Rivera", "B-" + invoice, "Single wash", "$12.00")));
        // Printing draws the laid-out invoice card into a bitmap for the print service.
        click(detail, R.id.print_btn);
    }
}
