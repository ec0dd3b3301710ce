/*
 * Wraps a click handler so that a call may first log an analytics event, chosen by a fixed index,
 * and then runs the handler.
 */
package charity.screens

import app.analytics2.AnalyticsLogger
import app.analytics3.AnalyticsTracker

private class ClickTrackingAction(private val index: Int, private val onClick: () -> Any?) : () -> Any? {

    override operator fun invoke(): Any? {
        // Index 1 and any unlisted index only run the handler. Index 21 records the share click
        // with both analytics objects before logging its event.
        when (index) {
            0 -> {
                AnalyticsLogger.logEvent("FundraiserCharityConfirmScreenButtonClicked")
                onClick()
            }

            1 -> onClick()
            2 -> { AnalyticsLogger.logEvent("CharitiesSearchScreenBackClicked"); onClick() }
            3 -> { AnalyticsLogger.logEvent("CharitiesSearchScreenCloseClicked"); onClick() }
            4 -> { AnalyticsLogger.logEvent("FundraiserCharitySelectedScreenBackClicked"); onClick() }
            5 -> { AnalyticsLogger.logEvent("FundraiserCharitySelectedScreenCloseClicked"); onClick() }
            // Index 9 hands back whatever the wrapped producer returns.
            9 -> return onClick()
            21 -> { AnalyticsTracker.logShareClick("manage sticky footer"); AnalyticsLogger.logEvent("ManageShareClicked"); onClick() }
            22 -> { AnalyticsLogger.logEvent("ManageEditEditScreenEditPhoto"); onClick() }
            27 -> { AnalyticsLogger.logEvent("FundraiserSelectBackClicked"); onClick() }
            28 -> { AnalyticsLogger.logEvent("InAppWebViewScreenBackPressed"); onClick() }
            else -> onClick()
        }
        // Every branch except 9 ends here, so the handler's own return value is dropped and
        // callers receive Unit.
        return Unit
    }
}
