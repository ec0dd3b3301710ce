/*
 * Logs a plus-click analytics event before running the supplied callback that opens the create
 * flow.
 */
package com.fennotro.sharedfeature.ui

import com.fennotro.analytics.LoggerKit

class PlusClickedAction(
    private val navigateToCreateFlow: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        LoggerKit.log("FundraiserSelectScreenPlusClicked")
        navigateToCreateFlow()
    }
}
