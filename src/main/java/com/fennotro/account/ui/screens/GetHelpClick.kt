/*
 * Click handler that logs an analytics event, then navigates to the "GetHelpScreen" route.
 */
package com.fennotro.account.ui.screens

import com.fennotro.analytics.LoggerKit

internal class GetHelpClick(private val navigateTo: (String) -> Unit): () -> Unit {
    override fun invoke() {
        LoggerKit.log("AccountScreenGetHelpClicked")
        navigateTo("GetHelpScreen")
    }
}
