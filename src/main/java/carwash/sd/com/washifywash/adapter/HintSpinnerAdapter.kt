/*
 * Spinner adapter that puts a hint row at position 0 ahead of the items, shifting each item's
 * position up by one. getCount, getItem and getPosition all apply that offset. The closed view and
 * the drop-down rows are drawn by the same method, which shows the hint in customHintColor and
 * items in black. Subclasses supply only an item's text by its index in items.
 */
package carwash.sd.com.washifywash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import carwash.sd.com.washifywash.R

abstract class HintSpinnerAdapter<T>(context: Context,
                                     @StringRes private val hintRes: Int,
                                     val items: List<T>,
                                     private val customHintColor: Int = R.color.grey): ArrayAdapter<T>(
    context, layoutRes, 0, items) {

    /**
     * Kept in the companion so the superclass constructor call can use it before the instance
     * exists.
     */
    companion object {
        @JvmField
        val layoutRes = R.layout.simple_spinner_item
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getPosition(item: T): Int {
        // ArrayAdapter returns -1 for an absent item, so the offset maps a missing item to 0, the
        // hint row.
        return super.getPosition(item) + 1
    }

    override fun getItem(position: Int): T? {
        // Position 0 is the hint, so it yields null rather than an item.
        return if (position <= 0) null else items[position - 1]
    }

    override fun getCount(): Int {
        return items.size + 1
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are reused, so both branches reset the text, colour and focusability,
        // keeping a row from keeping its previous state.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false)
        val text = view.findViewById<TextView>(android.R.id.text1)
        if (position == 0) {
            text.text = context.getString(hintRes)
            text.setTextColor(ContextCompat.getColor(context, customHintColor))
            view.isFocusable = true
        } else {
            // Spinner position 3 maps to items[2].
            text.text = getItemText(position - 1)
            text.setTextColor(ContextCompat.getColor(context, R.color.black))
            view.isFocusable = false
        }
        return view
    }

    abstract fun getItemText(position: Int): String
}
