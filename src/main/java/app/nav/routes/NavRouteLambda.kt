/*
 * Maps an integer variant to one navigation destination and composes its screen with the shared
 * controller. invoke sends variants 9 and 10 to composableContent, whose scope is o_2, and every
 * other variant to animatedContent, whose scope is J_2. The scope passed must match, or the cast
 * throws. Every branch sets visibilityState false before drawing its screen, and a few screens
 * also receive that state.
 */
package app.nav.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.NavControllerAction
import components.ComponentsKt
import content.ContentKt
import feature.FeatureScreenKt
import kotlin.jvm.internal.Lambda
import layouts.LayoutsKt
import pages.PageScreenKt
import screens.DonationsScreensKt
import app.countrycode.ui.ScreensKt
import views.ViewsKt
import app.ui.compose6.J_2
import app.ui.compose6.o_2
import app.countrycode.ui.CoroutineLauncher

// Variants 9 and 10 are plain composable routes, all others are animated routes.
class NavRouteLambda : Lambda<Unit>, Function4<Any, NavBackStackEntry, Composer, Int, Unit> {
    val variant: Int
    val visibilityState: MutableState<Boolean>
    val navController: NavHostController

    /**
     * The variant is not checked; values outside the listed branches fall to a default screen.
     */
    constructor(visibilityState: MutableState<Boolean>, navController: NavHostController, variant: Int) : super(4) {
        this.variant = variant
        this.visibilityState = visibilityState
        this.navController = navController
    }

    fun composableContent(scope: o_2, entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            9 -> {
                visibilityState.value = false
                LayoutsKt.HelpScreen(navController, null, composer, 8, 2)
            }
            else -> {
                visibilityState.value = false
                // Null when the entry has no arguments or no url string.
                val navUrl = entry.arguments?.getString("url")
                // False when arguments are missing; Bundle.getBoolean also returns false for a
                // missing key.
                val desktopMode: Boolean = entry.arguments?.getBoolean("isDesktopMode") ?: false
                // The web view screen also receives visibilityState, after it has been set false
                // here.
                CoroutineLauncher.WebViewScreen(navController, navUrl, visibilityState, desktopMode, null, composer, 8, 16)
            }
        }
    }

    /**
     * Through invoke, this is reached only with variants other than 9 and 10.
     */
    fun animatedContent(scope: J_2, entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            0 -> {
                visibilityState.value = false
                // Variants 0 and 1 pass visibilityState into their screens; the other branches
                // pass only the controller.
                ComponentsKt.ListScreen(visibilityState, navController, null, composer, 64, 4)
            }
            1 -> {
                visibilityState.value = false
                DonationsScreensKt.StateScreen(visibilityState, navController, null, composer, 64, 4)
            }
            2 -> {
                visibilityState.value = false
                FeatureScreenKt.FeatureScreen(navController, null, composer, 8, 2)
            }
            3 -> {
                visibilityState.value = false
                PageScreenKt.PageScreen(navController, null, composer, 8, 2)
            }
            4 -> {
                visibilityState.value = false
                CoroutineLauncher.InfoScreen(navController, null, composer, 8, 2)
            }
            5 -> {
                visibilityState.value = false
                ViewsKt.StartScreen(navController, null, composer, 8, 2)
            }
            6 -> {
                visibilityState.value = false
                LayoutsKt.MenuScreen(navController, null, composer, 8, 2)
            }
            7 -> {
                visibilityState.value = false
                CoroutineLauncher.OverviewScreen(navController, null, composer, 8, 2)
            }
            8 -> {
                visibilityState.value = false
                ScreensKt.SheetScreen(navController, null, composer, 8, 2)
            }
            11 -> {
                visibilityState.value = false
                ComponentsKt.DetailScreen(navController, null, composer, 8, 2)
            }
            12 -> {
                visibilityState.value = false
                // This screen takes the controller wrapped in a NavControllerAction rather than
                // the controller itself.
                ContentKt.ContentScreen(NavControllerAction(navController, 14), composer, 0)
            }
            13 -> {
                visibilityState.value = false
                ViewsKt.ComposeScreen(navController, null, composer, 8, 2)
            }
            else -> {
                visibilityState.value = false
                CoroutineLauncher.SummaryScreen(navController, null, composer, 8, 2)
            }
        }
    }

    /**
     * changed is ignored, so every call composes the chosen screen.
     */
    override fun invoke(scope: Any, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (variant) {
            9, 10 -> composableContent(scope as o_2, entry, composer)
            else -> animatedContent(scope as J_2, entry, composer)
        }
    }
}
