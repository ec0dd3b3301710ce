/*
 * Click handler that logs an event, then chooses a destination from the stored fund details: a
 * draft reopens the create flow, and anything else opens the fundraiser select screen.
 */
package com.fennotro.account.ui.screens

import com.fennotro.analytics.LoggerKit

internal class FundraiserSelectClick(
    private val recentFundDetails: FundDetails,
    private val navigateToCreateFlow: () -> Unit,
    private val navigateToFundraiserSelectScreen: () -> Unit
): () -> Unit {
    override fun invoke() {
        LoggerKit.log("AccountScreenFundraiserSelectClicked")
        if (recentFundDetails.isDraft) {
            navigateToCreateFlow()
        } else {
            navigateToFundraiserSelectScreen()
        }
    }
}
