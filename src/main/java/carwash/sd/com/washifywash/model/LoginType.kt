/*
 * Login method choice, OTP or password; Serializable so values can be passed where
 * java.io.Serializable is needed.
 */
package carwash.sd.com.washifywash.model

import java.io.Serializable

enum class LoginType : Serializable {
    OTP,
    PASSWORD
}
