/*
 * Maps an integer actionId to one fixed navigation behaviour, run against the stored controller
 * each time the object is invoked as a no-argument function. invoke delegates to self, whose when
 * expression groups ids that share a behaviour. Some branches log an analytics event before
 * acting.
 */
package app.createflow

import app.analytics2.AnalyticsLogger
import app.compose.effects.ComposeEffectUtils
import app.navigation.common.CommonNavigation
import app.navigation.fund.NavigationActions
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import r3.F_2

// One navigation action per actionId, shared by several screens.
class NavActionLambda(
    private val navController: F_2,
    private val actionId: Int
) : Function0<Unit> {

    override fun invoke() {
        self()
    }

    fun self() {
        when (actionId) {
            0, 1 -> popBackToCurrentGraphRoot(navController)
            2 -> {
                // Action 2 calls x when i() returns an entry and w when it returns null.
                if (navController.i() != null) {
                    navController.x()
                } else {
                    navController.w()
                }
            }
            3 -> {
                // Actions 3, 12 and 13 log their event first and then call x.
                AnalyticsLogger.logEvent("ManageEditEditScreenBackPressed")
                navController.x()
            }
            4, 5, 10, 11, 14, 15, 16 -> navController.x()
            6, 7 -> CommonNavigation.onNavigationRequested(navController)
            // Action 8 passes the PhotoScreen route together with NavigateToGoalSelector2.
            8 -> navController.r(CreateFundraiserDestination.PhotoScreen.route, NavigateToGoalSelector2)
            9 -> NavigationActions.navigateToCategorySelector(navController, true)
            12 -> {
                AnalyticsLogger.logEvent("OneStepEducationCloseClicked")
                navController.x()
            }
            13 -> {
                AnalyticsLogger.logEvent("ThreeStepEducationCloseClicked")
                navController.x()
            }
            // Id 17 and every unlisted id, negatives included, send the same discard event name to
            // the same handler.
            17 -> ComposeEffectUtils.handleNavigationEvent(navController, "EditUpdateScreenDiscardClicked")
            else -> ComposeEffectUtils.handleNavigationEvent(navController, "EditUpdateScreenDiscardClicked")
        }
    }
}
