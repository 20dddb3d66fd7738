/*
 * Full-screen notice with its action bar hidden, and both of its buttons close it; the feedback
 * button first starts ActivitySendFeedback, so that screen ends up on top and going back from it
 * skips this notice.
 */
package carwash.sd.com.washifywash.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.View
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.activity.sidebarmenu.ActivitySendFeedback

class UnlimitedPlanCanceledActivity : ParentWashifyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_unlimited_plan_canceled)
        setupViews()
    }

    private fun setupViews() {
        val actionBar = supportActionBar
        // Hidden so that only the notice layout shows and no title bar sits above it.
        actionBar?.hide()

        findViewById<View>(R.id.close_btn).setOnClickListener { finish() }
        findViewById<View>(R.id.send_feedback_btn).setOnClickListener {
            val intent = Intent(applicationContext, ActivitySendFeedback::class.java)
            startActivity(intent)
            finish()
        }

    }
}
