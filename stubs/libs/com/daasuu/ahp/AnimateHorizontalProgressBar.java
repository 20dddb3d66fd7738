// Stands in for daasuu's AnimateHorizontalProgressBar (no registry serves it): a horizontal
// ProgressBar whose progress drawable is a LayerDrawable of a track (layer 0) and a clipped bar
// (layer 1), built in code.
package com.daasuu.ahp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        TypedValue accent = new TypedValue();
        // The bar colour comes only from the theme's colorAccent, or dark grey when that does not
        // resolve. The attrs passed in set no colours in this stub.
        int barColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;
        float radius = 8 * context.getResources().getDisplayMetrics().density;
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                rounded(Color.LTGRAY, radius),
                new ClipDrawable(rounded(barColor, radius), Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Every plain setProgress call goes through the platform's setProgress(int, boolean) with
        // animation on, and that overload needs API 24 or later.
        setProgress(progress, true);
    }
}
