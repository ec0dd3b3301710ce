package app.actions

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger

class CardActionClick(
    val onEvent: (AnalyticsEvent) -> Unit,
    val onDone: () -> Unit,
    val action: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every branch sends its event first and calls onDone last.
        when (action) {
            // Actions 0 and 1 send the same ADD_CARDS event.
            0, 1 -> {
                onEvent(AnalyticsEvent.ADD_CARDS)
                onDone()
            }
            2 -> {
                onEvent(AnalyticsEvent.SHARE_PROFILE)
                onDone()
            }
            3 -> {
                onEvent(AnalyticsEvent.EDIT_PROFILE)
                onDone()
            }
            4 -> {
                onEvent(AnalyticsEvent.SHARE_PROFILE_BOTTOM)
                onDone()
            }
            else -> {
                // Unknown actions log a fixed event name, then send the event for index 4.
                AnalyticsLogger.logEvent("ManageEditEditScreenEditCategory", false, null, null, 14)
                // the callback takes an event, so send the one action 4 sends
                onEvent(AnalyticsEvent.SHARE_PROFILE_BOTTOM)
                onDone()
            }
        }
    }
}
