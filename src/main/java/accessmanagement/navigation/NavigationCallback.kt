package accessmanagement.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options: kind 0 pops the back stack, other kinds pop up to the
 * current destination inclusively. Both only act when [inclusive] is set.
 */
class NavigationCallback(
    private val kind: Int,
    private val navController: NavHostController,
    private val inclusive: Boolean
) : Function1<NavOptionsBuilder, Unit> {

    /**
     * Both kinds act only when inclusive is true. Otherwise the options are left unchanged.
     */
    override fun invoke(options: NavOptionsBuilder) {
        applyNavOptions(options)
    }

    fun applyNavOptions(options: NavOptionsBuilder) {
        when (kind) {
            0 -> {
                if (inclusive) {
                    // This pops the back stack while navigate is still building its options,
                    // before the new destination is added.
                    navController.popBackStack()
                }
            }
            else -> {
                if (inclusive) {
                    // With no current entry or route, nothing is popped.
                    val currentRoute = navController.currentBackStackEntry?.destination?.route
                    if (currentRoute != null) {
                        // This removes the current destination together with everything above it,
                        // because the shared builder makes the pop inclusive.
                        options.popUpTo(currentRoute, NavOptionsLambda.popUpToBuilder)
                    }
                }
            }
        }
    }
}
