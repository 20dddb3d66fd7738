/*
 * Button whose parent class receives the additional button color from app settings and the
 * secondary default color resource. The three constructors pass straight through, matching the
 * forms Android uses from code and from layout inflation.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.util.AttributeSet;

import carwash.sd.com.washifywash.R;

/**
 * Button tinted with the additional button color from app settings.
 */
public class SecondaryColoredButton extends ColoredAbstractButton {

    public SecondaryColoredButton(Context context) {
        super(context);
    }

    public SecondaryColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondaryColoredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDynamicColor() {
        return appSettings.getAdditionalButtonColor();
    }

    @Override
    protected int getDefaultColorRes() {
        return R.color.secondary_color_app_settings;
    }
}
