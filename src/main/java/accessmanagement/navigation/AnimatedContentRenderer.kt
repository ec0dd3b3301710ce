/*
 * Supplies composable content for two navigation destinations, with the behaviour set by a kind
 * number that depends on which secondary constructor was used. Both paths clear the shared
 * visibility flag during composition, then pass the nav controller and content lambda on to a
 * screen composable.
 */
package accessmanagement.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.compose2.ComposeUtils
import app.ui.compose4.ScreenComponents

/**
 * Destination content that hides [visibleState] before showing its screen.
 * Kind 0 shows the intro screen, kind 1 first runs [onExit] and shows the sign-up screen.
 */
class AnimatedContentRenderer private constructor(
    private val kind: Int,
    private val onExit: Function0<*>,
    private val visibleState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val content: Function1<*, *>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Builds kind 1. Only the parameter order, with onExit first, tells this constructor apart
     * from the kind 0 one.
     */
    constructor(
        onExit: Function0<*>,
        visibleState: MutableState<Boolean>,
        navController: NavHostController,
        content: Function1<*, *>
    ) : this(1, onExit, visibleState, navController, content)

    /**
     * Builds kind 0, with visibleState first but otherwise the same parameters.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        navController: NavHostController,
        onExit: Function0<*>,
        content: Function1<*, *>
    ) : this(0, onExit, visibleState, navController, content)

    /**
     * Runs on every composition of the destination, so kind 1 calls onExit each time it
     * recomposes, not just once. Any kind other than 0 takes the sign-up path.
     */
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                visibleState.value = false
                ComposeUtils.IntroScreen(navController, null, onExit, content, composer, 8, 2)
            }
            else -> {
                onExit()
                visibleState.value = false
                ScreenComponents.SignUpScreen(visibleState, navController, null, content, composer, 0x40, 4)
            }
        }
    }

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        render(scope, entry, composer)
    }
}
