package carwash.sd.com.washifywash.activity.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.ParentWashifyActivity
import timber.log.Timber

/**
 * A dumb base fragment providing shared functionality.
 */
abstract class BaseFragment<VB:ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding :VB? = null
    val binding: VB get() = _binding!!

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every subclass screen is built from this binding, and binding.root is the view returned
        // to the fragment.
        _binding = inflateViewBinding(inflater, container)
        return binding.root
    }


    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    open fun back() {
        // Once detached, activity may be null and back navigation is ignored.
        if (isAdded) {
            activity?.onBackPressed()
        }
    }


    open fun onError(error: Throwable) {
        // Dumb default error handling but doesn't swallow exceptions.
        Timber.e(error, error.message)
        showAlertError(error)
    }

    open fun showAlertError(t: Throwable) {
        t.printStackTrace()
        // With no context (fragment detached) no dialog is shown.
        context?.let {
            val alertLoginError = AlertDialog.Builder(requireContext())
            alertLoginError.setTitle(R.string.msg_error)
            alertLoginError.setMessage(t.message)
            alertLoginError.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            alertLoginError.show()
        }
    }

    open fun showAlertWarning(textId: Int) {
        // Unlike the String overload, resources throws when the fragment is not attached.
        val msg = resources.getString(textId)
        showAlertWarning(msg)
    }

    open fun showAlertWarning(message: String) {
        context?.let {
            val alertError = AlertDialog.Builder(requireContext())
            alertError.setMessage(message)
            alertError.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            alertError.show()
        }
    }


    open fun setSoftInputMode() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        // The activity window is shared between fragments, so the mode is reapplied on every
        // resume.
        setSoftInputMode()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here. It is cleared before
        // super so nothing keeps the old view hierarchy alive.
        _binding = null
        super.onDestroyView()

    }

    /**
     * We may only wish to show in particular places or wish to customise the display based on the fragment.
     */
    open fun showProgress(show: Boolean) {
        (activity as? ParentWashifyActivity)?.showProgress(show)
    }

    /**
     * Extension function to hide the current keyboard
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0) // hide
    }

    @JvmName("hideKeyboardOf")
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /**
     * Utility function to display a simple popup message to the user.
     * 
     * @param message The message to display
     * @param title Optional title for the popup
     * @param isCancellable Whether the popup can be cancelled
     */
    protected fun showPopupMessage(message: String, title: String? = null, isCancellable: Boolean = false) {
        // Detached fragments skip the popup silently.
        val context = this.context ?: return

        AlertDialog.Builder(context).apply {
            setCancelable(isCancellable)
            setMessage(message)
            title?.let { setTitle(it) }
            setPositiveButton(this@BaseFragment.getString(R.string.ok)) { _, _ ->

            }
        }.create().show()
    }



}
