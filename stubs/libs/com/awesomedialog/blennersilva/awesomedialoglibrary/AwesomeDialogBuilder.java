// Stands in for the common part of blennerSilva's AwesomeDialog builders (no registry serves the
// library): a plain android.app.Dialog, built in code, with a coloured circle holding a tinted
// icon, a title, a message and the subclass's buttons, each running its Closure and closing.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import java.util.List;

/**
 * In this stub, a colour resource of 0 falls back to a fixed colour: grey for the circle, white
 * for the icon and button text, and the circle's colour for a button's background. Each button
 * runs its Closure, if it has one, and then dismisses the dialog.
 */
public abstract class AwesomeDialogBuilder<T extends AwesomeDialogBuilder<T>> {

    /** One button's label, colour resources and action; a null label hides an optional button. */
    static class ButtonSpec {
        String text;
        int backgroundColorRes;
        int textColorRes;
        Closure click;
    }

    protected final Context context;
    private final Dialog dialog;
    private String title = "";
    private String message = "";
    private int circleColorRes;
    private int iconRes;
    private int iconColorRes;

    protected AwesomeDialogBuilder(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T setMessage(String message) {
        this.message = message;
        return self();
    }

    public T setColoredCircle(int colorRes) {
        circleColorRes = colorRes;
        return self();
    }

    public T setDialogIconAndColor(int drawableRes, int colorRes) {
        iconRes = drawableRes;
        iconColorRes = colorRes;
        return self();
    }

    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return self();
    }

    abstract List<ButtonSpec> buttons();

    public Dialog show() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(24 * dp);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        ImageView icon = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color(circleColorRes, Color.GRAY));
        icon.setBackground(circle);
        if (iconRes != 0) {
            Drawable drawable = context.getDrawable(iconRes).mutate();
            drawable.setTint(color(iconColorRes, Color.WHITE));
            icon.setImageDrawable(drawable);
        }
        int iconPad = Math.round(16 * dp);
        icon.setPadding(iconPad, iconPad, iconPad, iconPad);
        int size = Math.round(80 * dp);
        root.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, pad / 2, 0, 0);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(16);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(messageView);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (ButtonSpec spec : buttons()) {
            if (spec.text == null) {
                continue;
            }
            Button button = new Button(context);
            button.setText(spec.text);
            button.setAllCaps(false);
            button.setTextColor(color(spec.textColorRes, Color.WHITE));
            button.setBackgroundColor(color(spec.backgroundColorRes, color(circleColorRes, Color.GRAY)));
            button.setOnClickListener(v -> {
                if (spec.click != null) {
                    spec.click.exec();
                }
                dialog.dismiss();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            int margin = Math.round(4 * dp);
            params.setMargins(margin, 0, margin, 0);
            row.addView(button, params);
        }
        root.addView(row);

        dialog.setContentView(root);
        // The window takes the screen's width, so the whole title and message show, wrapped.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    private int color(int colorRes, int fallback) {
        return colorRes != 0 ? context.getColor(colorRes) : fallback;
    }
}
