/*
 * Shows a static screen explaining how to earn free items, under an action bar that has a custom
 * title view with that heading and a left-arrow up button.
 */
package carwash.sd.com.washifywash.activity.watershed.freeitems

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.viewpager.widget.ViewPager
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity

class HowToFreeStuffActivity : ParentWashifyActivity() {
    private lateinit var viewPager: ViewPager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_howto_free_stuff)
        setupActionBar()
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayOptions(
            ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(
            R.layout.title_activity)
        // The title view exists only after setCustomView; if there is no action bar or no
        // title_tv, the safe calls skip setting the text.
        val title = supportActionBar?.customView?.findViewById<TextView>(R.id.title_tv)
        title?.setText(R.string.how_to_earn_free_items_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            R.drawable.ic_stat_keyboard_arrow_left
        )
    }

}
