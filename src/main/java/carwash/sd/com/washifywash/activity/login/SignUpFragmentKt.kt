@file:JvmName("SignUpFragmentKt")

package carwash.sd.com.washifywash.activity.login

/**
 * Argument key whose text must match on the writing and reading sides.
 */
const val ARG_HAS_JUST_SIGNED_UP = "has_just_signed_up"
