/*
 * Navigates to the post-update screen's route when invoked, for use as a plain click callback.
 */
package updates.ui

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination

class NavigateToPostUpdate(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(UpdateFeatureDestination.PostUpdateScreen.route)
    }
}
