/*
 * Holds the state behind the gift card buy and redeem pages and sends each request through the
 * Repository singleton. Buying takes two steps: onAmountEntered fetches a discount quote into
 * giftCardDiscountDetails and enables the buy button, then onBuyBtnClicked sends the stored
 * quote's amounts to buyGiftCard and opens the thank-you screen. Redeeming loads card details into
 * giftCardDetails. Each progress flag is raised before its request and lowered in both callbacks,
 * and failures post a popup message.
 */
package carwash.sd.com.washifywash.activity.watershed.giftcard

import android.util.Log

import androidx.lifecycle.MutableLiveData

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.Repository
import carwash.sd.com.washifywash.activity.thankyou.BuyGiftCardThankYouActivity
import carwash.sd.com.washifywash.model.GiftCardDiscountResponse
import carwash.sd.com.washifywash.model.GiftCardInfoResponseData
import carwash.sd.com.washifywash.utils.SingleLiveEvent
import carwash.sd.com.washifywash.viewmodels.BaseViewModel

class GiftCardsViewModel : BaseViewModel() {

    val showBuyGiftCardScreen: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showRedeemGiftCardProgress = MutableLiveData<Boolean>(false)
    val showBuyGiftCardProgress = MutableLiveData<Boolean>(false)
    val showRedeemGiftCardScreen: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Set true only when a discount quote arrives.
     */
    val isBuyButtonEnabled = MutableLiveData<Boolean>(false)

    val giftCardDiscountDetails = MutableLiveData<GiftCardDiscountResponse.GiftCardDiscount>()

    val giftCardDetails = MutableLiveData<GiftCardInfoResponseData>()

    fun onAddBalanceBtnClicked() {
        showBuyGiftCardScreen.call()
    }

    fun onRedeemGiftCardBtnClicked() {
        showRedeemGiftCardScreen.call()
    }

    fun onAmountEntered(amount: Double) {
        // This is an exact comparison. A zero amount clears the quote and disables buying without
        // calling the repository.
        if (amount == 0.0) {
            this.isBuyButtonEnabled.postValue(false)
            this.giftCardDiscountDetails.postValue(null)
            return

        }

        // Buying stays disabled while the quote loads. A failed quote does not turn it back on;
        // only a later successful amount does.
        this.isBuyButtonEnabled.postValue(false)
        this.showBuyGiftCardProgress.postValue(true)

        Repository.getInstance().getGiftCardDiscountInfo(
            amount,
            {
                this.isBuyButtonEnabled.postValue(true)
                this.showBuyGiftCardProgress.postValue(false)

                this.giftCardDiscountDetails.postValue(it)
            },
            {
                Log.e("GiftCards", "Failed to load gift card discount details", it)
                this.showPopupMessage.postValue(getString(R.string.error_failed_load_discount))
                this.showBuyGiftCardProgress.postValue(false)
            }
        )
    }

    fun loadGiftCardDetails() {
        // This uses value rather than postValue, so it must be called on the main thread. The
        // callbacks below use postValue.
        showRedeemGiftCardProgress.value = true

        Repository.getInstance().getGiftCardsInfo(
            {
                this.giftCardDetails.postValue(it.getData())
                this.showRedeemGiftCardProgress.postValue(false)
            },
            {
                this.showRedeemGiftCardProgress.postValue(false)

                Log.e(javaClass.simpleName, "Failed to load giftcard details", it)
                showPopupMessage.postValue(appContext.getString(R.string.error_failed_get_giftcard_details))
            })
    }

    fun onBuyBtnClicked() {
        showBuyGiftCardProgress.postValue(true)

        // Reads the quote stored by the last successful onAmountEntered. If there is none, the
        // purchase stops before any request is made.
        val discountDetails = giftCardDiscountDetails.value
        if (discountDetails == null) {
            showPopupMessage.postValue(getString(R.string.error_giftcard_details_not_found))
            showBuyGiftCardProgress.postValue(false)
            return
        }

        // Any amount missing from the quote is sent as 0.0.
        Repository.getInstance().buyGiftCard(
            discountDetails.getGrossAmount() ?: 0.0,
            discountDetails.getDiscountAmount() ?: 0.0,
            discountDetails.getNetAmount() ?: 0.0,
            {
                showBuyGiftCardProgress.postValue(false)

                // A null or zero result counts as a failed purchase and shows the same error as
                // the failure callback.
                if (it == null || it == 0L) {
                    showPopupMessage.postValue(getString(R.string.error_failed_buy_giftcard))
                    return@buyGiftCard
                }

                // Only a non-null, non-zero result opens BuyGiftCardThankYouActivity through the
                // openActivity event.
                openActivity.postEvent(BuyGiftCardThankYouActivity::class.java)
            },
            {
                showBuyGiftCardProgress.postValue(false)
                Log.e(javaClass.simpleName, "Failed to purchase a giftcard", it)
                showPopupMessage.postValue(getString(R.string.error_failed_buy_giftcard))
            })
    }
}
