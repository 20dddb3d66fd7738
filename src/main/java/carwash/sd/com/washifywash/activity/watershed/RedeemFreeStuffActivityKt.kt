@file:JvmName("RedeemFreeStuffActivityKt")

package carwash.sd.com.washifywash.activity.watershed

/**
 * Extra keys written by FreeItemsFragment and read by RedeemFreeStuffActivity.
 */
const val ARG_ITEM_ICON_RES = "item_icon_res"

const val ARG_FREE_STUFF_ITEM = "free_stuff_item"

/**
 * Barcode bitmap size in pixels.
 */
const val BARCODE_WIDTH = 600

const val BARCODE_HEIGHT = 300
