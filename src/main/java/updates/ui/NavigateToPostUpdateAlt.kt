/*
 * Same navigation as NavigateToPostUpdate: invoking it pushes the post-update screen's route onto
 * the given controller.
 */
package updates.ui

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination

class NavigateToPostUpdateAlt(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(UpdateFeatureDestination.PostUpdateScreen.route)
    }
}
