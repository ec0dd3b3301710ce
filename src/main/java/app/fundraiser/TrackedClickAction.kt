/*
 * Wraps a click callback so that an analytics event chosen by variant is logged first, and the
 * callback then runs in every case. Variant 3 logs two events, a listed set of variants logs
 * nothing, and each other numbered variant logs one back or close event.
 */
package app.fundraiser

import app.analytics2.AnalyticsLogger

class TrackedClickAction(
    private val callback: () -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Any variant that is not matched, such as 29 or -1, falls to the else branch and logs the
        // charity-confirm close event.
        when (variant) {
            1 -> AnalyticsLogger.logEvent("CreateAStoryScreenBackClicked")
            2 -> AnalyticsLogger.logEvent("CreateAStoryScreenCloseClicked")
            3 -> {
                AnalyticsLogger.logEvent("FundraiserCreateStoryScreenContinueClicked")
                AnalyticsLogger.logEvent("Fundraiser Customization Story Submitted")
            }
            9 -> AnalyticsLogger.logEvent("FundraiserPhotoScreenBackClicked")
            10 -> AnalyticsLogger.logEvent("FundraiserPhotoScreenCloseClicked")
            15 -> AnalyticsLogger.logEvent("FundraiserPreviewScreenBackClicked")
            16 -> AnalyticsLogger.logEvent("FundraiserPreviewScreenCloseClicked")
            21 -> AnalyticsLogger.logEvent("GoalSelectorScreenBackClicked")
            22 -> AnalyticsLogger.logEvent("GoalSelectorScreenCloseClicked")
            24 -> AnalyticsLogger.logEvent("LocationSelectorScreenBackClicked")
            25 -> AnalyticsLogger.logEvent("LocationSelectorScreenCloseClicked")
            28 -> AnalyticsLogger.logEvent("FundraiserCharityConfirmScreenBackClicked")
            // These variants only forward the click without an analytics event
            0, 4, 5, 6, 7, 8, 11, 12, 13, 14, 17, 18, 19, 20, 23, 26, 27 -> Unit
            else -> AnalyticsLogger.logEvent("FundraiserCharityConfirmScreenCloseClicked")
        }
        callback()
    }
}
