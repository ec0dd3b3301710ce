/*
 * View contract the intro presenter drives, covering responses, email confirmation after a
 * Facebook login, and toasts.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro

import com.FennoTro.FennoTro.model.FBTempLoginContext
import com.FennoTro.mvp.IView

interface IIntroView : IView {
    fun handleResponse(response: Any)
    fun launchEmailConfirmationForFacebook(fbTempLoginContext: FBTempLoginContext)
    override fun showToast(facebook_sign_in_error: Int)
}
