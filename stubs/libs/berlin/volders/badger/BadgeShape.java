// Stands in for berlin.volders badger's BadgeShape (no registry serves the library): the shape a
// badge is drawn in, its size as a share of the icon and its corner of the icon.
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

public abstract class BadgeShape {

    private final float scale;
    private final int gravity;

    protected BadgeShape(float scale, int gravity) {
        this.scale = scale;
        this.gravity = gravity;
    }

    /** A circle whose diameter is scale times the icon's shorter side, placed by gravity. */
    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity) {
            @Override
            protected void draw(Canvas canvas, Rect region, Paint paint) {
                canvas.drawCircle(region.exactCenterX(), region.exactCenterY(), region.width() / 2f, paint);
            }
        };
    }

    /** The part of the icon's bounds that the badge covers. */
    Rect region(Rect bounds, int layoutDirection) {
        int side = Math.round(Math.min(bounds.width(), bounds.height()) * scale);
        Rect region = new Rect();
        Gravity.apply(gravity, side, side, bounds, region, layoutDirection);
        return region;
    }

    protected abstract void draw(Canvas canvas, Rect region, Paint paint);
}
