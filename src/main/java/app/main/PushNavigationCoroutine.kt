/*
 * Hands a notification navigation state to the nav controller's push navigation, passing as
 * callbacks a navigation to the fundraiser-not-found route and a cleanup of the view model's push
 * navigation state.
 */
package app.main

import com.fennotro.common.navigation.handlePushNavigation
import com.fennotro.mobile.MainActivity
import com.fennotro.model.NotificationNavigationState
import kotlinx.coroutines.CoroutineScope

class PushNavigationCoroutine(
    private val activity: MainActivity,
    private val data: NotificationNavigationState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navController.handlePushNavigation(
            data,
            ActionReference(activity.navController, 1),
            ActionReference(activity.viewModel, 2)
        )
    }
}
