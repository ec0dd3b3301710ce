/*
 * Holds a script calling Trustly's proceedToChooseAccount, from the page or its bank iframe, plus
 * a login path.
 */
package com.FennoTro.FennoTro.ia_ui.webview

object TrustlyConstants{
    const val TRUSTLY_PROCEED_TO_CHOOSE_ACCOUNT_SCRIPT = "(window.Trustly || document.querySelector('iframe.bank-iframe').contentWindow.Trustly).proceedToChooseAccount();"
    const val OAUTH_LOGIN_PATH = "/oauth/login"
}
