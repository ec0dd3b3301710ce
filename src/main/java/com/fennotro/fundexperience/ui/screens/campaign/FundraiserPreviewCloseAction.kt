/*
 * Wraps a close callback as a no-argument function that first logs a close-click analytics event
 * and then calls the callback.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import com.fennotro.analytics.LoggerKit

internal class FundraiserPreviewCloseAction(private val onCloseButton: () -> Unit) : Function0<Unit> {
    public override fun invoke() {
        LoggerKit.log("FundraiserPreviewScreenCloseClicked")
        onCloseButton()
    }
}
