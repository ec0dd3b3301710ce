/*
 * Exposes one-step Instagram education navigation as a three-String callback, handing the
 * arguments over in the same order.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.fund.navigateToOneStepInstagramEducationScreen

class OneStepInstagramNavigator(
    private val navigator: NavHostController,
    private val kind: Int
) : (String, String, String) -> Unit {

    override fun invoke(p1: String, p2: String, p3: String) =
        navigate(p1, p2, p3)

    private fun navigate(p1: String, p2: String, p3: String) {
        navigator.navigateToOneStepInstagramEducationScreen(p1, p2, p3)
    }
}
