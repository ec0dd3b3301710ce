/*
 * Callback that navigates the controller to the route held by GoalSelectorScreen.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToGoalSelector(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate(GoalSelectorScreen.route)
}
