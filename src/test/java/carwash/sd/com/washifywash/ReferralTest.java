/*
 * Opens referral rewards from the side menu and waits for the customer's referral link. An address
 * without a top-level domain is refused. A valid one leads to the thank-you screen that shows it,
 * and the store records one referral by customer 1001 with channel email and the address as its
 * target.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.sidebarmenu.ActivityReferralRewards;
import carwash.sd.com.washifywash.activity.thankyou.Activity_referral_thank_you;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Referral rewards from the side menu; referring a friend by email. */
public class ReferralTest extends AppTest {

    @Test
    public void referringAFriendByEmailRecordsItAndThanks() {
        Activity menu = signInToMenu();
        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Referral rewards");
        Activity rewards = followStartedActivity();
        assertEquals(ActivityReferralRewards.class, rewards.getClass());
        // The link is built on the running local server's port; waiting covers the rewards data
        // loading after the screen opens.
        waitFor(() -> visibleTexts(rewards).contains("http://127.0.0.1:" + port + "/ref/R1001"));

        type(rewards, R.id.input_email, "sam.friend@example");
        click(rewards, R.id.send_btn);
        // The refusal is checked at once, without waiting, because the address is checked before
        // any request is sent.
        assertTrue(dialogTexts().contains("Please enter a valid email address"));
        type(rewards, R.id.input_email, "sam.friend@example.com");
        click(rewards, R.id.send_btn);
        Activity thanks = followStartedActivity();
        assertEquals(Activity_referral_thank_you.class, thanks.getClass());
        assertTrue(visibleTexts(thanks).contains("sam.friend@example.com"));
        Store store = Backend.store();
        synchronized (store) {
            assertEquals(1, store.referrals.size());
            Store.Referral referral = store.referrals.get(0);
            assertEquals("1001", referral.customerId);
            assertEquals("email", referral.channel);
            assertEquals("sam.friend@example.com", referral.target);
        }
    }
}
