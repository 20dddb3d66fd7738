// Stands in for blennerSilva's AwesomeSuccessDialog (no registry serves the library): the dialog
// of AwesomeDialogBuilder with a positive and, when it is given a label, a negative button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import java.util.Arrays;
import java.util.List;

public class AwesomeSuccessDialog extends AwesomeDialogBuilder<AwesomeSuccessDialog> {

    private final ButtonSpec positive = new ButtonSpec();
    /**
     * The negative button has no label until setNegativeButtonText is called, and a null label
     * leaves it out of the shown dialog.
     */
    private final ButtonSpec negative = new ButtonSpec();

    public AwesomeSuccessDialog(Context context) {
        super(context);
        positive.text = context.getString(android.R.string.ok);
    }

    public AwesomeSuccessDialog setPositiveButtonText(String text) {
        positive.text = text;
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonbackgroundColor(int colorRes) {
        positive.backgroundColorRes = colorRes;
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonTextColor(int colorRes) {
        positive.textColorRes = colorRes;
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonClick(Closure click) {
        positive.click = click;
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonText(String text) {
        negative.text = text;
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonbackgroundColor(int colorRes) {
        negative.backgroundColorRes = colorRes;
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonTextColor(int colorRes) {
        negative.textColorRes = colorRes;
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonClick(Closure click) {
        negative.click = click;
        return this;
    }

    @Override
    List<ButtonSpec> buttons() {
        return Arrays.asList(positive, negative);
    }
}
