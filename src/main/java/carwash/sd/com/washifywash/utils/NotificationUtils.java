/*
 * Turns a title, message, timestamp and tap intent into a system notification, optionally with a
 * picture downloaded from a link. It also plays the default notification sound, checks whether the
 * app runs in the foreground and clears the app's notifications. The instance keeps only the
 * context given to its constructor, while the static helpers take their own. Text notifications
 * and picture notifications use two fixed ids, so each new one replaces the previous one of its
 * kind rather than stacking.
 */
package carwash.sd.com.washifywash.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import carwash.sd.com.washifywash.R;
import timber.log.Timber;

/**
 * Posts push messages as system notifications, plays the notification sound and tells whether the
 * app is in the foreground.
 */
public class NotificationUtils {

    /**
     * From Android 8.0 notifications must name a channel; showNotificationMessage creates this
     * channel and uses it.
     */
    private static final String CHANNEL_ID = "my_channel_01";
    /**
     * Fixed ids passed to notify; posting again with the same id replaces the notification already
     * shown.
     */
    private static final int NOTIFICATION_ID = 100;
    private static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Text-only form: it passes a null image link, so the result always uses the expandable text
     * style.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Shows the message with the big picture from imageUrl when one is given and can be loaded,
     * otherwise as expandable text. Tapping it starts intent.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // An empty or null message posts nothing; the title may still be empty.
        if (TextUtils.isEmpty(message)) return;

        // FLAG_IMMUTABLE supplies the mutability flag that newer Android versions require. Request
        // code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The shown time comes from timeStamp when it parses, otherwise from the current time. On
        // Android 8.0 and later the channel's sound applies instead of setSound.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(getTimeMilliSec(timeStamp))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // The download runs on the calling thread; any failure gives null, and the notification
        // falls back to the text style.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromURL(imageUrl);
        int id;
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(message)
                    .bigPicture(bitmap));
            id = NOTIFICATION_ID_BIG_IMAGE;
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            id = NOTIFICATION_ID;
        }

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Creating a channel again with an existing id keeps
        // the settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        notificationManager.notify(id, builder.build());
    }

    /**
     * Blocks until the image is fetched. decodeStream returns null for data it cannot decode, and
     * any exception is logged and also gives null. The stream is closed either way.
     */
    private Bitmap getBitmapFromURL(String imageUrl) {
        try (InputStream input = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            Timber.w(e, "Failed to load notification image.");
            return null;
        }
    }

    /**
     * Plays the default notification sound once. A missing ringtone is skipped, and any error is
     * logged, never thrown.
     */
    public void playNotificationSound() {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, alarmSound);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            Timber.w(e, "Failed to play notification sound.");
        }
    }

    /**
     * True unless one of the app's processes runs in the foreground with this package in it.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list counts as background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            // Only processes at foreground importance count; the first one that lists this package
            // name returns false.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.pkgList != null) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Removes every notification this app has posted, under both fixed ids.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone, and an empty value or a
     * parse failure gives the current time. parse(String) may stop before the end, so trailing
     * text after a valid date is ignored.
     */
    private static long getTimeMilliSec(String timeStamp) {
        if (!TextUtils.isEmpty(timeStamp)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timeStamp).getTime();
            } catch (ParseException e) {
                Timber.w(e, "Failed to parse notification time.");
            }
        }
        return System.currentTimeMillis();
    }
}
