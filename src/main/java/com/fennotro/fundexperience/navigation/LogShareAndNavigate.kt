/*
 * Records the share-button click event and then forwards the fund URL, unchanged, to
 * navigateToShareScreen.
 */
package com.fennotro.fundexperience.navigation

import com.fennotro.analytics.LoggerKit

private class LogShareAndNavigate(private val navigateToShareScreen: (String) -> Unit) : (String) -> Unit {
    override fun invoke(fundUrl: String) {
        // The event is logged before navigating, so it is recorded even if navigation fails.
        LoggerKit.log("FundraiserLaunchScreenShareButtonClicked")
        navigateToShareScreen(fundUrl)
    }
}
