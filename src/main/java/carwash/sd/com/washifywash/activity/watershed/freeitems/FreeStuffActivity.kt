/*
 * Shows a two-page pager of free items and vending items, driven by one FreeStuffViewModel scoped
 * to this activity. onCreate builds the view model, gives it to the tab adapter, registers the
 * observers and then calls start. Events from the view model turn the pager to page 0 or page 1.
 */
package carwash.sd.com.washifywash.activity.watershed.freeitems

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.viewmodels.FreeStuffViewModel

class FreeStuffActivity : ParentWashifyActivity() {
    private lateinit var viewPager: ViewPager
    lateinit var viewModel: FreeStuffViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so a page that asks the activity's
        // ViewModelProvider for FreeStuffViewModel gets this same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            FreeStuffViewModel::class.java)
        setContentView(R.layout.activity_free_stuff)
        setupActionBar()
        viewPager = findViewById(R.id.viewpager)
        val adapter =
            FreeItemsTabAdapter(
                this,
                viewModel
            )
        viewPager.currentItem = 0
        viewPager.adapter = adapter
        setupObservers()
        setupObservers(viewModel)

        // Called last, after the observers above are registered.
        viewModel.start()
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayOptions(
            ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(
            R.layout.title_free_items)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            R.drawable.ic_stat_keyboard_arrow_left
        )
    }

    private fun setupObservers() {
        // Page 1 holds vending items and page 0 holds free items; passing false jumps to the page
        // without the scroll animation.
        viewModel.showVendingItems.observe(this, Observer {
            viewPager.setCurrentItem(1, false)
        })

        viewModel.showFreeItems.observe(this, Observer {
            viewPager.setCurrentItem(0, false)
        })

    }
}
