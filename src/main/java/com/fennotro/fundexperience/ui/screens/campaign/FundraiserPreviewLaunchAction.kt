/*
 * Wraps a boolean callback as a no-argument function that logs a launch-click event, then always
 * calls the callback with true.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import com.fennotro.analytics.LoggerKit

internal class FundraiserPreviewLaunchAction(private val buttonClicked: (Boolean) -> Unit) : Function0<Unit> {
    public override fun invoke() {
        LoggerKit.log("FundraiserPreviewScreenLaunchClicked")
        buttonClicked(true)
    }
}
