/*
 * Turns a NavHostController into a one-argument callback whose meaning depends on kind. Kinds 0, 4
 * and 6 treat the argument as a String for the three-step Instagram screen. Every other kind
 * treats it as a Boolean for the create flow.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.createflow.navigateToCreateFlow
import app.navigation.fund.navigateToThreeStepInstagramEducationScreen

class CreateFlowNavigator(
    private val navigator: NavHostController,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (kind) {
        // A null argument, or one whose type does not match the kind, makes the cast throw.
        0, 4, 6 -> navigateToThreeStepInstagram(p1 as String)
        else -> navigateToCreateFlow2(p1 as Boolean)
    }

    private fun navigateToThreeStepInstagram(p1: String) {
        navigator.navigateToThreeStepInstagramEducationScreen(p1)
    }

    private fun navigateToCreateFlow2(p1: Boolean) {
        navigator.navigateToCreateFlow(p1)
    }
}
