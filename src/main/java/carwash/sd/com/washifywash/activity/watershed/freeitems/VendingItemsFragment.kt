/*
 * Shows a list of vending services and two buttons that report clicks to FreeStuffViewModel. Once
 * the activity is created, setupUi binds the views and click listeners, and then initObservers
 * fills the list from the view model's vendingItems LiveData.
 */
package carwash.sd.com.washifywash.activity.watershed.freeitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.adapter.VendingServicesAdapter
import carwash.sd.com.washifywash.viewmodels.FreeStuffViewModel

/**
 * Clicks go to the view model shared with the hosting activity, which switches its pager page. A
 * page that the framework restores is built without one and takes the activity's.
 */
class VendingItemsFragment(viewModel: FreeStuffViewModel? = null) : Fragment() {

    /**
     * This is lazy, so the activity lookup runs on first use, in a click or in the observer, while
     * the fragment is attached; requireActivity throws if it is not.
     */
    private val viewModel by lazy {
        viewModel ?: ViewModelProvider(requireActivity()).get(FreeStuffViewModel::class.java)
    }

    private var freeItemsBtn: Button? = null
    private var vendingItemsBtn: Button? = null
    private var vendingServicesRv: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vending_items, container, false)
    }

    /**
     * This runs after onCreateView, so view is set and the lookups in setupUi find their widgets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUi()
        initObservers()
    }

    private fun setupUi() {
        freeItemsBtn = view?.findViewById(R.id.free_items_btn)
        vendingItemsBtn = view?.findViewById(R.id.vending_items_btn)
        vendingServicesRv = view?.findViewById(R.id.vending_items_rv)

        freeItemsBtn?.setOnClickListener { viewModel.onFreeItemsBtnClicked() }
        vendingItemsBtn?.setOnClickListener { viewModel.onVendingItemsBtnClicked() }
    }

    private fun initObservers() {
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // Each emission builds a new adapter that replaces the old one, and a null list throws at
        // it!!.
        viewModel.vendingItems.observe(viewLifecycleOwner, Observer {
            val adapter = VendingServicesAdapter(it!!)
            vendingServicesRv?.adapter = adapter
        })
    }
}
