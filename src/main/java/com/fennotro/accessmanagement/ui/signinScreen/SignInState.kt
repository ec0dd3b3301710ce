/*
 * Sealed states a sign-in flow moves through: initial, loading, authenticated, or one specific
 * error.
 */
package com.fennotro.accessmanagement.ui.signinScreen

sealed class SignInState {
    object Initial : SignInState()
    object Loading : SignInState()
    /**
     * A nested sealed Error lets a `when` match all errors together, or each kind exhaustively.
     */
    sealed class Error : SignInState() {
        object InvalidPasswordOrEmail: Error()
        object BannedIpOrEmail: Error()
        object EmailNotFound: Error()
        object InvalidField: Error()
        object InvalidCaptchaOrThrottle: Error()
        object GenericSignInError : Error()
        object AlmostAtRateLimit: Error()
    }
    object Authenticated : SignInState()
}
