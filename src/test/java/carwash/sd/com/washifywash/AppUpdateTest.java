/*
 * Drives the app through two launches against the stub backend. In the first, the minimum
 * supported version is above the app's, so the deprecation prompt closes the splash and nothing
 * else starts. In the second, the minimum is lowered and a URL entry is edited, so the launch
 * reaches login and shows the restart prompt. Both launches read the same JSON entries of the
 * store, which are edited in place between them.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import carwash.sd.com.washifywash.activity.login.LoginActivity;
import carwash.sd.com.washifywash.proto.ApiUrlsRepository;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The update prompt at the start, and the restart offer when the server's URL list changes. */
public class AppUpdateTest extends AppTest {

    @Test
    public void criticalVersionAboveTheAppsIsRefusedAndAChangedUrlListOffersRestart() {
        // The first AppVersions entry is changed in place, so each later launch reads whatever
        // value it holds at that moment.
        JsonObject android = (JsonObject) Backend.store().list("AppVersions").get(0);
        set(android, "MinSupportedVersion", "196"); // the app is 195; Play can't be reached, so no in-app update
        Activity splash = launchApp();
        waitFor(() -> dialogTexts().contains(app.getString(R.string.app_version_deprecated_message)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);
        // The splash finishes and no activity is queued after it, so refusing the outdated version
        // ends the app instead of moving on to login.
        assertNull(shadowOf(app).getNextStartedActivity());

        set(android, "MinSupportedVersion", "190");
        set((JsonObject) Backend.store().list("BaseUrls").get(0), "Tsep", "{base}card?form=2");
        launchApp();
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
        waitFor(() -> dialogTexts().contains(app.getString(R.string.api_restart_required_message)));
        assertTrue(ApiUrlsRepository.INSTANCE.apiUrls(app).getTsep().endsWith("/card?form=2"));
    }

    /**
     * Writes one property while holding the store's monitor, the lock the other tests also take,
     * so the change cannot interleave with other code synchronized on the store.
     */
    private static void set(JsonObject entry, String name, String value) {
        Store store = Backend.store();
        synchronized (store) {
            entry.addProperty(name, value);
        }
    }
}
