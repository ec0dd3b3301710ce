/*
 * Acts as a no-argument callback that, depending on the code in first, calls second with a boolean
 * and a nullable boolean or defers that call. Codes 1 and 11 log the skip event and then run the
 * action for code 0 or 10; code 3 and any unlisted code hand the action for code 2 or 12 to
 * AlertComposables.onFooterShareClicked instead of calling second directly.
 */
package unnamed

import app.analytics2.AnalyticsLogger
import app.fundraiser.ui.AlertComposables
import kotlin.jvm.internal.Lambda

class ToggleAction(private val first: Int, private val second: (Boolean, Boolean?) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    public override operator fun invoke() {
        // Only an else branch exists, so every code reaches perform.
        when(this.first) {
        else -> {
            perform()
        }
        }
    }
    
    private fun perform() {
        when(this.first) {
        0 -> {
            this.second(true, false)
        }
        1 -> {
            val action = ToggleAction(0, this.second)
            AnalyticsLogger.logEvent("FundraiserLaunchScreenSkipButtonClicked")
            action.invoke()
        }
        2 -> {
            this.second(true, true)
        }
        3 -> {
            AlertComposables.onFooterShareClicked(ToggleAction(2, this.second))
        }
        4 -> {
            // Codes 4 and 5 are the only ones passing false and null.
            this.second(false, null)
        }
        5 -> {
            this.second(false, null)
        }
        6 -> {
            this.second(true, false)
        }
        7 -> {
            this.second(true, false)
        }
        8 -> {
            this.second(true, false)
        }
        9 -> {
            this.second(true, false)
        }
        10 -> {
            this.second(true, false)
        }
        11 -> {
            val action = ToggleAction(10, this.second)
            AnalyticsLogger.logEvent("FundraiserLaunchScreenSkipButtonClicked")
            action.invoke()
        }
        12 -> {
            this.second(true, true)
        }
        else -> {
            AlertComposables.onFooterShareClicked(ToggleAction(12, this.second))
        }
        }
    }
}
