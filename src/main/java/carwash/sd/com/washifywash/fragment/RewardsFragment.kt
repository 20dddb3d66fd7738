/*
 * Shows the customer's loyalty points as a progress bar toward the points needed for a free wash,
 * reading both numbers and the header text from the SaveData singleton. onActivityCreated sets up
 * a custom action bar, binds the views and then calls loadRewards to fill the bar and its two end
 * labels. The action bar's back button only does something when the host is MainMenu, where it
 * switches the bottom navigation to home.
 */
package carwash.sd.com.washifywash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.activity.menu.MainMenu
import carwash.sd.com.washifywash.utils.SaveData
import com.daasuu.ahp.AnimateHorizontalProgressBar
import com.google.android.material.bottomnavigation.BottomNavigationView

class RewardsFragment : Fragment() {
    lateinit var parentActivity: ParentWashifyActivity
    lateinit var saveData: SaveData
    private var customerTotalPoints: String? = null
    private var appMaxPointsToRedeemFreeWash: String? = null
    lateinit var progressBar: AnimateHorizontalProgressBar
    lateinit var progressHeaderTv: TextView
    lateinit var maxTv: TextView
    lateinit var minTv: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards, container, false)
    }

    /**
     * Runs once the host activity exists, so the activity cast and requireView() work at this
     * point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setActionBar()
        parentActivity = activity as ParentWashifyActivity
        saveData = SaveData.getInstance()

        progressBar = requireView().findViewById(R.id.progressivbar)
        maxTv = requireView().findViewById(R.id.progressivbarEnd_tv)
        minTv = requireView().findViewById(R.id.progressivbarStart_tv)
        progressHeaderTv = requireView().findViewById(R.id.progressivbarPurpose_tv)

        customerTotalPoints = saveData.get_Profile_CustomerTotalPoints()
        appMaxPointsToRedeemFreeWash = saveData.get_Profile_AppMaxPointsToRedeemFreeWash()


        // The header text comes from the saved app settings, and when none are saved the header is
        // set to null, which leaves it empty.
        progressHeaderTv.text = saveData.getSavedMobileAppSettings()?.loyaltyPointText

        loadRewards()
    }

    private fun setActionBar() {
        // Returns early when the host is not an AppCompatActivity or has no support action bar, so
        // the title and back button are left as they were.
        val activity = activity as AppCompatActivity?
        if (activity == null || activity.supportActionBar == null) return

        val actionBar = activity.supportActionBar!!
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionBar.setCustomView(R.layout.title_fragment)
        val title_tv: TextView = actionBar.customView.findViewById(R.id.title_tv)
        actionBar.customView.findViewById<View>(R.id.back_buton).setOnClickListener {
            // parentActivity is read when the button is clicked, which is after onActivityCreated
            // has assigned it.
            var navigation: BottomNavigationView? = null
            if (parentActivity is MainMenu) {
                navigation = (parentActivity as MainMenu).navigation
            }
            if(navigation == null) {
                return@setOnClickListener
            }
            navigation.setSelectedItemId(R.id.navigation_home)
        }
        title_tv.text = getString(R.string.rewards)
    }

    private fun loadRewards() {
        // A missing value falls back to 0, and stored text that is not an integer makes toInt
        // throw NumberFormatException.
        var max = 0
        if(saveData.get_Profile_AppMaxPointsToRedeemFreeWash() != null) {
            if(saveData.get_Profile_AppMaxPointsToRedeemFreeWash() != null) {
                max = saveData.get_Profile_AppMaxPointsToRedeemFreeWash()!!.toInt()
            }
        }

        // Despite its name, min holds the customer's current points. It is used as both the bar's
        // progress and the start label.
        var min = 0
        if(saveData.get_Profile_CustomerTotalPoints() != null) {
            if(saveData.get_Profile_CustomerTotalPoints() != null) {
                min = saveData.get_Profile_CustomerTotalPoints()!!.toInt()
            }
        }

        // For example, a max of "100" and points of "40" give a bar filled 40 of 100, with the
        // labels 40 and 100.
        progressBar.max = max
        progressBar.progress = min

        maxTv.text = max.toString()
        minTv.text = min.toString()
    }

}
