/*
 * Lists the user's free items from a FreeStuffViewModel and opens RedeemFreeStuffActivity when one
 * is picked. It gets its buttons, list and count label from the activity's view hierarchy rather
 * than its own, so it relies on FreeStuffActivity's layout and action bar. The view model's
 * freeStuff data rebuilds the list and count label, showTopButtons hides or shows the button row,
 * and the two tab buttons pass clicks back to the view model.
 */
package carwash.sd.com.washifywash.activity.watershed.freeitems

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.watershed.ARG_FREE_STUFF_ITEM
import carwash.sd.com.washifywash.activity.watershed.ARG_ITEM_ICON_RES
import carwash.sd.com.washifywash.activity.watershed.RedeemFreeStuffActivity
import carwash.sd.com.washifywash.adapter.FreeStuffAdapter
import carwash.sd.com.washifywash.model.FreeStuff
import carwash.sd.com.washifywash.viewmodels.FreeStuffViewModel

/**
 * Gets the view model from FreeItemsTabAdapter, which passes the same instance to
 * VendingItemsFragment. A page that the framework restores is built without one and takes the
 * activity's.
 */
class FreeItemsFragment(
    viewModel: FreeStuffViewModel? = null
) : Fragment() {

    /**
     * Resolved on first use in setupUi, so a fragment built without a view model falls back to the
     * activity-scoped one only after it is attached.
     */
    private val viewModel by lazy {
        viewModel ?: ViewModelProvider(requireActivity()).get(FreeStuffViewModel::class.java)
    }

    /**
     * Set in setupUi; initObservers touches freeStuffRv and topButtons, so it must run after
     * setupUi.
     */
    private lateinit var freeItemsBtn: Button
    private lateinit var vendingItemsBtn: Button
    private lateinit var topButtons: LinearLayout
    private lateinit var freeStuffRv: RecyclerView
    /**
     * Nullable because the action bar or its custom view may be missing; updates to the label are
     * then skipped.
     */
    private var freeStuffCount: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_free_items, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setupUi runs first because the observers write to views that it looks up.
        setupUi()
        initObservers()
    }

    private fun setupUi() {
        freeItemsBtn = requireActivity().findViewById(R.id.free_items_btn)
        vendingItemsBtn = requireActivity().findViewById(R.id.vending_items_btn)
        topButtons = requireActivity().findViewById(R.id.top_buttons)
        val howToBtn: TextView = requireActivity().findViewById(R.id.howto_btn)

        freeItemsBtn.setOnClickListener {
            viewModel.onFreeItemsBtnClicked()
        }

        vendingItemsBtn.setOnClickListener {
            viewModel.onVendingItemsBtnClicked()
        }

        howToBtn.setOnClickListener {
            val intent = Intent(activity, HowToFreeStuffActivity::class.java)
            activity?.startActivity(intent)
        }

        freeStuffRv = requireActivity().findViewById(R.id.free_stuff_rv)
        // The cast throws if this fragment is hosted by any activity other than FreeStuffActivity.
        freeStuffCount = (requireActivity() as FreeStuffActivity).supportActionBar?.customView?.findViewById(
            R.id.free_stuff_count_tv
        )
        freeStuffRv.layoutManager = LinearLayoutManager(activity)
    }

    private fun initObservers() {
        // Each update builds a new adapter over the list in reverse, so [A, B, C] shows as C, B,
        // A, and the count label shows 3.
        viewModel.freeStuff.observe(viewLifecycleOwner, { freeStuff ->
            freeStuffCount?.text = "${freeStuff.size}"
            freeStuffRv.adapter =
                FreeStuffAdapter(
                    freeStuff.reversed(),
                    { item, icon ->
                        openFreeStuffItem(item, icon)
                    })
        })

        viewModel.showTopButtons.observe(viewLifecycleOwner, {
            // GONE frees the row's space instead of only hiding it.
            topButtons.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * The icon resource comes from the adapter's callback and is forwarded so the redeem screen
     * shows the same icon.
     */
    fun openFreeStuffItem(item: FreeStuff, iconRes: Int) {
        val intent = Intent(activity, RedeemFreeStuffActivity::class.java)
        intent.putExtra(ARG_FREE_STUFF_ITEM, item)
        intent.putExtra(ARG_ITEM_ICON_RES, iconRes)
        startActivity(intent)
    }
}
