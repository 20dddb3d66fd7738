/*
 * Provides a button whose background tint comes from a color in the saved mobile app settings.
 * When that color is missing or can't be parsed, it uses the main_button_color resource instead.
 * The pressed state gets a darker shade of that color, and the disabled state gets a fixed
 * resource color. In the layout editor it skips the settings and shows only the resource colors.
 */
package carwash.sd.com.washifywash.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.utils.SaveData

class MainColoredButtonAdvanced : AppCompatButton {
  val colorDisabled: Int

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.mainColoredButtonAdvancedStyle)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // This is assigned before either tint builder runs, because both put it into their state
    // lists.
    colorDisabled = ContextCompat.getColor(context, R.color.generic_splash_disabled_color)
    if (!isInEditMode)
      updateColorsRuntime()
    else
      initializeForPreview()
  }

  private fun initializeForPreview() {
    backgroundTintList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ), intArrayOf(
        colorDisabled,
        ContextCompat.getColor(context, R.color.main_button_color))
    )
  }

  private fun updateColorsRuntime() {
    try {
      val savedMobileAppSettings = SaveData.getInstance().savedMobileAppSettings
      val color =
          if (!savedMobileAppSettings?.mainButtonColor.isNullOrEmpty())
            try {
              Color.parseColor(savedMobileAppSettings?.mainButtonColor)
            } catch (e: Throwable) {
              ContextCompat.getColor(context, R.color.main_button_color)
            }
          else ContextCompat.getColor(context, R.color.main_button_color)
      // ColorStateList takes the first spec that matches, so the pressed spec must come first and
      // the empty catch-all must come last.
      backgroundTintList = ColorStateList(
          arrayOf(
              intArrayOf(android.R.attr.state_pressed),
              intArrayOf(-android.R.attr.state_enabled),
              intArrayOf()
          ), intArrayOf(
          ColorUtils.blendARGB(color, Color.BLACK, 0.2f),
          colorDisabled,
          color)
      )
    } catch (e: Exception) {
      // If building the tint fails, the button gets a flat resource color and no state-dependent
      // shades.
      setBackgroundColor(ContextCompat.getColor(context, R.color.main_button_color))
    }
  }
}
