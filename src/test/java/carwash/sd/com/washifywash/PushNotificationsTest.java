package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.service.MyFirebaseMessagingService;

/** Push notifications, delivered by the host to the app's messaging service as the system would. */
public class PushNotificationsTest extends AppTest {

    @Test
    public void customersOfferPushIsShownAndItsTapOpensOffers() throws Exception {
        Activity menu = signInToMenu();
        push("1002", "offer"); // another customer's
        assertTrue(posted().isEmpty());

        push("1001", "offer");
        List<Notification> posted = posted();
        assertEquals(1, posted.size());
        assertEquals("New offer", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Get 50% off any wax service this spring", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        posted.get(0).contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), tap.getComponent().getClassName());
        deliverToTop(tap);
        View offers = waitForView(menu, R.id.recycler_view); // the offers tab lists the stand-in's offers
        waitFor(() -> texts(offers).contains("Half price wax"));

        // A notification payload, with the app in front, is shown in the app.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.body", "Spring Special starts today");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        waitFor(() -> dialogTexts().contains("Spring Special starts today"));
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** A data push as the server sends it: fields numbered in the order that the app reads them. */
    private static void push(String customerId, String status) {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("1", customerId).addData("2", status).addData("3", "1").addData("4", "1")
                .addData("5", "2026-12-17 10:00:00").addData("6", "New offer").addData("7", "Get 50% off any wax service this spring")
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
    }
}
