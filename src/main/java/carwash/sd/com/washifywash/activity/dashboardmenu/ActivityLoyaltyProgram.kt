/*
 * Shows the user's loyalty points as a progress bar toward the points needed for a free wash, plus
 * an optional caption, under a custom action bar whose up arrow closes the screen. All values come
 * from SaveData and are read once in onCreate.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.utils.SaveData
import com.daasuu.ahp.AnimateHorizontalProgressBar

class ActivityLoyaltyProgram : ParentWashifyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_program)
        setupActionBar()
        initPointsView()
    }

    private fun initPointsView() {
        val pointsProgressBar = findViewById<AnimateHorizontalProgressBar>(R.id.points_progress_bar)
        val saveData = SaveData.getInstance()
        val stringMaxPointsToRedeemfreeWash = saveData.get_Profile_AppMaxPointsToRedeemFreeWash()
        // A missing value counts as zero, and a non-numeric string makes toInt throw. For example,
        // a max of "10" and points of "4" give a bar filled 4 out of 10.
        val maxpointsToRedeemfreeWash: Int = (stringMaxPointsToRedeemfreeWash?: "0").toInt()
        val currentPoints = saveData.get_Profile_CustomerTotalPoints()
        val intCurrentPoints: Int = (currentPoints?: "0").toInt()

        pointsProgressBar.max = maxpointsToRedeemfreeWash
        pointsProgressBar.progress = intCurrentPoints

        val loyaltyPointProgressbarText =
            findViewById<TextView>(R.id.progressivbarPurpose_tv)
        val savedMobileAppSettings = saveData.savedMobileAppSettings
        // The caption shows only when both the settings object and its loyaltyPointText exist.
        // Otherwise GONE removes the view from the layout.
        if (savedMobileAppSettings != null && savedMobileAppSettings.loyaltyPointText != null) {
            loyaltyPointProgressbarText.visibility = View.VISIBLE
            loyaltyPointProgressbarText.text = savedMobileAppSettings.loyaltyPointText
        } else {
            loyaltyPointProgressbarText.visibility = View.GONE
        }
    }

    private fun setupActionBar() {
        // Setting the display options to DISPLAY_SHOW_CUSTOM alone hides the default title, so
        // only the custom title layout appears.
        supportActionBar?.displayOptions =
            ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.setCustomView(R.layout.title_loyalty_program)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow just finishes this activity, which returns to whatever screen opened it.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
