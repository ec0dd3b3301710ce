/*
 * View contract the login presenter calls to demand an upgrade or a captcha.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login

import com.FennoTro.mvp.IView

interface ILoginView : IView {
    fun showForceUpgradeAlert()
    fun forceCaptcha()
}
