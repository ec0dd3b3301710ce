/*
 * Logs two separate analytics events, in order, then starts the create flow through the injected
 * callback.
 */
package com.fennotro.account.ui.screens

import com.fennotro.analytics.LoggerKit

internal class StartCreateFlowClick(private val navigateToCreateFlow: () -> Unit): () -> Unit {
    override fun invoke() {
        LoggerKit.log(" Fundraiser Create CTA Clicked")
        LoggerKit.log("AccountScreenStartAFennoTroClicked")
        navigateToCreateFlow()
    }
}
