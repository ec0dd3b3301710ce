/*
 * Turns a NavHostController into a two-flag callback. Kinds 0, 1 and 2 pass both flags straight to
 * the manage screen. Any other kind uses the first flag to decide on clearing the back stack and
 * the second to build the intro route.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.manage.navigateToManageScreen
import com.fennotro.common.navigation.clearAllEntriesFromBackStack
import com.fennotro.common.navigation.destinations.AccessManagementScreens

class ManageScreenNavigator(
    private val navigator: NavHostController,
    private val kind: Int
) : (Boolean, Boolean) -> Unit {

    override fun invoke(p1: Boolean, p2: Boolean) = navigateToManage(p1, p2)

    private fun navigateToManage(p1: Boolean, p2: Boolean) {
        when (kind) {
            0, 1, 2 -> navigator.navigateToManageScreen(p1, p2)
            else -> {
                // Goes to the access-management intro screen, optionally clearing the back stack first
                if (p1) {
                    // Runs before navigate, so the intro entry is pushed onto the stack after the
                    // clear.
                    navigator.clearAllEntriesFromBackStack()
                }
                // Only p2 shapes the route string; p1 has already been consumed by the clear
                // above.
                navigator.navigate(AccessManagementScreens.IntroScreen().getRoute(p2))
            }
        }
    }
}
