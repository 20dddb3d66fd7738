/*
 * Hint spinner over KeyValueModel entries that shows each entry's value. It looks up spinner
 * positions by value or key, with the hint offset already applied.
 */
package carwash.sd.com.washifywash.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.model.KeyValueModel

class KeyValueAdapter(context: Context,
                      @LayoutRes private val resource: Int = R.layout.simple_spinner_item,
                      items: List<KeyValueModel>,
                      @StringRes hintStringRes: Int): HintSpinnerAdapter<KeyValueModel>(context, hintStringRes, items) {

    override fun getItemText(position: Int): String {
        return items[position].value
    }

    /**
     * Matches the value ignoring case and returns the spinner position, e.g. a match at items[0]
     * gives 1. Returns -1 when nothing matches.
     */
    fun getItemIndexByValue(value: String): Int {
        val position = items.indexOfFirst {
            it.value.equals(value, ignoreCase = true)
        }
        return if (position != -1) position + 1 else position
    }

    /**
     * Key match is exact. It uses the same offset and the same -1 result as the value lookup.
     */
    fun getItemIndexByKey(key: String): Int {
        val position = items.indexOfFirst {
            it.key == key
        }
        return if (position != -1) position + 1 else position
    }
}
