package app.navigation2

import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel

/**
 * Reads the Braze push notifications feature flag and stores the result on the view model.
 */
internal suspend fun BottomNavigationAppBarViewModel.loadFeatureFlag() {
    // The cast throws if the flag value is null or not a Boolean.
    isBrazePushEnabled = featureFlagClient.getFlagValue(FeatureFlag.BrazePushNotifications) as Boolean
}
