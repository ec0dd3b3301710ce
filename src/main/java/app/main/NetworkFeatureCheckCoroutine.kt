/*
 * Checks whether the active network has validated internet access. If it has, the code stores a
 * feature flag as isReady, collects app data, and launches the re-authentication watcher and the
 * user id setup. Otherwise it marks the UI offline.
 */
package app.main

import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.mobile.MainActivityViewModel
import kotlinx.coroutines.launch
import network.ConnectivityObserver

/**
 * Executes the online check and performs deferred initialization.
 */
class NetworkFeatureCheckCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        // connectivityObserver must be a ConnectivityObserver, or this cast throws. A null
        // connectivityManager leads to the offline branch.
        val connectivityManager =
            (viewModel.connectivityObserver as ConnectivityObserver)
                .connectivityManager
        val activeNetwork =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Both capabilities are required, so a network with INTERNET that is not yet VALIDATED
        // counts as offline.
        if (activeNetwork != null &&
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            // --- ONLINE LOGIC ---
            viewModel.isReady = viewModel.sessionStore
                .isFeatureEnabled(FeatureFlag.BrazePushNotifications)

            MainActivityViewModel.collectAppData(viewModel)

            // Both jobs are launched, so this function returns without waiting for either one. The
            // user id setup runs on ioDispatcher.
            viewModel.viewModelScope.launch {
                ShouldAuthenticateAgainCoroutine(viewModel)()
            }
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                OptimizelyUserIdInitCoroutine(viewModel)()
            }
        } else {
            viewModel.updateUiState(FlagOverrideLambda.offline)
        }
    }
}
