/*
 * Shows an AlertDialog with one OK button. Because setCancelable(false) is set, only that button,
 * whose listener is empty, dismisses it.
 */
package carwash.sd.com.washifywash.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import carwash.sd.com.washifywash.R;

public class DialogUtil {

    public static void showPopupMessage(Context context, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setPositiveButton(context.getString(R.string.ok), (dialog1, which) -> {

        });
        dialog.create().show();
    }
}
