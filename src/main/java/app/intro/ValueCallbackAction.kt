/*
 * Reads stateHolder.value at the moment it is invoked, so the callback always gets the latest
 * state and not one captured at construction. Kinds 0, 2 and 3 pass the value on as a Boolean.
 * Kind 1 passes the AccountState's isCreateWebFlowEnabled, and any other kind passes the
 * ShareState's fundUrl. If the held value has a different type, the cast throws.
 */
package app.intro

import W.r1_2
import account.ui.AccountState
import app.analytics2.AnalyticsLogger
import app.share.ShareState

// Passes the current state value (or a field of it) to the callback; kind selects the variant
internal class ValueCallbackAction(
    private val callback: (Any?) -> Unit,
    private val stateHolder: r1_2<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        runAction()
    }
    private fun runAction() {
        when (kind) {
            0 -> {
                val stateValue = stateHolder.value as Boolean
                callback(stateValue)
            }
            3 -> {
                val stateValue = stateHolder.value as Boolean
                callback(stateValue)
            }
            1 -> {
                val stateValue = stateHolder.value as AccountState
                callback(stateValue.isCreateWebFlowEnabled)
            }
            2 -> {
                // The event is logged before the cast, so it is recorded even if the cast then
                // fails.
                AnalyticsLogger.logEvent("FundraiserSelectScreenPlusClicked")
                val stateValue = stateHolder.value as Boolean
                callback(stateValue)
            }
            else -> {
                val stateValue = stateHolder.value as ShareState
                callback(stateValue.fundUrl)
            }
        }
    }
}
