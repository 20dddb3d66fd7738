/*
 * Relative layout whose background is the home screen main color from the saved app settings,
 * applied in every constructor.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;
import carwash.sd.com.washifywash.utils.Utility;

public class ColoredRelativeLayout extends RelativeLayout {

    public ColoredRelativeLayout(Context context) {
        super(context);
        setDynamicColorBackground(context);
    }

    public ColoredRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDynamicColorBackground(context);
    }

    public ColoredRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDynamicColorBackground(context);
    }

    private void setDynamicColorBackground(Context context) {
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        // With no settings or an empty home screen main color, the layout uses the colorBackground
        // resource.
        if(mobileAppSettings == null || !StringUtil.notEmptyOrNull(mobileAppSettings.getHomeScreenMainColor())) {
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground));
            return;
        }

        // The color string, the colorBackground resource id and the context are passed to
        // Utility.parseColor, and its int result becomes the background color.
        this.setBackgroundColor(Utility.parseColor(mobileAppSettings.getHomeScreenMainColor(), R.color.colorBackground, context));
    }
}
