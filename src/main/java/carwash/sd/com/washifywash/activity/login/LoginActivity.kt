/*
 * Runs the login screen. On creation it checks whether base API URLs are already stored. If they
 * are not, it fetches and saves them, then shows the phone-number OTP fragment. If that fetch
 * fails or yields null, an error popup appears, and closing it finishes the whole task.
 * LoginViewModel drives the progress overlay, popups and navigation through LiveData observed
 * here. A navigation event starts the given activity class and finishes this one.
 */
package carwash.sd.com.washifywash.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import carwash.sd.com.washifywash.proto.ApiUrlsRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginActivity : ParentWashifyActivity() {
    private val progressLayout by lazy { findViewById<View>(R.id.progressLayout) }
    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        Timber.d("LoginActivity onCreate() ${hashCode()}")

        setupObservers()
        supportActionBar?.hide()

        lifecycleScope.launch {
            // Stored URLs skip the network fetch entirely, so only a first start, or a start after
            // a failed fetch, waits on the network.
            if (ApiUrlsRepository.apiUrls(applicationContext) != null) {
                proceedToNextScreen(savedInstanceState)
                return@launch
            }

            Timber.d("Checking Base API URL updates on app first startup")
            // A null list is turned into an exception so that one catch handles both a failed
            // request and an empty answer.
            val urls = try {
                ApiUrlsRepository.loadBaseUrlsAsync() ?: throw IllegalStateException("Base API URL list is null.")
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Failed to load base MainApi urls.")
                showPopupMessage(
                    getString(R.string.error),
                    getString(R.string.error_failed_load_base_urls),
                    getString(R.string.close)
                ) { finishAffinity() }
                return@launch
            }

            // URLs are saved only after a successful load, so the check above fails and the fetch
            // is retried on the next launch after any failure.
            ApiUrlsRepository.saveApiUrls(urls)
            proceedToNextScreen(savedInstanceState)
        }
    }

    private fun proceedToNextScreen(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores its own fragments, so the start page is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showLoginStartPage()
        }
    }

    private fun setupObservers() {
        viewModel.showProgress.observe(this) { showProgress(it) }
        viewModel.showPopup.observe(this) { showPopupMessage(it) }
        viewModel.goToActivity.observe(this) {
            startActivity(Intent(this, it))
            finish()
        }
    }

    private fun showLoginStartPage() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Skipping the replace when the OTP fragment is already shown keeps its state from being
        // reset.
        if (fragment !is EnterPhoneNumberOtpFragment) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EnterPhoneNumberOtpFragment())
                .commit()
        }
    }

    override fun showProgress(isShow: Boolean) {
        progressLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
