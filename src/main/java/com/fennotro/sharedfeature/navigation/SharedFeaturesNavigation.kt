/*
 * Registers a nested navigation graph of shared screens under a common root route, starting at the
 * category selector, and provides NavHostController helpers that build the route strings these
 * destinations match. Most destinations set the shared showBottomBar state to false when composed,
 * so the host hides its bottom bar while they show. The web view screen also receives that state,
 * so it can change the bar itself. Routes built by the helpers must keep the segment order of each
 * destination's pattern, such as the URL before the desktop-mode flag.
 */
package com.fennotro.sharedfeature.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.dsm.setComposableWithFadeAnimation
import com.fennotro.dsm.setComposableWithNoAnimation
import com.fennotro.sharedfeature.ui.CategorySelectorScreen
import com.fennotro.sharedfeature.ui.CountryCodeScreen
import com.fennotro.sharedfeature.ui.FundraiserNotFoundScreen
import com.fennotro.sharedfeature.ui.FundraiserSelectScreen
import com.fennotro.sharedfeature.ui.InAppWebViewScreen
import com.fennotro.sharedfeature.ui.ShareScreen
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordScreen
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun NavGraphBuilder.sharedFeaturesNavigation(
    navController: NavHostController,
    showBottomBar: MutableState<Boolean>,
    navigateToCreateFlow: () -> Unit,
    facebookAppId: String
) = navigation(
    startDestination = SharedFeatureDestination.CategorySelectorScreen.route,
    route = SharedFeatureDestination.CommonNavigationScreensRoot.route
) {

    // A second literal route to the same category screen without transition animation;
    // navigateToCategorySelectionScreen(skipAnimation = true) navigates to this exact string, so
    // both must change together.
    setComposableWithNoAnimation(
        route = "CategorySelectorScreen/skipAnimate"
    ) {
        CategorySelectorScreen(navController = navController)
    }

    composable(
        route = SharedFeatureDestination.CategorySelectorScreen.route
    ) {
        CategorySelectorScreen(navController = navController)
    }

    composable(
        route = SharedFeatureDestination.InAppWebViewScreen.routeWithArguments,
        arguments = SharedFeatureDestination.InAppWebViewScreen.arguments
    ) { backStackEntry ->
        showBottomBar.value = false
        // The url stays nullable when missing, while the ?: false covers only a null arguments
        // bundle.
        val url = backStackEntry.arguments?.getString("url")
        val isDesktopMode = backStackEntry.arguments?.getBoolean("isDesktopMode") ?: false

        InAppWebViewScreen(
            navController = navController,
            url = url,
            showBottomBar = showBottomBar,
            isDesktopMode = isDesktopMode
        )
    }

    setComposableWithFadeAnimation(
        route = SharedFeatureDestination.FundraiserSelectScreen.route
    ) {
        showBottomBar.value = false
        FundraiserSelectScreen(
            navigateToCreateFlow = navigateToCreateFlow,
            onBack = { navController.popBackStack() },
            navigateToPreviousScreen = { navController.popBackStack() }
        )
    }

    setComposableWithFadeAnimation(
        route = SharedFeatureDestination.ForgotPasswordScreen.route
    ) {
        showBottomBar.value = false
        ForgotPasswordScreen(
            navController = navController
        )
    }

    setComposableWithFadeAnimation(
        route = SharedFeatureDestination.ShareScreen.routeWithArguments,
        arguments = SharedFeatureDestination.ShareScreen.arguments,
        deepLinks = SharedFeatureDestination.ShareScreen.deepLinks
    ) { backStackEntry ->
        showBottomBar.value = false
        // A missing fundUrl becomes an empty string, so ShareScreen always gets a non-null value.
        val fundUrl = backStackEntry.arguments?.getString("fundUrl")
            ?: ""

        // Links opened from the share screen are URL-encoded and shown in the web view in desktop
        // mode.
        ShareScreen(
            navController = navController,
            fundUrl = fundUrl,
            navigateToWebView = {
                navController.navigateToInAppWebViewScreenWithEncodedUrl(it, isDesktopMode = true)
            },
            facebookAppId = facebookAppId
        )
    }

    setComposableWithFadeAnimation(
        route = SharedFeatureDestination.FundraiserNotFoundScreen.route
    ) {
        showBottomBar.value = false
        FundraiserNotFoundScreen(
            onBackClick = { navController.popBackStack() }
        )
    }

    setComposableWithFadeAnimation(
        route = SharedFeatureDestination.CountryCodeScreen.route,
    ) {
        // No showBottomBar change here, so the bar keeps whatever value the previous screen left.
        CountryCodeScreen(navController = navController)
    }

}

fun NavHostController.navigateToCategorySelectionScreen(
    skipAnimation: Boolean = false
) {
    if (skipAnimation) {
        navigate("CategorySelectorScreen/skipAnimate")
    } else {
        navigate(SharedFeatureDestination.CategorySelectorScreen.route)
    }
}

fun NavHostController.navigateToFundraiserSelectScreen() = navigate(
    SharedFeatureDestination.FundraiserSelectScreen.route
)

/**
 * The caller must pass an already-encoded URL; unlike the helper below, no desktop-mode segment is
 * appended.
 */
fun NavHostController.navigateToInAppWebViewScreen(
    encodedUrl: String
) = navigate(
    "${SharedFeatureDestination.InAppWebViewScreen.route}/$encodedUrl"
)

fun NavHostController.navigateToInAppWebViewScreenWithEncodedUrl(
    url: String,
    isDesktopMode: Boolean = false
) {
    val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())

    return navigate(
        "${SharedFeatureDestination.InAppWebViewScreen.route}/$encodedUrl/$isDesktopMode"
    )
}

fun NavHostController.navigateToShareScreen(
    fundUrl: String,
    popUpToRoute: String? = null,
) {
    // Unlike the web view helper, fundUrl is inserted into the route as given, without encoding.
    navigate(
        "${SharedFeatureDestination.ShareScreen.route}/$fundUrl"
    ) {
        // With a popUpToRoute, the stack is popped up to and including that route before the share
        // screen is pushed, so going back skips it; null leaves the stack as is.
        popUpToRoute?.let {
            popUpTo(it) { inclusive = true }
        }
    }
}

fun NavHostController.navigateToFundraiserNotFoundScreen() = navigate(
    SharedFeatureDestination.FundraiserNotFoundScreen.route
)

fun NavHostController.clearCategoryStateBackStack() {
    try {
        // Any IllegalStateException from clearBackStack is swallowed, so callers can invoke this
        // without checking the graph's state first.
        clearBackStack(SharedFeatureDestination.CategorySelectorScreen.route)
    } catch (error: IllegalStateException) {
        // Ignore
    }
}
