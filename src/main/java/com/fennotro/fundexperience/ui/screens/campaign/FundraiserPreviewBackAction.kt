/*
 * Wraps a back callback as a no-argument function that first logs a back-click analytics event and
 * then calls the callback.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import com.fennotro.analytics.LoggerKit

internal class FundraiserPreviewBackAction(private val onBackButton: () -> Unit) : Function0<Unit> {
    public override fun invoke() {
        LoggerKit.log("FundraiserPreviewScreenBackClicked")
        onBackButton()
    }
}
