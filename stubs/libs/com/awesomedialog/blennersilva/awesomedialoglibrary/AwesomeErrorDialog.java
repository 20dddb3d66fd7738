// Stands in for blennerSilva's AwesomeErrorDialog (no registry serves the library): the dialog
// of AwesomeDialogBuilder with one button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import java.util.Collections;
import java.util.List;

/**
 * Unlike AwesomeWarningDialog, this stub has no setter for the button's text colour, so that text
 * stays white.
 */
public class AwesomeErrorDialog extends AwesomeDialogBuilder<AwesomeErrorDialog> {

    private final ButtonSpec button = new ButtonSpec();

    public AwesomeErrorDialog(Context context) {
        super(context);
        button.text = context.getString(android.R.string.ok);
    }

    public AwesomeErrorDialog setButtonText(String text) {
        button.text = text;
        return this;
    }

    public AwesomeErrorDialog setButtonBackgroundColor(int colorRes) {
        button.backgroundColorRes = colorRes;
        return this;
    }

    public AwesomeErrorDialog setErrorButtonClick(Closure click) {
        button.click = click;
        return this;
    }

    @Override
    List<ButtonSpec> buttons() {
        return Collections.singletonList(button);
    }
}
