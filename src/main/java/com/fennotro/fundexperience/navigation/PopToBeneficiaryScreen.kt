/*
 * Callback that pops the back stack down to the BeneficiaryScreen entry.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class PopToBeneficiaryScreen(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // With inclusive set to false, BeneficiaryScreen itself stays on the stack and only the
        // entries above it are removed.
        navController.popBackStack(FundraiserSharedCreateScreens.BeneficiaryScreen.name, false)
    }
}
