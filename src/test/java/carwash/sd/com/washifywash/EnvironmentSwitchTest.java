/*
 * Walks the hidden environment switch on the login screen. A five-second hold opens an admin
 * credentials dialog: a wrong password gives a validation error, and the right one opens a popup
 * for choosing QA and a port. Saving restarts the app by exiting the process. The test installs a
 * security manager that turns that exit into an exception, then checks the stored mode and port,
 * the cleared URL list and the activity started next.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import carwash.sd.com.washifywash.activity.intro.Splash;
import carwash.sd.com.washifywash.proto.ApiUrlsRepository;

/** The hidden switch between production and QA servers, behind the admin check. */
public class EnvironmentSwitchTest extends AppTest {

    @Test
    public void adminSwitchesToQa() {
        launchApp();
        Activity login = followStartedActivity();
        waitForView(login, R.id.edt_phone_input);
        enterAdmin(login, "qa.admin", "not-the-password");
        waitFor(() -> dialogTexts().contains(app.getString(R.string.error_failed_validate_user)));

        enterAdmin(login, "qa.admin", "Qa-Admin-Pass-1!");
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.radioButtonQA));
        ((TextView) popup.findViewById(R.id.edtQaPort)).setText(String.valueOf(port));
        // Saving restarts the app and ends the process: the exit is stopped here so the test can look at what was stored.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, so the test keeps running normally under this
            // manager.
            @Override public void checkPermission(Permission perm) {}
            // The exit status goes into the message, so the catch can check that the app exited
            // with 0.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            tap(popup.findViewById(R.id.btnSave));
            // Reaching this line means Save returned without calling exit.
            fail("the app did not restart");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The manager is removed in finally, so exit works normally again even when an
            // assertion fails.
            System.setSecurityManager(null);
        }
        assertFalse(Repository.getInstance().isProdApiMode());
        // The saved QA port is the stub server's port that was typed into the popup.
        assertEquals(port, Repository.getInstance().getQaPort());
        // The stored list is cleared by an asynchronous DataStore write.
        waitFor(() -> ApiUrlsRepository.INSTANCE.apiUrls(app) == null);
        // The restart queues the splash screen as the next activity.
        assertEquals(Splash.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Holds the hidden switch for five seconds, then enters the credentials in the dialog it opens. */
    private void enterAdmin(Activity login, String username, String password) {
        View button = login.findViewById(R.id.btn_switch_env);
        // Down and up share one timestamp; the five seconds pass on the main looper's clock
        // between them, which makes the touch a long hold.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_username)).setText(username);
        ((TextView) dialog.findViewById(R.id.edt_password)).setText(password);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the OK click before the caller starts
        // waiting for its result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
