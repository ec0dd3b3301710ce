/*
 * A no-argument click callback that records an analytics event and then navigates to one of two
 * notification routes. The route depends on the view model's flag at the moment of the click.
 */
package account.profile

import androidx.navigation.NavHostController
import app.analytics2.AnalyticsLogger
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import com.fennotro.common.navigation.destinations.AccountNavigationScreen
import kotlin.jvm.internal.Lambda

/** Logs the click and opens the new or the old notifications screen. */
class NotificationsNavigateAction(
    val model: ProfileScreenViewModel,
    val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logEvent("AccountNotificationsClicked", false, null, null, 14)
        val hasNewNotifications = model.hasNewNotifications
        // The flag is read on every invocation rather than captured at construction, so a change
        // in the view model takes effect on the next click.
        if (hasNewNotifications) {
            navController.navigate(AccountNavigationScreen.NewNotificationsScreen.route)
        } else {
            navController.navigate(AccountNavigationScreen.NotificationsScreen.route)
        }
    }
}
