/*
 * Every incoming message goes through onMessageReceived. A notification body is passed to
 * handleNotification. A data payload is split into the parsed fields, and three of them are
 * compared with the IDs in SaveData; on a match, handleDataMessage runs. handleDataMessage picks
 * the screen to open from the status value and posts the notification through a channel on API 26
 * and above, or through NotificationCompat below that. onNewToken only logs the token.
 */
package carwash.sd.com.washifywash.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.activity.sidebarmenu.PaymentSettingActivity;
import carwash.sd.com.washifywash.utils.NotificationUtils;
import carwash.sd.com.washifywash.utils.SaveData;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

/**
 * Receives FCM messages. A notification payload is rebroadcast in-app while the app is in the
 * foreground. A data payload is parsed by position and shown as a system notification only when
 * its IDs match the IDs stored in SaveData. Parsed fields are instance state; they are cleared
 * at the start of each data message.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Set only by the two showNotification helpers, each of which replaces it with a new
     * NotificationUtils for the context passed in.
     */
    private NotificationUtils notificationUtils;

    /**
     * Fetched again from SaveData.getInstance() on every message, so the stored IDs are read at
     * the moment each push arrives.
     */
    SaveData saveData;
    /**
     * Parsed from the data payload. A notification is posted only when all three equal the stored
     * permanent IDs, ignoring case; for example, a companyID of "12" matches a stored "12" or "12"
     * in any case.
     */
    String customerID = "", companyID = "", serverID = "";
    String time = "";
    String title = "";
    String msg = "";
    /**
     * Raw comma-split pieces of the data map's text, each still in "key=value" form until the
     * value after "=" is taken.
     */
    String firstpart = "";
    String secondpart = "";
    String thirdpart = "";
    String fourthpart = "";
    String fifthpart = "";
    String sixthpart = "";
    String seventhpart = "";
    String Status = ""; // "offer", "credit" or anything else

    /**
     * Tag for the push-tracing logs (the received message and the stored IDs), kept apart from
     * TAG.
     */
    String TagData="INFOPUSH";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

                saveData = SaveData.getInstance();

        // A null message is ignored. A message can carry both payload kinds, and they are then
        // handled in turn, notification first.
        if (remoteMessage != null) {
            Log.d(TagData, "PUSH RECEIVED: " + remoteMessage.toString());

             if (remoteMessage.getNotification() != null) {
                    handleNotification(remoteMessage.getNotification().getBody());
                }
                // Check if message contains a data payload.
                if (remoteMessage.getData().size() > 0) {
                    Log.e(TAG, "DataPayload: " + remoteMessage.getData().toString());

                    String text = remoteMessage.getData().toString();

                    text = text.replaceAll("[{\\},}]", "");
                    String[] arr = text.split("\\|");
                    List<String> items = Arrays.asList(text.split("\\|"));

                    // Fields are taken by position from the map's toString, not by key. For
                    // example, "{a=1, b=offer, ...}" gives parts[0] = "{a=1" and parts[1] = "
                    // b=offer", and the order is whatever the map iterates in. Missing entries
                    // are read as empty parts, and a comma inside any
                    // value shifts every later part.
                    String[] parts = remoteMessage.getData().toString().split(",");
                    // Pads to seven entries so that reading parts[0] to parts[6] never throws. For
                    // example, a two-entry map gives a length of 2, count is 2, and indices 2 to 6
                    // become empty strings.
                    if (parts.length < 7) {
                        int count = parts.length;
                        parts = Arrays.copyOf(parts, 7);
                        Arrays.fill(parts, count, 7, "");
                    }
                    firstpart    = parts[0];
                    secondpart   = parts[1];
                    thirdpart    = parts[2];
                    fourthpart    = parts[3];
                    fifthpart    = parts[4];
                    sixthpart    = parts[5];
                    seventhpart   = parts[6];


                    // Each part splits at every "=" and only index 1 is kept, so a value that
                    // itself contains "=" is cut there; for example, " msg=a=b" yields "a".
                    List<String> firstparts = Arrays.asList(firstpart.split("="));
                    List<String> secondparts = Arrays.asList(secondpart.split("="));
                    List<String> thirdparts = Arrays.asList(thirdpart.split("="));
                    List<String> fourthparts = Arrays.asList(fourthpart.split("="));
                    List<String> fifthparts = Arrays.asList(fifthpart.split("="));
                    List<String> sixthparts = Arrays.asList(sixthpart.split("="));
                    List<String> seventhparts = Arrays.asList(seventhpart.split("="));

                    // A part with no "=" makes get(1) throw. The exception is only printed, and
                    // the field stays "", since all fields are cleared before parsing.
                    customerID = companyID = serverID = time = title = msg = Status = "";
                    try {
                        customerID = firstparts.get(1); // customerID
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    try {
                        Status = secondparts.get(1); // status
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    try {
                        companyID = thirdparts.get(1); // companyId
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    try {
                        serverID = fourthparts.get(1); // serverId
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    try {
                        time = fifthparts.get(1); // time
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    try {
                        title = sixthparts.get(1); // title
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    try {
                        msg = seventhparts.get(1); // message
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    // Remove the closing brace at the end
                    if (msg.endsWith("}")) {
                        // The message part carries the map's closing "}" when it is the last
                        // entry; for example, "Hello}" becomes "Hello".
                        msg = msg.substring(0, msg.length() - 1);
                    }
                    System.out.println("LastData: " + msg);



                    // These logs show the stored permanent IDs that the parsed values are compared
                    // with.
                    Log.e(TagData,"INFO-COMAPNYID:"+saveData.getPermanentCompanyID());
                    Log.e(TagData,"INFO-CUSTOMERID:"+saveData.getPermanentCustomerID());
                    Log.e(TagData,"INFO-SERVERID:"+saveData.getPermanentServerID());

                    // equalsIgnoreCase returns false for a null argument, so if SaveData returns
                    // null for any stored ID, the message is dropped here.
                    if (companyID.equalsIgnoreCase(saveData.getPermanentCompanyID()) &&
                            customerID.equalsIgnoreCase(saveData.getPermanentCustomerID()) &&
                            serverID.equalsIgnoreCase(saveData.getPermanentServerID())) {

                        Log.e(TAG, "PushEnterHere");
                        // The arguments come from the fields just reset and filled, so
                        // handleDataMessage sees only this message's values.
                        handleDataMessage(companyID, customerID, serverID, title, msg, time, Status);
                    }
                }
            }
    }

    private void handleNotification(String message) {
        // Acts only while the app is in the foreground; otherwise this method does nothing.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            // Receivers registered with LocalBroadcastManager for the "pushNotification" action
            // read the body from the "message" extra, so both strings must match on the receiving
            // side.
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            // Uses a local instance and leaves the notificationUtils field untouched.
            notificationUtils.playNotificationSound();
        }
    }

    /**
     * Showing notification with text only
     */
    private void handleDataMessage(String companyId, String customerId, String serverId, String title, String message, String timestamp, String status) {



                  // API 26 and above needs a notification channel, so this branch builds a
                  // framework Notification bound to "my_channel_01"; older versions take the
                  // NotificationCompat branch below.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                      Log.e(TAG,"Hyn te i pari");

                      Bitmap icon = BitmapFactory.decodeResource(getResources(),
                              R.mipmap.ic_launcher);
                      Intent pushIntent;

                      // Status picks where a tap goes: "offer" opens MainMenu with the offers
                      // fragment selected, "credit" opens PaymentSettingActivity, and any other
                      // value, including "", opens MainMenu.
                      if(status.equalsIgnoreCase("offer"))
                      {
                          Log.e(TAG,"Hyn te offer");
                          pushIntent = new Intent(getApplicationContext(), MainMenu.class);
                          // A static field, set when the notification is posted, not when it is
                          // tapped.
                          MainMenu.selectedFragment="offers_selected";
                      }
                      else if(status.equalsIgnoreCase("credit"))
                      {
                          Log.e(TAG,"Hyn te credit");
                          pushIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                      }
                      else
                      {
                          Log.e(TAG,"Hyn ne fund");
                          pushIntent = new Intent(getApplicationContext(), MainMenu.class);
                      }

                      // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target
                      // activity to the top of the stack instead of stacking a new copy.
                      pushIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                      // FLAG_IMMUTABLE is required for PendingIntents in apps targeting API 31 and
                      // above.
                      PendingIntent pendingIntent=  PendingIntent.getActivity(getApplicationContext(), 0, pushIntent, PendingIntent.FLAG_IMMUTABLE);

                      // Creating a channel whose ID already exists does not change its settings,
                      // so repeating this on every message keeps the importance it was first
                      // created with.
                      NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", "BibbleTime", NotificationManager.IMPORTANCE_HIGH);
                      Notification notification = new Notification.Builder(this)
                              .setContentTitle(title)
                              .setContentText(message)
                              .setContentIntent(pendingIntent)
                              .setAutoCancel(true)
                              .setColorized(true)
                              .setLargeIcon(icon)
                              .setColor(Color.parseColor("#26499D"))
                              .setSmallIcon(R.mipmap.ic_launcher)
                              .setChannelId("my_channel_01")
                              .build();

                      NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                      notificationManager.createNotificationChannel(notificationChannel);
                      // nextInt() draws from the full int range, so IDs rarely repeat. A repeated
                      // ID replaces the notification already shown under it.
                      notificationManager.notify(new SecureRandom().nextInt(), notification);
                  }
                    else
                  {
                      Log.e(TAG,"Hyn te i dyti");
                      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                      Bitmap icon = BitmapFactory.decodeResource(getResources(),
                              R.mipmap.ic_launcher);
                      // The "100" channel ID is ignored below API 26, where this branch runs, so
                      // PRIORITY_LOW decides how prominently the notification appears.
                      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "100");
                      Intent pushIntent;

                      if(status.equalsIgnoreCase("offer"))
                      {
                          pushIntent = new Intent(getApplicationContext(), MainMenu.class);
                          MainMenu.selectedFragment="offers_selected";
                      }
                      else if(status.equalsIgnoreCase("credit"))
                      {
                          pushIntent = new Intent(getApplicationContext(), PaymentSettingActivity.class);
                      }
                      else
                      {
                          pushIntent = new Intent(getApplicationContext(), MainMenu.class);
                      }

                      pushIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                      PendingIntent pendingIntent=  PendingIntent.getActivity(getApplicationContext(), 0, pushIntent, PendingIntent.FLAG_IMMUTABLE);

                      // BigTextStyle lets a long message expand instead of being cut to one line;
                      // this branch sets no plain content title or text.
                      NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                      bigTextStyle.setBigContentTitle(title);
                      bigTextStyle.bigText(message);



                      notificationBuilder.setColor(Color.parseColor("#26499D"))
                              .setContentIntent(pendingIntent)
                              .setStyle(bigTextStyle)
                              .setAutoCancel(true)
                              .setSmallIcon(R.mipmap.ic_launcher)
                              .setColorized(true)
                              .setLargeIcon(icon)
                              .setPriority(NotificationCompat.PRIORITY_LOW);

                      notificationManager.notify(new SecureRandom().nextInt(), notificationBuilder.build());

                  }



    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message,
                                         String timeStamp, Intent intent) {

        // Replaces the shared field with a new NotificationUtils bound to the given context before
        // delegating to it.
        notificationUtils = new NotificationUtils(context);

        // setFlags overwrites any flags already on the caller's intent; NEW_TASK with CLEAR_TASK
        // makes a tap start the target in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message,
                                                     String timeStamp, Intent intent, String imageUrl) {

        notificationUtils = new NotificationUtils(context);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Same as the text-only helper, with imageUrl passed on to NotificationUtils along with
        // the text.
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

    @Override
    public void onNewToken(String s) {
        // The token is only logged here; nothing in this class stores or sends it.
        super.onNewToken(s);
        Log.d(TagData, "OnNewToken: " + s);
    }
}
