/*
 * Logs a back-click analytics event, then runs the supplied back callback.
 */
package com.fennotro.sharedfeature.ui

import com.fennotro.analytics.LoggerKit

class BackClickedAction(
    private val onBack: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        LoggerKit.log("FundraiserSelectBackClicked")
        onBack()
    }
}
