/*
 * Callback that navigates the controller to the route held by FundraiserKYCScreen.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToFundraiserKyc(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate(FundraiserKYCScreen.route)
}
