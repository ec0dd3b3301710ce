/*
 * Wraps a close-click action so the analytics event is logged before the action runs.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import com.fennotro.analytics.LoggerKit

class CloseClickLogger(
    private val onCloseClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        LoggerKit.log("CreateAStoryScreenCloseClicked")
        onCloseClick()
    }
}
