package carwash.sd.com.washifywash.activity.login

const val ARG_PHONE_NUMBER = "phone_number"
const val ARG_COMPANIES = "companies"
const val ARG_LOGIN_TYPE = "login_type"
const val ARG_REMEMBER_ME = "remember_me"
/**
 * Five seconds.
 */
const val LONG_CLICK_MS = 5000L
/**
 * Ten N placeholders, matching PHONE_NUMBER_MIN_LENGTH.
 */
const val MASK_PHONE_NUMBER = "(NNN)NNN-NNNN"
