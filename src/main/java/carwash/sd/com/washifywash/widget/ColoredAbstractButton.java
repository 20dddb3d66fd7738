/*
 * Base for buttons whose background tint comes from the saved mobile app settings. Each
 * constructor runs init, which reads the settings, applies the tint and then calls setup, which by
 * default sets the Montserrat typeface. Subclasses supply the settings color through
 * getDynamicColor and the fallback color through getDefaultColorRes.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public abstract class ColoredAbstractButton extends AppCompatButton {

    protected MobileAppSettings appSettings;

    public ColoredAbstractButton(Context context) {
        super(context);
        init(context);
    }

    public ColoredAbstractButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColoredAbstractButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * init runs inside the constructor, so overrides of getDynamicColor, getDefaultColorRes and
     * setup are called before a subclass's own field initializers run. They must not depend on
     * those fields.
     */
    private void init(Context context) {
        appSettings = SaveData.getInstance().getSavedMobileAppSettings();
        setDynamicColorTint(context);
        setup();
    }

    private void setDynamicColorTint(Context context) {
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        // The tint is skipped, leaving the button's own background, when there are no settings or
        // the main button color is empty. The value actually parsed is the one the subclass
        // returns from getDynamicColor.
        if(mobileAppSettings == null || !StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
            return;
        }
        // Any failure while parsing or applying the color, such as a value like "#12" that
        // Color.parseColor rejects, logs a warning and falls back to the subclass's default color
        // resource.
        try {
            setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getDynamicColor())));
        } catch (Throwable throwable) {
            Log.w(this.getClass().getSimpleName(), "Invalid color value: " + getDynamicColor());
            setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(getDefaultColorRes())));
        }
    }

    protected abstract String getDynamicColor();

    protected abstract int getDefaultColorRes();

    /**
     * Subclasses may override this to change styling. If the font cannot be loaded, a warning is
     * logged and the default typeface is kept.
     */
    protected void setup() {
        try {
            Typeface customFont = ResourcesCompat.getFont(getContext(), R.font.montserrat_font);
            this.setTypeface(customFont, Typeface.NORMAL);
        } catch (Throwable e) {
            Log.w("MainColoredButton", "Failed to retrieve custom font form Colored Button");
        }
    }
}
