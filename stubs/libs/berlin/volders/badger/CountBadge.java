// Stands in for berlin.volders badger's CountBadge (no registry serves the library): a drawable
// laid over an icon that shows a count in a badge shape; nothing is drawn for a count of zero.
package berlin.volders.badger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class CountBadge extends Drawable {

    private final BadgeShape shape;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    CountBadge(BadgeShape shape, int badgeColor, int textColor) {
        this.shape = shape;
        badgePaint.setColor(badgeColor);
        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        if (this.count != count) {
            this.count = count;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        Rect region = shape.region(getBounds(), getLayoutDirection());
        shape.draw(canvas, region, badgePaint);
        String text = String.valueOf(count);
        textPaint.setTextSize(region.height() * (text.length() > 2 ? 0.45f : 0.6f));
        float baseline = region.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, region.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The badge keeps its own colours when the icon under it is tinted.
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Factory implements Badger.Factory<CountBadge> {

        private final BadgeShape shape;

        public Factory(Context context, BadgeShape shape) {
            this.shape = shape;
        }

        @Override
        public CountBadge createBadge() {
            return new CountBadge(shape, Color.RED, Color.WHITE);
        }
    }
}
