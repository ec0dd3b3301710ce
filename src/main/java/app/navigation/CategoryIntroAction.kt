/*
 * Picks a destination by index when invoked: zero opens category selection with false, and any
 * other index opens the intro screen.
 */
package app.navigation

import accessmanagement.navigation.navigateToIntroScreen
import androidx.navigation.NavHostController
import app.navigation.fund.navigateToCategorySelectionScreen

class CategoryIntroAction(private val navController: NavHostController, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        // Negative indices also fall through to the intro screen.
        when (index) {
            0 -> navigateToCategorySelectionScreen(navController, false);
            else -> {
                navigateToIntroScreen(navController);
            }
        }
    }


}
