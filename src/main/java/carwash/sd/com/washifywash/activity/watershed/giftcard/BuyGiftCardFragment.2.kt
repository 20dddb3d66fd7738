package carwash.sd.com.washifywash.activity.watershed.giftcard

/**
 * Quiet period for gift card amount input before it is acted on.
 */
private const val GIFT_CARD_AMOUNT_DEBOUNCE_TIME = 700L
