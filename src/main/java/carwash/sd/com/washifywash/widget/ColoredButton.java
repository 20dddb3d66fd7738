/*
 * Button whose left compound drawable is tinted with the icon color from the saved app settings.
 * It falls back to the main_color_app_settings color when no usable color is set, and the button
 * background is left unchanged.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class ColoredButton extends AppCompatButton {

    public ColoredButton(Context context) {
        super(context);
        setDynamicColorTint(context);
    }

    public ColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDynamicColorTint(context);
    }

    public ColoredButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(getCompoundDrawables()[0] != null)
            getCompoundDrawables()[0].mutate().setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN));
        setDynamicColorTint(context);
    }

    private void setDynamicColorTint(Context context) {

        // Only the left compound drawable is tinted
        if(getCompoundDrawables()[0] == null)
            return;

        // Missing settings and an empty icon color both lead to the app's default color resource.
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        if(mobileAppSettings == null || !StringUtil.notEmptyOrNull(mobileAppSettings.getIconColor())) {
            // mutate() gives this view its own drawable state, so the filter does not recolor the
            // same drawable shown elsewhere. SRC_IN keeps the icon's shape and replaces its color.
            getCompoundDrawables()[0].mutate().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.main_color_app_settings), PorterDuff.Mode.SRC_IN));
            return;
        }
        String iconColor = mobileAppSettings.getIconColor();
        int color;
        // A string that Color.parseColor cannot read, such as "#12", falls back to the same
        // default color.
        try {
            color = Color.parseColor(iconColor);
        } catch (Exception e) {
            color = getResources().getColor(R.color.main_color_app_settings);
        }
        getCompoundDrawables()[0].mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
