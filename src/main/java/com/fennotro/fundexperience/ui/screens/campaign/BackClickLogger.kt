/*
 * Wraps a back-click action so the analytics event is logged before the action runs.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import com.fennotro.analytics.LoggerKit

class BackClickLogger(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        LoggerKit.log("CreateAStoryScreenBackClicked")
        onBackClick()
    }
}
