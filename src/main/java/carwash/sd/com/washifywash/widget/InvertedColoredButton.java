/*
 * Button with a rounded background tinted white and text in the home screen main color from the
 * saved app settings. Every constructor calls setup, which also sets the Montserrat typeface, a
 * text size of 20 and centered gravity.
 */
package carwash.sd.com.washifywash.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

public class InvertedColoredButton extends AppCompatButton {

    public InvertedColoredButton(Context context) {
        super(context);
        setup(context);
    }

    public InvertedColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public InvertedColoredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * setup is protected and runs inside the constructor, so an override executes before the
     * subclass's field initializers.
     */
    protected void setup(Context context) {
        setBackgroundResource(R.drawable.round_corners);
        setBackgroundTintList(this.getContext().getResources().getColorStateList(R.color.white));
        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
        // The text color changes only when a valid home screen main color is set.
        if(mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getHomeScreenMainColor())) {
            try {
                // Color.parseColor throws IllegalArgumentException for an unreadable value such as
                // "#12". The exception is caught and the text keeps its current color.
                this.setTextColor(Color.parseColor(mobileAppSettings.getHomeScreenMainColor()));
            } catch (IllegalArgumentException e) {
                Log.w("MainColoredButton", "Invalid home screen main color");
            }
        }

        try {
            Typeface customFont = ResourcesCompat.getFont(getContext(), R.font.montserrat_font);
            this.setTypeface(customFont, Typeface.NORMAL);
        } catch (Throwable e) {
            Log.w("MainColoredButton", "Failed to retrieve custom font form Colored Button");
        }
        // setTextSize(float) uses scaled pixels, so this is 20sp and follows the user's font size
        // setting. Because setup runs after the super constructor, it also replaces any size set
        // in XML.
        this.setTextSize(20f);
        this.setGravity(Gravity.CENTER);
    }
}
