/*
 * Timber tree that writes each message to Logcat at its own priority. It adds the throwable's
 * stack trace and uses "ReleaseTree" as the tag when none is given.
 */
package carwash.sd.com.washifywash.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * Timber tree for release use: every message goes to Logcat.
 */
public class ReleaseTree extends Timber.Tree {

    @Override
    protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        if (t != null) {
            message = message + "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, tag == null ? "ReleaseTree" : tag, message);
    }
}
