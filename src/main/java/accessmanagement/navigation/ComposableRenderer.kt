/*
 * Maps an integer kind to the content shown for a navigation destination. invoke sends kinds 3 and
 * 5 to renderDestination, which works with any AnimatedVisibilityScope and starts a one-shot
 * effect. Every other kind goes to renderAnimatedDestination, which needs an AnimatedContentScope
 * and mostly shows a full screen for the nav controller.
 */
package accessmanagement.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import authscreens.AuthScreens
import common.CommonComposables
import fundraiser.FundraiserScreens
import navlambdas.NavControllerEffect
import onboarding.OnboardingScreens
import screeneffects.ScreenEntryEffect
import screeneffects.ScreenShownEffect
import welcome.WelcomeScreens

/**
 * Destination content that shows a screen chosen by [kind].
 * Kinds 3 and 5 are plain composable destinations, the others animated ones.
 */
class ComposableRenderer(
    private val navController: NavHostController,
    private val kind: Int
) : Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {

    fun renderDestination(scope: AnimatedVisibilityScope, entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            3 -> {
                // A LaunchedEffect keyed on Unit starts once when this content enters composition
                // and is not restarted by recomposition.
                LaunchedEffect(Unit, NavControllerEffect(navController, null), composer)
            }
            else -> {
                // Reached by kind 5 from invoke. It pairs the shown effect with the redirect
                // screen.
                LaunchedEffect(Unit, ScreenShownEffect(2, null), composer)
                CommonComposables.RedirectScreen(navController, null, composer, 8, 2)
            }
        }
    }

    fun renderAnimatedDestination(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                AuthScreens.AuthScreen(navController, null, composer, 8, 2)
            }
            1 -> {
                FundraiserScreens.FundraiserScreen(navController, null, composer, 8, 2)
            }
            2 -> {
                OnboardingScreens.OnboardingScreen(navController, null, composer, 8, 2)
            }
            4 -> {
                LaunchedEffect(Unit, ScreenEntryEffect(2, null), composer)
                CommonComposables.RedirectScreen(navController, null, composer, 8, 2)
            }
            else -> {
                WelcomeScreens.WelcomeScreen(navController, null, composer, 8, 2)
            }
        }
    }

    override fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        // The cast throws ClassCastException if the scope is not also an AnimatedContentScope.
        // Only kinds 3 and 5 can be used where a plain AnimatedVisibilityScope is passed.
        when (kind) {
            3, 5 -> renderDestination(scope, entry, composer)
            else -> renderAnimatedDestination(scope as AnimatedContentScope, entry, composer)
        }
    }
}
