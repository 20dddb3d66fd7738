/*
 * Wraps the AwesomeDialog library to show warning, error and success dialogs on the context given
 * at construction. Each method builds its dialog, styles the circle and buttons with color
 * resources from washify.cleanplanet.R and icons from the app's R, and shows it right away.
 * Nothing is returned, so callers cannot dismiss the dialog or react to it later. Every button
 * closure is empty, so a tap runs no app code.
 */
package carwash.sd.com.washifywash.utils;

import android.content.Context;

import carwash.sd.com.washifywash.R;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class CustomDialog {

    /**
     * Every dialog is built against this context, which is held for the object's lifetime.
     */
    Context ctx;

    public CustomDialog(Context ctx) {

        this.ctx = ctx;

    }

    /**
     * Warning-style dialog with an edit icon on the progress background color, a "Done" button and
     * white button text.
     */
    public void missingDialog(final String title, String message) {
        new AwesomeWarningDialog(ctx)
                .setTitle("")
                .setMessage(message)
                .setColoredCircle(washify.cleanplanet.R.color.dialogProgressBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_edit, R.color.white)
                .setCancelable(true)
                .setButtonBackgroundColor(washify.cleanplanet.R.color.dialogProgressBackgroundColor)
                .setButtonText("Done")
                .setButtonTextColor(R.color.white)
                .setWarningButtonClick(new Closure() {
                    @Override
                    public void exec() {

                    }
                })
                .show();
    }


    /**
     * Like missingDialog, but with the warning icon and warning color, and with no button text
     * color set.
     */
    public void warningDialog(final String title, String message) {
        new AwesomeWarningDialog(ctx)
                .setTitle("")
                .setMessage(message)
                .setColoredCircle(washify.cleanplanet.R.color.dialogWarningBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_warning, R.color.white)
                .setCancelable(true)
                .setButtonText("Done")
                .setButtonBackgroundColor(washify.cleanplanet.R.color.dialogWarningBackgroundColor)
                .setWarningButtonClick(new Closure() {
                    @Override
                    public void exec() {

                    }
                })
                .show();
    }

    /**
     * The only warning variant that shows the caller's title and lets the caller choose the button
     * label.
     */
    public void warningDialog_custom(final String title, String message, String buttonText) {
        new AwesomeWarningDialog(ctx)
                .setTitle(title)
                .setMessage(message)
                .setColoredCircle(washify.cleanplanet.R.color.dialogWarningBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_warning, R.color.white)
                .setCancelable(true)
                .setButtonText(buttonText)
                .setButtonBackgroundColor(washify.cleanplanet.R.color.dialogWarningBackgroundColor)
                .setWarningButtonClick(new Closure() {
                    @Override
                    public void exec() {

                    }
                })
                .show();
    }

    /**
     * Error dialog with a cancel icon on the error background color.
     */
    public void errorDialog(final String title, String message) {
        new AwesomeErrorDialog(ctx)
                .setTitle("")
                .setMessage(message)
                .setColoredCircle(washify.cleanplanet.R.color.dialogErrorBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_cancel, R.color.white)
                .setCancelable(true)
                .setButtonText(String.valueOf(washify.cleanplanet.R.string.dialog_ok_button))
                .setButtonBackgroundColor(washify.cleanplanet.R.color.dialogErrorBackgroundColor)
                .setButtonText("OK")
                .setErrorButtonClick(new Closure() {
                    @Override
                    public void exec() {

                    }
                })
                .show();
    }

    /**
     * Two-button success dialog: the positive label comes from the dialog_yes_button string, the
     * negative label is "OK", and both buttons use the success color.
     */
    public void successDialog(final String title, String message) {
        new AwesomeSuccessDialog(ctx)
                .setTitle("")
                .setMessage(message)
                .setColoredCircle(washify.cleanplanet.R.color.dialogSuccessBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_check, R.color.white)
                .setCancelable(true)
                .setPositiveButtonText(ctx.getString(washify.cleanplanet.R.string.dialog_yes_button))
                .setPositiveButtonbackgroundColor(washify.cleanplanet.R.color.dialogSuccessBackgroundColor)
                .setPositiveButtonTextColor(R.color.white)
                .setNegativeButtonText("OK")
                .setNegativeButtonbackgroundColor(washify.cleanplanet.R.color.dialogSuccessBackgroundColor)
                .setNegativeButtonTextColor(R.color.white)
                .setPositiveButtonClick(new Closure() {
                    @Override
                    public void exec() {

                    }
                })
                .setNegativeButtonClick(new Closure() {
                    @Override
                    public void exec() {
                    }
                })
                .show();
    }

    /**
     * Single-button success variant that shows the caller's title and the caller's positive button
     * label.
     */
    public void successDialogCustom(final String title, String message, String positiveButtonText) {
        new AwesomeSuccessDialog(ctx)
                .setTitle(title)
                .setMessage(message)
                .setColoredCircle(washify.cleanplanet.R.color.dialogSuccessBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_check, R.color.white)
                .setCancelable(true)
                .setPositiveButtonText(positiveButtonText)
                .setPositiveButtonbackgroundColor(washify.cleanplanet.R.color.dialogSuccessBackgroundColor)
                .setPositiveButtonTextColor(R.color.white)
                .setPositiveButtonClick(new Closure() {
                    @Override
                    public void exec() {
                    }
                })
                .show();
    }
}
