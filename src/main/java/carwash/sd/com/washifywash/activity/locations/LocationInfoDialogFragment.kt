/*
 * Shows a single car wash location in a dialog with an image, an HTML description with linked
 * phone numbers, a close button and one action button. The two factory methods put the location
 * and a mode flag into the arguments bundle. onViewCreated reads them back to fill the views, so
 * only fragments built through these factories show any content. In details mode the action button
 * starts turn-by-turn navigation to the location's coordinates. In selection mode it passes the
 * location to the host activity through OnLocationSelectedListener.
 */
package carwash.sd.com.washifywash.activity.locations

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.model.Location

import java.util.regex.Pattern

class LocationInfoDialogFragment : DialogFragment() {
    /**
     * Set in onAttach to the host activity when it implements the interface, otherwise null; when
     * null, the selection button does nothing.
     */
    private var locationSelectedListener: OnLocationSelectedListener? = null

    companion object {
        private const val ARG_LOCATION = "location.dialog.fragment.location"
        private const val ARG_DIALOG_TYPE = "location.dialog.fragment.type"
        /**
         * Mode values stored under ARG_DIALOG_TYPE; initSelectLocationButton matches them as the
         * literals 1 and 2.
         */
        private const val AS_LOCATION_DETAILS = 1
        private const val AS_SELECT_LOCATION = 2
        private const val DEF_TYPE = "drawable"
        private const val NAVIGATION_PACKAGE = "com.google.android.apps.maps"

        fun newInstanceAsLocationDetails(location: Location) =
            LocationInfoDialogFragment().apply {
                arguments = bundleOf(
                    ARG_LOCATION to location,
                    ARG_DIALOG_TYPE to AS_LOCATION_DETAILS
                )
            }

        fun newInstanceAsSelectLocation(location: Location) =
            LocationInfoDialogFragment().apply {
                arguments = bundleOf(
                    ARG_LOCATION to location,
                    ARG_DIALOG_TYPE to AS_SELECT_LOCATION
                )
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        locationSelectedListener = activity as? OnLocationSelectedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_location_info, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The window background is made transparent, so the window paints nothing behind the
            // inflated layout.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        // If the arguments or the parcelable are missing, no content is filled in and only the
        // close button is wired.
        arguments?.let {
            (it.getParcelable<Location>(ARG_LOCATION))?.apply {
                initLocationImage(view, imageName)
                initLocationDescription(view, details)
                initSelectLocationButton(view, this, arguments?.getInt(ARG_DIALOG_TYPE))
            }
        }
        view.findViewById<TextView>(R.id.close_btn)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A null dialogType matches neither branch, so the button keeps its layout text and gets no
     * listener. A coming-soon location hides the button, but its listener is still set.
     */
    private fun initSelectLocationButton(view: View, location: Location, dialogType: Int?) {
        val btn = view.findViewById<Button>(R.id.btn_select)

        if (location.isComingSoon) {
            btn.visibility = View.GONE
        }

        when (dialogType) {
            2 -> {
                btn.text = getString(R.string.select_location_and_start)
                btn.setOnClickListener {
                    locationSelectedListener?.onSelected(location)
                }
            }
            1 -> {
                btn.text = getString(R.string.direction)
                btn.setOnClickListener {
                    loadNavigationView(location.lat.toString(), location.lng.toString())
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun loadNavigationView(lat: String, lng: String) {
        // For lat 32.7 and lng -117.1 this builds google.navigation:q=32.7,-117.1; setPackage
        // limits the intent to the maps app.
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage(NAVIGATION_PACKAGE)
        startActivity(mapIntent)
    }

    private fun initLocationDescription(view: View, details: String) {
        view.findViewById<TextView>(R.id.service_desc_tv).apply {

            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
            // form.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(details, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(details)
            }

            // Links only numbers written as three, three and four digits with dashes: 555-123-4567
            // becomes tel:555-123-4567, and other formats stay plain text.
            Linkify.addLinks(
                this,
                Pattern.compile("\\d{3}-\\d{3}-\\d{4}"),
                "tel:"
            )

            // Without LinkMovementMethod the link spans are drawn, but taps on them are not
            // handled.
            movementMethod = LinkMovementMethod.getInstance()

        }
    }

    private fun initLocationImage(view: View, imageName: String?) {
        view.findViewById<ImageView>(R.id.location_image).apply {
            // Because apply is inline, this return leaves initLocationImage, not just the apply
            // block.
            if (imageName == null) {
                setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black,
                        activity?.theme
                    )
                )
                setImageResource(R.drawable.logo_with_padding)
                return
            }
            val resourse = resources.getIdentifier(
                imageName,
                DEF_TYPE,
                requireActivity().packageName
            )
            // getIdentifier yields 0 when no drawable has that name, and the ImageView then keeps
            // its layout content. Clipping to the outline is applied only to found images.
            if (resourse != 0) {
                setImageResource(resourse)
                clipToOutline = true
            }
        }
    }

    /**
     * super.onCreateDialog builds the dialog with this style.
     */
    override fun getTheme(): Int = R.style.DialogStyle
}
