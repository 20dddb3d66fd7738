/*
 * Guards every subclass activity except Splash: if the base URLs have not been loaded yet, the
 * activity shows an error toast and closes itself instead of starting normally.
 */
package carwash.sd.com.washifywash.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.WashifyWashApplication
import carwash.sd.com.washifywash.activity.intro.Splash
import timber.log.Timber

abstract class BaseApiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // check for base urls
        if (this !is Splash && !WashifyWashApplication.areBaseUrlsInitialized()) {
            val msg = "WashifyWashApplication.baseUrls is null! Check whether Spash activity was launched on app start. Activity will be closed now."
            Timber.e(msg)
            Toast.makeText(applicationContext, R.string.error_no_base_urls, Toast.LENGTH_LONG).show()
            // super.onCreate must still run before finish, because Android requires it on every
            // onCreate path.
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
    }
}
