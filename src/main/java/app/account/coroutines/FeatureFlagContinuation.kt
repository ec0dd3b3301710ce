/*
 * Reads the BrazePushNotifications feature flag from the account gateway and stores the result in
 * the view model's isRefreshing property.
 */
package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.data.optimizely.FeatureFlag

/**
 * Optimizely
 */
internal suspend fun runFeatureFlagContinuation(viewModel: AccountViewModel) {
    val isPushNotificationAvailable = viewModel.accountGateway.getFlagValue(FeatureFlag.BrazePushNotifications)
    viewModel.isRefreshing = isPushNotificationAvailable
}
