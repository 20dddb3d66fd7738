/*
 * An expandable FAQ card whose header and body text come from the faqHeader and faqContent XML
 * attributes. Tapping the header row toggles the hidden body view and turns an arrow by half a
 * turn. Each constructor creates the inflater before calling init. init reads the attributes
 * before inflating, because the text views are filled from those strings. rotationAngle carries
 * the arrow's resting angle between taps, so each animation starts where the last one ended.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu

import android.animation.ObjectAnimator
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import carwash.sd.com.washifywash.R

class FaqDropDownItem : RelativeLayout {

    private var headerString: String? = null //Initialize Header
    private var contentString: String? = null //Initialize Body
    /**
     * The arrow's current rotation in degrees, updated after every toggle.
     */
    private var rotationAngle = 0f
    private lateinit var mInflater: LayoutInflater

    constructor(context: Context) : super(context) {
        mInflater = LayoutInflater.from(context)
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mInflater = LayoutInflater.from(context)
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mInflater = LayoutInflater.from(context)
        init(context, attrs)
    }

    //Retrieve TypedArray
    private fun init(context: Context?, attrs: AttributeSet?) {
        // Without attrs, the returned array holds no values, so both strings stay null and the
        // text views show nothing.
        val typedArray =
            context?.obtainStyledAttributes(
                attrs,
                R.styleable.FaqDropDownItem,
                0, 0
            )

        try {
            //Init strings
            headerString = typedArray?.getString(R.styleable.FaqDropDownItem_faqHeader)
            contentString = typedArray?.getString(R.styleable.FaqDropDownItem_faqContent)
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading a string
            // throws.
            typedArray?.recycle()
        }

        initViews()
    }

    private fun initViews() {
        //Inflate XML Layout
        val view = mInflater.inflate(R.layout.layout_faq_drop_down, this, true)

        //Set Header and Content Text
        val headerText = view.findViewById<TextView>(R.id.faq_header)
        val contentText = view.findViewById<TextView>(R.id.faq_content)

        //Related to RotateAnimation
        val cardView = findViewById<ViewGroup>(R.id.faq_base_cardview)
        // An empty listener makes the card clickable, so taps on it outside the header row are
        // consumed and do nothing.
        cardView.setOnClickListener {
            //Do not perform click
        }
        val arrow = findViewById<ImageView>(R.id.faq_arrow_button)
        val hiddenView = findViewById<View>(R.id.hidden_view)

        headerText.text = headerString
        contentText.text = contentString

        initArrowIcon(arrow, hiddenView, cardView)
    }

    private fun initArrowIcon(arrow: ImageView, hiddenView: View, cardView: ViewGroup) {
        val fixedLayout = findViewById<ConstraintLayout>(R.id.fixed_layout)

        fixedLayout.setOnClickListener {
            // The body's visibility decides the direction. Starting from 0, the first tap expands
            // and animates 0 to 180, storing 180. The next tap collapses and animates 180 to 0,
            // storing 0.
            if (hiddenView.visibility == View.VISIBLE) {
                hiddenView.visibility = View.GONE

                //Rotate arrow the other way
                val rotateAnimator = ObjectAnimator.ofFloat(
                    arrow, "rotation", rotationAngle, (rotationAngle - 180f)
                )
                rotateAnimator.duration = 500
                rotateAnimator.start()

                // The modulo keeps the stored angle within one full turn.
                rotationAngle = (rotationAngle - 180f) % 360f
            } else {
                //Expands the CardView
                TransitionManager.beginDelayedTransition(
                    cardView, AutoTransition()
                )
                hiddenView.visibility = View.VISIBLE

                //Rotate the arrow
                val rotateAnimator = ObjectAnimator.ofFloat(
                    arrow, "rotation", rotationAngle, (180f + rotationAngle)
                )
                rotateAnimator.duration = 500
                rotateAnimator.start()
                rotationAngle = (rotationAngle + 180f) % 360f
            }
        }
    }
}
