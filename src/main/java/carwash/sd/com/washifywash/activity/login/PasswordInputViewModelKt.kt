@file:JvmName("PasswordInputViewModelKt")

package carwash.sd.com.washifywash.activity.login

/**
 * Minimum password length in characters, shared as a top-level constant.
 */
const val MIN_PASSWORD_LENGTH = 14
