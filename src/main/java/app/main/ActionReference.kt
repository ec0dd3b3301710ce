/*
 * Packs a small no-argument action into a function value, where kind picks both the action and the
 * type the receiver is cast to.
 */
package app.main

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.mobile.MainActivityViewModel

/**
 * The receiver must match the kind, or the cast fails when the action is invoked.
 */
class ActionReference(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as MainActivityViewModel).initialize()
            1 -> (receiver as NavHostController).navigate(SharedFeatureDestination.FundraiserNotFoundScreen.route)
            else -> (receiver as MainActivityViewModel).cleanUpPushNotificationNavigationState()
        }
    }
}
