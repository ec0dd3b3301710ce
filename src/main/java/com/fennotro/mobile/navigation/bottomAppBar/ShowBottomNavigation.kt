/*
 * Builds the main screen as a Scaffold with a sliding bottom bar and the app navigation graph as
 * its content. The bar and AppNavigation get the same navController and the same
 * selectedBottomNavItem state, so a tab chosen in one is seen by the other. AppNavigation also
 * gets the mutable showBottomBar state, so its screens can hide or show the bar.
 */
package com.fennotro.mobile.navigation.bottomAppBar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.mobile.navigation.AppNavigation

@Composable
fun ShowBottomNavigation(
    resetPassword: MutableState<Boolean>,
    showBottomBar: MutableState<Boolean>,
    navController: NavHostController,
    selectedBottomNavItem: MutableState<String>,
    userStatesManager: UserStatesManager,
) {
    // The bottom padding the Scaffold measures for the bar is passed down as bottomPadding, which
    // keeps content from being drawn under it.
    Scaffold(
        bottomBar = {
            AnimatedVisibility(
                visible = showBottomBar.value,
                enter = slideInVertically(tween(delayMillis = 200)) { it },
                exit = slideOutVertically(tween(delayMillis = 200)) { it }
            ) {
                // The slide lambdas return the full height, so after the 200 ms delay the bar
                // moves fully off or onto the bottom edge; the bar is also given the visibility
                // flag.
                BottomNavigationAppBar(
                    navController = navController,
                    selectedBottomNavItem = selectedBottomNavItem,
                    showBottomBar.value
                )
            }
        }
    ) { paddingValues ->
        AppNavigation(
            navController = navController,
            showBottomBar = showBottomBar,
            resetPassword = resetPassword,
            selectedBottomNavItem = selectedBottomNavItem,
            bottomPadding = paddingValues.calculateBottomPadding(),
            userStatesManager = userStatesManager,
        )
    }
}
