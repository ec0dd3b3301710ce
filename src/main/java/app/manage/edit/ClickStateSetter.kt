/*
 * Turns a Boolean MutableState into a no-argument click callback whose effect depends on kind.
 * Some kinds set the state true, some set it false and some invert it. Kinds 0, 7 and 10 first log
 * an analytics event. Kind 9 passes the state and a route name to updateRoute instead of writing
 * it. Any kind above 19 or below 0 sets the state true.
 */
package app.manage.edit

import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsLogger
import app.compose2.updateRoute
import app.ui.inputs.phoneRegexByCountry

class ClickStateSetter(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent("DeleteFundClicked")
                state.value = true
            }
            1,2,3,4,5 -> state.value = false
            6 -> state.value = true
            7 -> {
                AnalyticsLogger.logEvent("Smart goal goal clicked", true)
                state.value = true
            }
            8 -> state.value = false
            9 -> updateRoute(state, "TransfersNavigationRoot")
            10 -> {
                AnalyticsLogger.logEvent("PasswordVisibilityClicked")
                phoneRegexByCountry
                state.value = !state.value
            }
            11,12 -> state.value = false
            13 -> state.value = true
            14,15 -> state.value = !state.value
            16,17 -> state.value = false
            18 -> state.value = !state.value
            19 -> state.value = false
            else -> state.value = true
        }
    }
}
