/*
 * Shows the gift card balance. When the balance is positive and there is a coupon code, it also
 * draws that code as a CODE_128 barcode. onCreateView inflates the layout and keeps both buttons.
 * onActivityCreated then points both buttons at the view model's add-balance event, registers
 * observers tied to the view lifecycle, and asks the view model to load the details. The details
 * observer fills the balance and barcode, and a second observer toggles the progress bar.
 */
package carwash.sd.com.washifywash.activity.watershed.giftcard

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.watershed.BARCODE_HEIGHT
import carwash.sd.com.washifywash.activity.watershed.BARCODE_WIDTH
import carwash.sd.com.washifywash.model.GiftCardInfoResponseData
import carwash.sd.com.washifywash.utils.Utility

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException

import java.text.DecimalFormat

/**
 * The view model arrives through the constructor rather than arguments. A page that the framework
 * restores is built without one and takes the activity's.
 */
class RedeemGiftCardFragment(viewModel: GiftCardsViewModel? = null) : Fragment() {

    private val viewModel by lazy {
        viewModel ?: ViewModelProvider(requireActivity()).get(GiftCardsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, so they can only be used after it runs, as onActivityCreated does.
     */
    private lateinit var buyBtn: Button
    private lateinit var addBalanceBtn: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val layout = inflater.inflate(R.layout.fragment_redeem_gift_card, container, false)

        buyBtn = layout.findViewById(R.id.buy_gift_card_btn)
        addBalanceBtn = layout.findViewById(R.id.add_balance_btn)

        return layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        addBalanceBtn.setOnClickListener {
            viewModel.onAddBalanceBtnClicked()
        }

        buyBtn.setOnClickListener {
            viewModel.onAddBalanceBtnClicked()
        }

        setupObservers()

        // Runs after the observers are registered. Each time onActivityCreated runs, a fresh
        // request is sent.
        viewModel.loadGiftCardDetails()
    }

    private fun setupObservers() {
        viewModel.giftCardDetails.observe(viewLifecycleOwner, Observer<GiftCardInfoResponseData> {
            // The $ is a literal prefix and two decimals are always printed; for example, 12.5
            // formats as $12.50.
            val balanceNumberFormat = DecimalFormat("$0.00")

            var formattedBalanceAmount = "$0.00"
            try {
                // A null detail or null balance reaches format as null, and DecimalFormat rejects
                // that with an exception. The catch then hides the barcode group and leaves $0.00
                // as the text.
                formattedBalanceAmount = balanceNumberFormat.format(it?.getBalanceAmount())
            } catch (e: Throwable) {
                val barcodeGroup = view?.findViewById<Group>(R.id.barcode_group)
                barcodeGroup?.visibility = View.GONE
            }

            view?.findViewById<TextView>(R.id.balance_tv)?.text = formattedBalanceAmount

            val balanceAmount = it?.getBalanceAmount() ?: 0.0

            // The barcode is drawn only for a balance above zero with a coupon code. Otherwise the
            // barcode group keeps whatever visibility it already had.
            if (balanceAmount > 0 && it != null && it.getCouponCode() != null) {
                displayBarCode(coupon = it.getCouponCode()!!)
            }
        })

        viewModel.showRedeemGiftCardProgress.observe(viewLifecycleOwner, Observer {
            // Skips the update when the fragment has no view.
            val progressBar = view?.findViewById<View>(R.id.redeem_progress_bar) ?: return@Observer
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun displayBarCode(coupon: String) {
        val imageViewBarCode = view?.findViewById<ImageView>(R.id.barcode)
        val textBarCodeValue = view?.findViewById<TextView>(R.id.barcodenumber)
        val barcodeGroup = view?.findViewById<Group>(R.id.barcode_group)
        textBarCodeValue?.text = coupon
        // The group and coupon text are shown before encoding. If encoding throws WriterException,
        // they stay visible with no barcode image.
        barcodeGroup?.visibility = View.VISIBLE

        try {
            val barCodeBitmap: Bitmap =
                Utility.encodeAsBitmap(
                    "" + coupon,
                    BarcodeFormat.CODE_128,
                    BARCODE_WIDTH,
                    BARCODE_HEIGHT
                )

            imageViewBarCode?.setImageBitmap(barCodeBitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }
}
