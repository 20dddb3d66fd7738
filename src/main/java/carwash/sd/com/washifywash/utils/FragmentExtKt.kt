package carwash.sd.com.washifywash.utils

import androidx.fragment.app.Fragment

import carwash.sd.com.washifywash.R

/**
 * Fragment transaction extensions.
 */

/**
 * Navigate to fragment
 *
 * @param fragment
 * @param layout the container layout view id
 * @param addToBackStack
 */
fun Fragment.navigateTo(fragment: Fragment, layout: Int, addToBackStack: Boolean = true) {
    val supportFragmentManager = requireActivity().supportFragmentManager
    // The argument order is enter, exit, popEnter, popExit; the last two play when this entry is
    // popped.
    val transaction = supportFragmentManager
        .beginTransaction()
        .setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
    transaction.replace(layout, fragment)
    // Without a back stack entry, pressing back will not undo the replace.
    if (addToBackStack) {
        transaction.addToBackStack(null)
    }
    transaction.commit()
}
