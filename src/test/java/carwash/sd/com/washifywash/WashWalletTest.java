/*
 * Buys two washbooks for the signed-in customer by posting to Backend directly and backdates one
 * so it has expired. It then checks the wallet rows, the redeem FAQ, the redeem screen's code and
 * barcode, and a 2.50 tip recorded in the Store. It ends by posting the shown code to
 * kiosk/RedeemWash, as a pay station would, and checks which washbook lost a wash.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemFaq;
import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityRedeemWashes;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The wash wallet, redeeming a wash with a tip, and the redeem FAQ. */
public class WashWalletTest extends AppTest {

    /** Stores a card as the card page would, then buys the washbooks through the stand-in's purchase endpoint. */
    static void storeCardAndBuy(String... serviceIds) throws Exception {
        // cardSubmit declines every card until this is on, and WashifyBuyVirtualWashbook refuses a
        // customer without a stored card.
        Backend.setAcceptCards(true);
        post("card", "{\"customerId\":\"" + SaveData.getInstance().getPermanentCustomerID()
                + "\",\"apikey\":\"local-secret-key\",\"number\":\"4111111111111111\",\"month\":\"12\",\"year\":\"2030\"}");
        for (String id : serviceIds) {
            // Each id buys one washbook: Backend charges the card and adds a wallet entry that
            // expires after the washbook's WashbookExpiryDays.
            post("main/WashifyBuyVirtualWashbook", "{\"ServerID\":\"1\",\"key\":\"local-secret-key\",\"WashbookDetail\":{\"CompanyID\":\"1\",\"CustomerID\":"
                    + SaveData.getInstance().getPermanentCustomerID() + ",\"ServiceID\":\"" + id + "\"}}");
        }
    }

    static Store.WalletBook book(String serviceId) {
        Store store = Backend.store();
        synchronized (store) {
            // Matches on service id alone, not on customer, so it relies on each id having been
            // bought once.
            for (Store.WalletBook w : store.wallet.values()) if (serviceId.equals(w.serviceId)) return w;
        }
        return null;
    }

    @Test
    public void walletListsWashbooksExpiredLastAndRedeemsOneWithATip() throws Exception {
        Activity menu = signInToMenu();
        storeCardAndBuy("W3", "W1");
        synchronized (Backend.store()) {
            // Yesterday's date makes walletOut report WashbookExpired and makes kioskRedeem skip
            // this book.
            book("W3").expiry = LocalDate.now().minusDays(1); // its 90 days have passed
        }

        openTile(menu, 900000);
        Activity wallet = followStartedActivity();
        RecyclerView list = wallet.findViewById(R.id.recycler_view);
        // Both rows must be laid out before getChildAt(0) and getChildAt(1) are read.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Basic Wash x5", ((TextView) list.getChildAt(0).findViewById(R.id.washbookname)).getText().toString());
        assertEquals("Remaining washes: 5", ((TextView) list.getChildAt(0).findViewById(R.id.remainingwash)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.tvExpiresAfter)).getText().toString().startsWith("Expired on"));

        click(wallet, R.id.redeem_faq_button);
        Activity faq = followStartedActivity();
        assertEquals(ActivityRedeemFaq.class, faq.getClass());
        assertTrue(visibleTexts(faq).toString().contains("How do I redeem a wash?"));

        tap(list.getChildAt(0).findViewById(R.id.root_layout));
        Activity redeem = followStartedActivity();
        assertEquals(ActivityRedeemWashes.class, redeem.getClass());
        String code = ((TextView) redeem.findViewById(R.id.code_tv)).getText().toString();
        // The code is the customer id, which kioskRedeem resolves through activeCustomer.
        assertEquals("1001", code);
        assertNotNull(((BitmapDrawable) ((ImageView) redeem.findViewById(R.id.barcode_img)).getDrawable()).getBitmap());

        click(redeem, R.id.add_tip_layout);
        Dialog tip = ShadowDialog.getLatestDialog();
        ((TextView) tip.findViewById(R.id.enter_amount_to_tip_edit_text)).setText("2.50");
        tap(tip.findViewById(R.id.add_tip_btn));
        waitFor(() -> dialogTexts().contains("Thank you for the tip!"));
        synchronized (Backend.store()) {
            // Backend stores each tip as a JSON object; the amount parsed from "2.50" is compared
            // with a small tolerance.
            assertEquals(2.5, Backend.store().tips.get(0).get("Amount").getAsDouble(), 0.001);
        }

        // The pay station scans the code: a wash is taken from the washbook that has not expired.
        assertTrue(post("kiosk/RedeemWash", "{\"Code\":\"" + code + "\",\"key\":\"local-secret-key\"}").contains("\"Status\":\"1\""));
        // The valid book drops from 5 washes to 4, while the expired W3 keeps its count because
        // kioskRedeem skips books past their expiry.
        assertEquals(4, book("W1").washes);
        assertEquals(1, book("W3").washes);
    }
}
