// Stands in for blennerSilva's AwesomeWarningDialog (no registry serves the library): the dialog
// of AwesomeDialogBuilder with one button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import java.util.Collections;
import java.util.List;

public class AwesomeWarningDialog extends AwesomeDialogBuilder<AwesomeWarningDialog> {

    private final ButtonSpec button = new ButtonSpec();

    public AwesomeWarningDialog(Context context) {
        super(context);
        // The button shows the platform's OK string until setButtonText replaces it.
        button.text = context.getString(android.R.string.ok);
    }

    public AwesomeWarningDialog setButtonText(String text) {
        button.text = text;
        return this;
    }

    public AwesomeWarningDialog setButtonBackgroundColor(int colorRes) {
        button.backgroundColorRes = colorRes;
        return this;
    }

    public AwesomeWarningDialog setButtonTextColor(int colorRes) {
        button.textColorRes = colorRes;
        return this;
    }

    public AwesomeWarningDialog setWarningButtonClick(Closure click) {
        button.click = click;
        return this;
    }

    @Override
    List<ButtonSpec> buttons() {
        return Collections.singletonList(button);
    }
}
