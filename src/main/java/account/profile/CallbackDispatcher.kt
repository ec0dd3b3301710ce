/*
 * Wraps an optional no-argument callback as a Function0 whose id decides which analytics events,
 * if any, are logged before the callback runs.
 */
package account.profile

import app.analytics2.AnalyticsLogger
import app.analytics3.AnalyticsTracker

class CallbackDispatcher(
    private val id: Int,
    private val callback: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        // Ids 6 and 15 skip a null callback, while every other id, listed or not, applies !! and
        // throws NullPointerException when the callback is null, after any logging in its branch
        // has already happened.
        when (id) {
            2 -> {
                AnalyticsLogger.logEvent("AccountNotificationsClicked")
                callback!!.invoke()
            }
            7 -> {
                AnalyticsTracker.logShareClick("manage donations empty")
                AnalyticsTracker.footerName = "manage donations empty"
                AnalyticsLogger.logEvent("DonationScreenShareButtonClicked")
                callback!!.invoke()
            }
            9 -> {
                AnalyticsLogger.logEvent("DonationScreenSaveThankYouTemplateClicked")
                callback!!.invoke()
            }
            12 -> {
                AnalyticsLogger.logEvent("DonationScreenAddDonationClicked")
                callback!!.invoke()
            }
            6, 15 -> callback?.invoke()
            25 -> {
                AnalyticsLogger.logEvent("BottomSheetCloseClicked")
                callback!!.invoke()
            }
            else -> callback!!.invoke()
        }
    }
}
