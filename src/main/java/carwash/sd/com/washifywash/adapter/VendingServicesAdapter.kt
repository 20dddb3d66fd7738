/*
 * Lists vending services in a RecyclerView with a title, description, price and icon. An empty
 * service name is shown as the vending token string. The price is formatted by toPriceString
 * behind a dollar sign. The icon comes from the first vending resource whose item name appears in
 * the service name or description, with free_stuff as the default.
 */
package carwash.sd.com.washifywash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.model.VendingResource
import carwash.sd.com.washifywash.model.VendingServiceResponse.VendingService
import carwash.sd.com.washifywash.utils.JsonResProvider
import carwash.sd.com.washifywash.utils.toPriceString

private const val RES_TYPE_DRAWABLE = "drawable"

class VendingServicesAdapter(private val services: List<VendingService>): RecyclerView.Adapter<VendingServicesAdapter.ViewHolder>() {

    /**
     * Loaded in onCreateViewHolder, which RecyclerView calls before any bind, so getIconResource
     * can read it.
     */
    private lateinit var vendingItemResources: List<VendingResource>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        vendingItemResources = JsonResProvider.getVendingResources(parent.context)
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.structure_vending_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(services[position])
    }

    override fun getItemCount() = services.size

    inner class ViewHolder(private val view: View): RecyclerView.ViewHolder(view) {

        private val titleTv: TextView = itemView.findViewById(R.id.item_name_tv)
        private val descriptionTv: TextView = itemView.findViewById(R.id.item_description_tv)
        private val priceTv: TextView = itemView.findViewById(R.id.price_tv)
        private val icon: ImageView = itemView.findViewById(R.id.vending_item_icon)

        fun bindView(item: VendingService) {
            val serviceTitle = item.serviceName.ifEmpty { view.resources.getString(R.string.vending_token) }
            titleTv.text = serviceTitle
            descriptionTv.text = item.description
            // The first $ is a literal character and the second starts the string template, e.g.
            // "$" followed by the formatted price.
            priceTv.text = "$${item.price.toPriceString()}"
            val iconResource = getIconResource(item)
            icon.setImageResource(iconResource)
        }

        @DrawableRes
        private fun getIconResource(item: VendingService): Int {
            // Joining name and description lets a keyword in either one select the icon.
            val searchQuery = item.serviceName + " " + item.description
            // The first matching entry wins, so list order decides ties. A null itemName becomes
            // "", which matches every query.
            val resource = vendingItemResources.firstOrNull {
                searchQuery.contains(it.itemName ?: "", ignoreCase = true)
            }
            val resourceName = resource?.resourceName ?: "free_stuff"
            return view.context.resources.getIdentifier(resourceName, RES_TYPE_DRAWABLE, view.context.packageName)
        }
    }
}
