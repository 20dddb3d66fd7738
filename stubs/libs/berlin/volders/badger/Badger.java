// Stands in for berlin.volders badger's Badger (no registry serves the library): lays a badge
// drawable over a menu item's icon or an ImageView's image, reusing the badge already there.
package berlin.volders.badger;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MenuItem;
import android.widget.ImageView;

public final class Badger {

    /** Makes the badges that {@link #sett} lays over an icon. */
    public interface Factory<T extends Drawable> {
        T createBadge();
    }

    private static final int BADGE_LAYER_ID = "berlin.volders.badger".hashCode();

    private Badger() {
    }

    /** Sets a badge on the item's icon, or gets the one it already has. */
    public static <T extends Drawable> T sett(MenuItem item, Factory<T> factory) {
        T badge = existing(item.getIcon());
        if (badge == null) {
            badge = factory.createBadge();
            item.setIcon(badged(item.getIcon(), badge));
        }
        return badge;
    }

    /** Sets a badge on the view's image, or gets the one it already has. */
    public static <T extends Drawable> T sett(ImageView view, Factory<T> factory) {
        T badge = existing(view.getDrawable());
        if (badge == null) {
            badge = factory.createBadge();
            view.setImageDrawable(badged(view.getDrawable(), badge));
        }
        return badge;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Drawable> T existing(Drawable icon) {
        if (icon instanceof LayerDrawable) {
            return (T) ((LayerDrawable) icon).findDrawableByLayerId(BADGE_LAYER_ID);
        }
        return null;
    }

    private static LayerDrawable badged(Drawable icon, Drawable badge) {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                icon != null ? icon : new ColorDrawable(0), badge});
        layers.setId(1, BADGE_LAYER_ID);
        return layers;
    }
}
