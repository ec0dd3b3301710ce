/*
 * Presenter contract for the login screen, covering Facebook, Google and email sign-in, captcha
 * handling, analytics logging and password-reset email.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login

import com.FennoTro.logging.firebase.FirebaseLogger
import com.FennoTro.mvp.IPresenter
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton

/**
 * LoginActivityPresenter presents data for the login screen
 */
interface ILoginPresenter : IPresenter<ILoginView> {

    fun registerFacebookLoginButton(facebook_sign_in: LoginButton)
    fun registerRxBus()
    fun setFirebaseAnalytics(firebaseLogger: FirebaseLogger)
    fun getFbCallbackManager(): CallbackManager
    fun initializeGoogleAPIClient()
    fun loginToGFMWithEmail(email: String, password: String)
    /**
     * Overload that also passes a captcha response, which may be null.
     */
    fun loginToGFMWithEmail(email: String, password: String, captchaResponse: String?)
    fun reloadCaptcha()
    /**
     * The parameter type is nested in LoginActivityPresenter, so this contract depends on that
     * concrete class.
     */
    fun logEvents(logEvent: LoginActivityPresenter.LogEvent)
    fun sendForgotPasswordEmail(forgotPasswordEmail: String)
}
