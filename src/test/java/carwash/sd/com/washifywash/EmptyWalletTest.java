/*
 * Signs in, opens the wallet tile and expects both the nothing-found view and the load-failure
 * dialog. It then opens the redeem tile and tries a tip of 3, which is refused because no card is
 * stored, and the store's tips stay empty.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** An empty wallet says so, and a tip is charged to a stored card only. */
public class EmptyWalletTest extends AppTest {

    @Test
    public void anEmptyWalletSaysSoAndATipNeedsACard() {
        Activity menu = signInToMenu();
        openTile(menu, 900000);
        Activity wallet = followStartedActivity();
        waitForView(wallet, R.id.nothing_found_tv);
        // An empty wallet shows the empty view and also reports the load failure as a dialog.
        waitFor(() -> dialogTexts().contains(wallet.getString(R.string.error_failed_load_available_washes)));

        openTile(menu, 900007);
        Activity redeem = followStartedActivity();
        click(redeem, R.id.add_tip_layout);
        Dialog tip = ShadowDialog.getLatestDialog();
        ((TextView) tip.findViewById(R.id.enter_amount_to_tip_edit_text)).setText("3");
        // No card is stored, so the tip is refused before anything reaches the store's tips.
        tap(tip.findViewById(R.id.add_tip_btn));
        waitFor(() -> dialogTexts().contains("Please add a credit card in payment settings first"));
        synchronized (Backend.store()) {
            assertTrue(Backend.store().tips.isEmpty());
        }
    }
}
