/*
 * Lets the user type a gift card amount, shows it as currency while typing, and shows the gross,
 * discount and net amounts the view model returns. onTextChanged reformats every edit. A debounced
 * flow of the same text sends the parsed number to the view model. Observers of the view model's
 * LiveData update the totals, the buy button's enabled state and a progress overlay. Views are
 * looked up in onCreateView, and listeners and observers are attached in onActivityCreated, which
 * runs after it.
 */
package carwash.sd.com.washifywash.activity.watershed.giftcard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.utils.textChanges
import carwash.sd.com.washifywash.utils.toPriceString
import java.text.NumberFormat
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Milliseconds without typing needed before an amount is sent to the view model.
 */
private const val GIFT_CARD_AMOUNT_DEBOUNCE_TIME = 700L

/**
 * A page that the framework restores is built without a view model and takes the activity's.
 */
@FlowPreview
class BuyGiftCardFragment(viewModel: GiftCardsViewModel? = null) : Fragment(), TextWatcher {

    /**
     * Resolved on first use, so a restored page must be attached to its activity by then;
     * requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        viewModel ?: ViewModelProvider(requireActivity()).get(GiftCardsViewModel::class.java)
    }

    private lateinit var redeemBtn: Button
    private lateinit var buyBtn: Button
    private lateinit var amountTv: TextView
    private lateinit var discountTv: TextView
    private lateinit var totalTv: TextView
    /**
     * Last text the watcher wrote; onTextChanged skips text equal to it.
     */
    private var current: String = ""
    private var amountEditText : EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_buy_gift_card, container, false)
        redeemBtn = view.findViewById(R.id.redeem_gift_card_btn)
        buyBtn = view.findViewById(R.id.buy_btn)
        amountTv = view.findViewById(R.id.amount_tv)
        discountTv = view.findViewById(R.id.discount_tv)
        totalTv = view.findViewById(R.id.total_tv)

        return view
    }

    override fun onActivityCreated(@Nullable savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUi()
        setupObservers()
    }

    private fun setupUi() {
        amountEditText = view?.findViewById(R.id.amount_edittext)
        redeemBtn.setOnClickListener {
            viewModel.onRedeemGiftCardBtnClicked()
        }
        buyBtn.setOnClickListener {
            // Hides the keyboard and clears the button's focus before the purchase starts.
            showSoftKeyboard(buyBtn, false)
            viewModel.onBuyBtnClicked()
        }
        amountEditText?.addTextChangedListener(this)
        // Keeps the cursor at the end so new digits append and shift into the cents.
        amountEditText?.let {
            it.setSelection(it.text?.toString()?.length ?: 0)
        }
        amountEditText?.setOnClickListener {
            amountEditText?.let {
                it.setSelection(it.text?.toString()?.length ?: 0)
            }
        }
        amountEditText?.run {
            textChanges()
                .debounce(GIFT_CARD_AMOUNT_DEBOUNCE_TIME)
                .onEach {
                    // Runs only after 700 ms without typing; text that does not parse once "$" and
                    // "," are removed is sent as 0.0.
                    val amount = it.toString().replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0
                    viewModel.onAmountEntered(amount)
                }
                .launchIn(lifecycleScope)
        }
        // Returns false for every action, including Done, so the keyboard's default handling still
        // runs.
        amountEditText?.setOnEditorActionListener { v, actionId, event ->
            when(actionId){
                EditorInfo.IME_ACTION_DONE -> {
                    false
                }
                else -> false
            }
        }

    }

    private fun setupObservers() {
       viewModel.isBuyButtonEnabled.observe(viewLifecycleOwner, Observer {
           buyBtn.isEnabled = it
       })

        viewModel.showBuyGiftCardProgress.observe(viewLifecycleOwner, Observer { show ->
            view?.findViewById<FrameLayout>(R.id.buy_gift_card_progress_bar)?.visibility = if(show) View.VISIBLE else View.GONE
        })

        viewModel.giftCardDiscountDetails.observe(viewLifecycleOwner, Observer { result ->
            val promo = result
            // A null details value shows 0.0 in all three fields.
            amountTv.text = (promo?.getGrossAmount() ?: 0.0).toPriceString()
            discountTv.text = (promo?.getDiscountAmount() ?: 0.0).toPriceString()
            totalTv.text = (promo?.getNetAmount() ?: 0.0).toPriceString()
        })
    }

    private fun showSoftKeyboard(view: View, show : Boolean){
        if(show){
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, 0)
        } else {
            // Hide branch: focus is cleared first, then the keyboard is closed for the window
            // holding the view.
            view?.clearFocus()
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }

    }

    // Reformats the typed digits as a currency amount, treating the last two digits as cents
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() != current) {
            // The watcher is removed while setText runs, otherwise setText would call
            // onTextChanged again and re-enter.
            amountEditText?.removeTextChangedListener(this)

            // Worked example: with "$1.23" showing, typing 4 gives "$1.234". That is cleaned to
            // "1234", parsed as 1234, divided to 12.34 and formatted in the default locale's
            // currency, for example "$12.34". Deleting from "$12.34" gives "$12.3", then "123",
            // then "$1.23".
            val cleanString = s.replace("""[$,.]""".toRegex(), "")

            // Text with no digits left, such as an empty field, parses to 0.0 and shows as zero
            // currency.
            val parsed = cleanString.toDoubleOrNull() ?: 0.0
            val formatted = NumberFormat.getCurrencyInstance().format((parsed / 100))

            current = formatted
            amountEditText?.setText(formatted)
            amountEditText?.setSelection(formatted.length)

            amountEditText?.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
