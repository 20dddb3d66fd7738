/*
 * Hosts a two-page pager of gift card screens, with page 0 for buying and page 1 for redeeming,
 * and one view model shared by the activity and its pages. The view model is created first so that
 * the adapter and the observers receive it. Its two screen events then move the pager without
 * animation.
 */
package carwash.sd.com.washifywash.activity.watershed.giftcard

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity

/**
 * Intent extra key: true makes onNewIntent show page 1, and false or absent shows page 0.
 */
const val ARG_OPEN_REDEEM_PAGE = "open_redeem"

class ActivityGiftCards : ParentWashifyActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var viewModel: GiftCardsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(GiftCardsViewModel::class.java)
        setContentView(R.layout.activity_gift_cards)
        setupActionBar()
        viewPager = findViewById(R.id.viewpager)
        val adapter = GiftCardsTabAdapter(this, viewModel)
        this.viewPager.adapter = adapter
        setupObservers(viewModel)
        setupObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val openIndex = if(intent.getBooleanExtra(ARG_OPEN_REDEEM_PAGE, false)) 1 else 0
        viewPager = findViewById(R.id.viewpager)
        this.viewPager.setCurrentItem(openIndex)
        // Gift card details are reloaded each time the activity receives a new intent, after the
        // page is chosen.
        viewModel.loadGiftCardDetails()
    }

    private fun setupActionBar() {
        // The first call uses !!, so a missing action bar fails here; the later calls use safe
        // calls.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(R.layout.title_buy_giftcards)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)
    }

    fun setupObservers() {
        viewModel.showRedeemGiftCardScreen.observe(this, Observer {
            viewPager.setCurrentItem(1, false)
        })

        viewModel.showBuyGiftCardScreen.observe(this, Observer {
        viewPager.setCurrentItem(0, false)
        })
    }
}
