/*
 * Holds an OAuth login path and a script that runs proceedToChooseAccount from the page or its
 * bank iframe.
 */
package com.fennotro.dsm.webview

object TrustlyConstants {
    const val OAUTH_LOGIN_PATH = "/oauth/login"
    const val TRUSTLY_PROCEED_TO_CHOOSE_ACCOUNT_SCRIPT =
        "(window.Trustly || document.querySelector('iframe.bank-iframe').contentWindow.Trustly).proceedToChooseAccount();"
}
