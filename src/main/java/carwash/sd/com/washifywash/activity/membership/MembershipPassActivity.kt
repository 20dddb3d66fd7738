/*
 * Reads the list of membership pass entries from a JSON resource through JsonResProvider and shows
 * them in a RecyclerView. Each row shows a title, a subtitle and an optional flag image whose
 * drawable is looked up by name at run time.
 */
package carwash.sd.com.washifywash.activity.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.databinding.ActivityMembershipPassBinding
import carwash.sd.com.washifywash.databinding.ItemMembershipPassBinding
import carwash.sd.com.washifywash.utils.JsonResProvider

/**
 * Resource type passed to getIdentifier, so a flag name is looked up among drawables only.
 */
private const val RES_TYPE_DRAWABLE = "drawable"

/**
 * Lists the membership pass entries bundled in R.raw.membership_pass.
 */
class MembershipPassActivity : ParentWashifyActivity() {

    private lateinit var binding: ActivityMembershipPassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()

        binding.membershipPassRecyclerView.layoutManager = LinearLayoutManager(this)
        // A null result becomes an empty list, which the adapter's non-null list parameter needs;
        // the screen then shows no rows.
        binding.membershipPassRecyclerView.adapter =
            MembershipPassAdapter(JsonResProvider.getMembershipPass(this).orEmpty())
    }

    private fun setupActionBar() {
        // Each call uses a safe call, so under a theme without an action bar the setup is skipped.
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.setCustomView(R.layout.title_membership_pass)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The adapter keeps the list it is given and has no way to change it, so the rows shown never
     * change for this screen.
     */
    private class MembershipPassAdapter(private val items: List<MembershipPassData>) : RecyclerView.Adapter<MembershipPassAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemMembershipPassBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(private val itemBinding: ItemMembershipPassBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(item: MembershipPassData) {
                val context = itemBinding.root.context
                itemBinding.titleTv.text = item.title
                itemBinding.subTitleTv.text = item.subTitle

                // A null flag maps to 0, and getIdentifier also returns 0 for a name with no
                // matching drawable, so both cases hide the image below.
                val flagRes = item.flag?.let {
                    context.resources.getIdentifier(it, RES_TYPE_DRAWABLE, context.packageName)
                } ?: 0
                // Rows are recycled, so visibility is set in both branches; otherwise a row
                // without a flag could keep the image of an earlier row.
                if (flagRes != 0) {
                    itemBinding.flagImg.setImageResource(flagRes)
                    itemBinding.flagImg.visibility = View.VISIBLE
                } else {
                    itemBinding.flagImg.visibility = View.GONE
                }
            }
        }
    }
}
