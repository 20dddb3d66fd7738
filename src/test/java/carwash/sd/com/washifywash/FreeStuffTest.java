/*
 * Drives the signed-in free-stuff screen from end to end. It saves a location preference, opens
 * the screen and re-creates it, then checks four things: the free-item rows, a redeem screen whose
 * code matches a promo code in the backend Store, the how-to screen and the vending list. Each
 * read of the Store happens inside a block synchronized on the Store object.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import carwash.sd.com.washifywash.activity.watershed.RedeemFreeStuffActivity;
import carwash.sd.com.washifywash.activity.watershed.freeitems.HowToFreeStuffActivity;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The customer's free items with their barcodes, the vending items, and the how-to page. */
public class FreeStuffTest extends AppTest {

    @Test
    public void freeItemsListTheCodesOneOpensWithItsBarcodeAndVendingListsTheBundledItems() {
        Activity menu = signInToMenu();
        // Austin North (it has vending machines) was picked on this phone at an earlier sign-in.
        app.getSharedPreferences((String) null, Context.MODE_PRIVATE).edit().putString("selected location", "11").commit();
        click(menu, R.id.free_stuff_layout);
        followStartedActivity();
        // The rest runs on the screen re-created as a rotation does, with both pages restored.
        Activity free = recreateTop();
        RecyclerView codes = free.findViewById(R.id.free_stuff_rv);
        // Two rows is the number of free items this test expects for the signed-in customer.
        waitFor(() -> codes.getChildCount() == 2);
        List<String> texts = visibleTexts(free);
        assertTrue(texts.toString(), texts.contains("Basic Wash") && texts.contains("Air Freshener"));

        // The first row's title is captured before the tap, so it can later be compared with the
        // service name of the promo code that the redeem screen shows.
        TextView title = codes.getChildAt(0).findViewById(R.id.item_name_tv);
        tap(codes.getChildAt(0));
        Activity item = followStartedActivity();
        assertEquals(RedeemFreeStuffActivity.class, item.getClass());
        String code = ((TextView) item.findViewById(R.id.code_tv)).getText().toString();
        Store store = Backend.store();
        synchronized (store) {
            // Finds the promo code whose code equals the one on screen. get() fails the test if no
            // code in the Store matches.
            Store.PromoCode promo = store.promoCodes.values().stream().filter(p -> p.code.equals(code)).findFirst().get();
            assertEquals("1001", promo.customerId);
            assertEquals(promo.serviceName, title.getText().toString());
        }
        // The casts require the barcode view to hold a BitmapDrawable. Any other drawable type
        // fails the test with a ClassCastException.
        assertNotNull(((BitmapDrawable) ((ImageView) item.findViewById(R.id.barcode_img)).getDrawable()).getBitmap());

        click(free, R.id.howto_btn);
        assertEquals(HowToFreeStuffActivity.class, followStartedActivity().getClass());

        assertTrue(free.findViewById(R.id.vending_items_btn).isShown());
        click(free, R.id.vending_items_btn);
        RecyclerView vending = free.findViewById(R.id.vending_items_rv);
        // Both conditions are polled together: the list must be shown and must hold the three
        // vending items.
        waitFor(() -> vending.isShown() && vending.getChildCount() == 3);
        texts = visibleTexts(free);
        assertTrue(texts.toString(), texts.contains("Microfiber Towel") && texts.contains("$4.00"));
    }
}
