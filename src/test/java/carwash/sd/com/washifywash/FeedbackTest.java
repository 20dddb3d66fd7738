/*
 * Opens Feedback from the side drawer and sends a summary with no title, expecting a prompt and an
 * empty feedback store. It then adds a title and expects the thank-you screen and one stored entry
 * that carries the customer id, the title and the summary.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.sidebarmenu.ActivitySendFeedback;
import carwash.sd.com.washifywash.activity.thankyou.Activity_feedback_thank_you;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Feedback from the side menu, and the thank-you screen. */
public class FeedbackTest extends AppTest {

    @Test
    public void feedbackNeedsASubjectThenIsStoredAndThanked() {
        Activity menu = signInToMenu();
        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Feedback");
        Activity feedback = followStartedActivity();
        assertEquals(ActivitySendFeedback.class, feedback.getClass());
        type(feedback, R.id.feedback_summary, "The dryer left spots on the roof.");
        click(feedback, R.id.send_feedback);
        waitFor(() -> dialogTexts().contains("Please write the subject"));
        // A missing subject stops the send, so nothing may have reached the store.
        Store store = Backend.store();
        synchronized (store) {
            assertTrue(store.feedback.isEmpty());
        }

        type(feedback, R.id.feedback_title, "Dryer");
        click(feedback, R.id.send_feedback);
        Activity thanks = followStartedActivity();
        assertEquals(Activity_feedback_thank_you.class, thanks.getClass());
        assertTrue(visibleTexts(thanks).contains("Your feedback has been sent."));
        synchronized (store) {
            assertEquals(1, store.feedback.size());
            // The stored entry is a JSON object: CustomerID holds the signed-in customer and the
            // other two fields hold the typed texts.
            JsonObject saved = store.feedback.get(0);
            assertEquals("1001", saved.get("CustomerID").getAsString());
            assertEquals("Dryer", saved.get("FeedbackTitle").getAsString());
            assertEquals("The dryer left spots on the roof.", saved.get("Summary").getAsString());
        }
    }
}
