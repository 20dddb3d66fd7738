/*
 * Supplies a two-page pager whose pages share one FreeStuffViewModel, so both tabs see the same
 * state. Only the page on screen is moved to the resumed state.
 */
package carwash.sd.com.washifywash.activity.watershed.freeitems

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.viewmodels.FreeStuffViewModel

class FreeItemsTabAdapter(
    private val activity: FragmentActivity,
    private val viewModel: FreeStuffViewModel
) : FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            activity.getString(R.string.my_free_stuff)
        } else {
            activity.getString(R.string.vending_items)
        }
    }

    /**
     * Position 0 is the free items page and any other position is the vending page; getCount
     * limits positions to 0 and 1.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) {
        FreeItemsFragment(viewModel)
    } else {
        VendingItemsFragment(viewModel)
    }

    override fun getCount() = 2
}
