/*
 * Registers navigation destinations through the Navigation Compose composable builder with one
 * transition choice applied to all four directions. The fade variant passes lambdas that return
 * the shared fadeInTransition and fadeOutTransition, so pushing and popping a route animate the
 * same way. The no-animation variant passes the four SetComposableWithNoAnimation values into
 * those slots instead.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * tween(300) runs for 300 ms with the default easing; the value is built once and shared by every
 * route that uses the fade.
 */
val fadeInTransition: EnterTransition = fadeIn(animationSpec = tween(300))
/**
 * Uses the same duration as the fade-in, so a screen change cross-fades within 300 ms.
 */
val fadeOutTransition: ExitTransition = fadeOut(animationSpec = tween(300))

/** Registers route with no enter or exit animation. */
fun NavGraphBuilder.setComposableWithNoAnimation(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(
    route = route,
    arguments = arguments,
    deepLinks = deepLinks,
    enterTransition = SetComposableWithNoAnimation1,
    exitTransition = SetComposableWithNoAnimation2,
    popEnterTransition = SetComposableWithNoAnimation3,
    popExitTransition = SetComposableWithNoAnimation4,
    content = content,
)

/** Registers route fading in and out. */
fun NavGraphBuilder.setComposableWithFadeAnimation(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(
    route = route,
    arguments = arguments,
    deepLinks = deepLinks,
    enterTransition = { fadeInTransition },
    exitTransition = { fadeOutTransition },
    popEnterTransition = { fadeInTransition },
    popExitTransition = { fadeOutTransition },
    content = content,
)
