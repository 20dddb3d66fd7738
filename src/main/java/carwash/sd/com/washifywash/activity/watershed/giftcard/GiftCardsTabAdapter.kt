/*
 * Builds a two-page gift card tab pager: page 0 is the buy page and any other position is the
 * redeem page. Both pages are built around the same GiftCardsViewModel, so they share its state.
 */
package carwash.sd.com.washifywash.activity.watershed.giftcard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

import carwash.sd.com.washifywash.R

class GiftCardsTabAdapter(private val activity: FragmentActivity, private val viewModel: GiftCardsViewModel) :
        FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> activity.getString(R.string.buy_gift_card_btn)
            else -> activity.getString(R.string.redeem_gift_card_btn)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BuyGiftCardFragment(viewModel)
            else -> RedeemGiftCardFragment(viewModel)
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
