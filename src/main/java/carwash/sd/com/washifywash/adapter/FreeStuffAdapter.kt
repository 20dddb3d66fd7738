/*
 * Shows a list of free items in a RecyclerView, each row with a title, a reformatted expiration
 * date and an icon. Token discounts get a coin drawable named after their amount in cents. Named
 * services are matched against the vending resource list to pick a drawable. Any other item gets
 * the default free_stuff drawable. Tapping a row passes the item and its chosen icon id to
 * clickListener.
 */
package carwash.sd.com.washifywash.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.model.FreeStuff
import carwash.sd.com.washifywash.model.VendingResource
import carwash.sd.com.washifywash.utils.JsonResProvider
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns discountAmount in dollars into the cents used in coin drawable names, e.g. 2.5 becomes 250
 * and so "coin_250".
 */
private const val CENTS_IN_DOLLAR = 100
private const val RES_TYPE_DRAWABLE = "drawable"
private const val INPUT_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a"
private const val OUTPUT_DATE_FORMAT = "MM/dd/yyyy"
const val TOKEN_KEYWORD = "token"

class FreeStuffAdapter(private val freeItems: List<FreeStuff>,
                       val clickListener: (FreeStuff, Int) -> Unit): RecyclerView.Adapter<FreeStuffAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before any bind, so getIconResource
     * can read it.
     */
    private lateinit var vendingItemResources: List<VendingResource>
    val inputDateFormat =  SimpleDateFormat(INPUT_DATE_FORMAT, Locale.US)
    /**
     * Uses the default locale, while the input format is fixed to Locale.US.
     */
    val outputDateFormat = SimpleDateFormat(OUTPUT_DATE_FORMAT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        vendingItemResources = JsonResProvider.getVendingResources(parent.context)
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.structure_free_stuff, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(freeItems[position])
    }

    override fun getItemCount() = freeItems.size

    inner class ViewHolder(private val view: View): RecyclerView.ViewHolder(view) {

        private val titleTv: TextView = itemView.findViewById(R.id.item_name_tv)
        private val expirationTv: TextView = itemView.findViewById(R.id.item_expiration_tv)
        private val stuffIcon: ImageView = itemView.findViewById(R.id.stuff_icon)

        fun bindView(item: FreeStuff) {
            // Items without a service name are shown by their discount title.
            val title = item.serviceName.ifEmpty {
                item.discountTitle
            }
            // If parsing fails, the error is logged and the expiration text is cleared.
            try {
                val date = inputDateFormat.parse(item.expirationDate)
                expirationTv.text = view.context.getString(R.string.expiration_date_pattern, outputDateFormat.format(date))
            } catch (e: Throwable) {
                Log.e(javaClass.simpleName, "Failed to parse expiration date", e)
                expirationTv.text = ""
            }
            titleTv.text = title
            // An empty date hides the field. A non-empty date that fails to parse leaves the field
            // visible but blank.
            expirationTv.visibility = if (item.expirationDate.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val iconResource = getIconResource(item)
            stuffIcon.setImageResource(iconResource)
            itemView.setOnClickListener {
                clickListener.invoke(item, iconResource)
            }
        }

        @DrawableRes
        private fun getIconResource(item: FreeStuff): Int {
            val serviceName: String = item.serviceName
            if (serviceName.isEmpty()) {
                val discountTitle: String = item.discountTitle
                // Only titles containing "token", in any case, get a coin icon; other discounts
                // fall through to free_stuff.
                if (discountTitle.contains(TOKEN_KEYWORD, ignoreCase = true)) {
                    // toInt truncates, so 0.999 gives 99.9 and then 99.
                    val tokenAmountCents: String = (item.discountAmount * CENTS_IN_DOLLAR).toInt().toString()
                    val iconResName = "coin_$tokenAmountCents"
                    // getIdentifier returns 0 when no drawable has that name, and takeIf then
                    // falls back to the plain coin icon.
                    return view.context.resources.getIdentifier(iconResName, RES_TYPE_DRAWABLE, view.context.packageName)
                        .takeIf { it > 0 } ?: R.drawable.coin
                }
            } else {
                // The first entry whose itemName appears in the service name wins, so list order
                // decides ties. A null itemName becomes "", which matches any name.
                val resource = vendingItemResources.firstOrNull {
                    serviceName.contains(it.itemName ?: "", ignoreCase = true)
                }
                val resourceName = resource?.resourceName ?: "free_stuff"
                return view.context.resources.getIdentifier(resourceName, RES_TYPE_DRAWABLE, view.context.packageName)
            }
            return R.drawable.free_stuff
        }
    }
}
