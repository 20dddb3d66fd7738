/*
 * Image view whose image tint is the icon color from the saved app settings, applied once in every
 * constructor.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class ColoredImageView extends AppCompatImageView {

    public ColoredImageView(Context context) {
        super(context);
        setDynamicColorTint(context);
    }

    public ColoredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDynamicColorTint(context);
    }

    public ColoredImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDynamicColorTint(context);
    }

    private void setDynamicColorTint(Context context) {
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        // Missing settings or an empty icon color tint the image with main_color_app_settings
        // instead of leaving it untinted.
        if(mobileAppSettings == null || !StringUtil.notEmptyOrNull(mobileAppSettings.getIconColor())) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.main_color_app_settings)));
            return;
        }
        String iconColor = mobileAppSettings.getIconColor();
        int color;
        // Accepts the forms Color.parseColor knows, such as "#RRGGBB", "#AARRGGBB" or names like
        // "red". Anything else, such as "#12", throws and the default color resource is used.
        try {
            color = Color.parseColor(iconColor);
        } catch (Exception e) {
            color = getResources().getColor(R.color.main_color_app_settings);
        }
        // The tint list holds a single color, so every view state gets the same tint.
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
    }
}
