/*
 * Shows one free item so that it can be redeemed: the item's code as text and as a CODE_128
 * barcode, with its icon and a title. onCreate reads both intent extras before inflating the
 * layout, and setupUi then fills the views from them.
 */
package carwash.sd.com.washifywash.activity.watershed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.model.FreeStuff
import carwash.sd.com.washifywash.utils.Utility
import com.google.zxing.BarcodeFormat

/**
 * Intent extra keys that FreeItemsFragment sets when it opens this screen.
 */
const val ARG_ITEM_ICON_RES = "item_icon_res"

const val ARG_FREE_STUFF_ITEM = "free_stuff_item"

/**
 * Width and height passed to Utility.encodeAsBitmap for the barcode image.
 */
const val BARCODE_WIDTH = 600

const val BARCODE_HEIGHT = 300

class RedeemFreeStuffActivity : ParentWashifyActivity() {

    private lateinit var freeStuff: FreeStuff
    private var itemIconRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required, because the !! throws if the intent has no extras or no item.
        freeStuff = intent.extras?.getParcelable(ARG_FREE_STUFF_ITEM)!!
        itemIconRes = intent.extras?.getInt(ARG_ITEM_ICON_RES)!!

        setContentView(R.layout.activity_redeem_free_stuff)

        setupActionBar()
        setupUi()
    }

    private fun setupUi() {
        val barcodeImgView: ImageView = findViewById(R.id.barcode_img)
        val titleTv: TextView = findViewById(R.id.title_tv)
        val codeTv: TextView = findViewById(R.id.code_tv)

        val iconIv: ImageView = findViewById(R.id.icon)
        iconIv.setImageResource(itemIconRes)

        // Falls back to the discount title when the service name is empty, so a discount-only item
        // still gets a heading.
        titleTv.text = freeStuff.serviceName.ifEmpty { freeStuff.discountTitle }
        codeTv.text = freeStuff.promotionalCodeNumber
        barcodeImgView.setImageBitmap(
            Utility.encodeAsBitmap(freeStuff.promotionalCodeNumber.toString(),
                BarcodeFormat.CODE_128,
                BARCODE_WIDTH,
                BARCODE_HEIGHT
                    )
        )
    }

    /**
     * Replaces the default title with the custom title_activity view and sets its text, then adds
     * an up arrow with a custom left-arrow icon.
     */
    private fun setupActionBar() {
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(R.layout.title_activity)
        supportActionBar?.customView?.let {
            val mTitleTextView = it.findViewById<View>(R.id.title_tv) as TextView?
            mTitleTextView?.setText(R.string.redeem_free_stuff)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)
    }
}
