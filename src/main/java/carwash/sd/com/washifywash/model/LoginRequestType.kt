/*
 * Marks a login request as either signing in or a password reset.
 */
package carwash.sd.com.washifywash.model

enum class LoginRequestType {
    ResetPassword,
    SignIn,
}
