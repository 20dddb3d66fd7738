/*
 * Button whose parent class receives the main button color from app settings and a default color
 * resource. The three constructors pass straight through, matching the forms Android uses from
 * code and from layout inflation.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.util.AttributeSet;

import carwash.sd.com.washifywash.R;

/**
 * Button tinted with the main button color from app settings.
 */
public class MainColoredButton extends ColoredAbstractButton {

    public MainColoredButton(Context context) {
        super(context);
    }

    public MainColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainColoredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDynamicColor() {
        return appSettings.getMainButtonColor();
    }

    @Override
    protected int getDefaultColorRes() {
        return R.color.main_color_app_settings;
    }
}
