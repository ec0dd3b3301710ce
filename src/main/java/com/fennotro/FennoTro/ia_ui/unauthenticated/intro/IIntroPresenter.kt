/*
 * Presenter contract for the intro screen: it attaches a Facebook login button, subscribes to the
 * bus and exposes its callback manager.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro

import com.FennoTro.mvp.IPresenter
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton

interface IIntroPresenter : IPresenter<IIntroView> {

    fun registerFacebookLoginButton(facebook_sign_in: LoginButton)
    fun registerRxBus()
    fun getCallbackManager(): CallbackManager
}
