/*
 * Turns each Resource emitted by a request flow into an update of AccountViewModel's uiState, with
 * the branch picked by the mode fixed at construction. Callers in this package pass 0 from
 * LoadAccountLambda, 1 from SyncAccountLambda, 2 from UploadProfilePhotoLambda and 3 from
 * SaveFlagLambda. Loading generally sets isLoading. Success and Error either clear it along with
 * setting showError, or hand off to AccountViewModel.markLoaded. Mode 1 also stores the user id
 * and may start a follow-up coroutine, and the sign-out mode logs analytics events.
 */
package app.account.coroutines

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.common.Resource
import com.fennotro.data.model.AccountUseCaseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Applies resource results to the account UI state; mode selects which request is being collected.
internal class AccountResourceCollector(
    private val viewModel: AccountViewModel,
    private val mode: Int,
) : FlowCollector<Resource<*>> {
    /**
     * Every emitted value goes straight to handleResource; the collector holds only the view model
     * and mode, so one instance serves all emissions of a flow alike.
     */
    override suspend fun emit(value: Resource<*>) = handleResource(value)

    private suspend fun handleResource(resource: Resource<*>) {
        // mode is checked on every emission; any value other than 0, 1 or 2, including the 3
        // passed by SaveFlagLambda, takes the sign-out branch.
        when (mode) {
            0 -> {
                if (resource is Resource.Loading) {
                    viewModel.uiState.update { current ->
                        current.copy(isLoading = true, showError = false, imageRemoved = false)
                    }
                } else if (resource is Resource.Success) {
                    val data = resource.data
                    // A Success with null data is shown as an error, the same as Resource.Error.
                    if (data == null) {
                        viewModel.uiState.update { current ->
                            current.copy(isLoading = false, showError = true, imageRemoved = false)
                        }
                    } else {
                        // Only this mode marks the image as removed and resets updatedProfileImage
                        // to Uri.EMPTY.
                        viewModel.uiState.update { current ->
                            current.copy(isLoading = false, showError = false, imageRemoved = true, updatedProfileImage = Uri.EMPTY)
                        }
                    }
                } else if (resource is Resource.Error) {
                    viewModel.uiState.update { current ->
                        current.copy(isLoading = false, showError = true, imageRemoved = false)
                    }
                }
            }

            1 -> {
                // Errors and empty successes do not touch uiState here; markLoaded handles the
                // loaded state instead.
                if (resource is Resource.Error) {
                    AccountViewModel.markLoaded(viewModel)
                    return
                } else if (resource is Resource.Loading) {
                    // Loading only raises isLoading and keeps any existing showError.
                    viewModel.uiState.update { current ->
                        current.copy(isLoading = true)
                    }
                    return
                } else if (resource is Resource.Success) {
                    val data = resource.data
                    if (data == null) {
                        AccountViewModel.markLoaded(viewModel)
                        return
                    } else {
                        val account = data as AccountUseCaseModel
                        val dataStoreManager = viewModel.dataStoreManager
                        // A null userId is saved as 0.
                        val accountId = account.userId ?: 0
                        dataStoreManager.saveUserId(accountId)
                        val createWebFlowEnabled = viewModel.isCreateWebFlowEnabled.invoke()
                        // Without a most recent fund name the account is loaded again
                        val loaded = if (account.mostRecentFundName != null) {
                            account
                        } else {
                            AccountViewModel.loadAccount(viewModel, account)
                        }
                        // The launched coroutine runs in viewModelScope without being awaited, so
                        // the uiState update below does not wait for it; a null result skips it
                        // and also sets account to null.
                        if (loaded != null && loaded.numberOfNotifications == 0) {
                            viewModel.viewModelScope.launch {
                                NoNotificationsLambda(viewModel)()
                            }
                        }
                        viewModel.uiState.update { current ->
                            current.copy(
                                account = loaded,
                                isLoading = false,
                                showError = false,
                                isCreateWebFlowEnabled = createWebFlowEnabled
                            )
                        }
                        return
                    }
                } else {
                    // Any other Resource subtype is ignored.
                    return
                }
            }

            2 -> {
                if (resource is Resource.Loading) {
                    viewModel.uiState.update { current ->
                        current.copy(isLoading = true, showError = false, imageRemoved = false)
                    }
                } else if (resource is Resource.Success) {
                    val data = resource.data
                    if (data == null) {
                        viewModel.uiState.update { current ->
                            current.copy(isLoading = false, showError = true, imageRemoved = false)
                        }
                    } else {
                        // Unlike mode 0, success here leaves imageRemoved false and keeps
                        // updatedProfileImage as it was.
                        viewModel.uiState.update { current ->
                            current.copy(isLoading = false, showError = false, imageRemoved = false)
                        }
                    }
                } else if (resource is Resource.Error) {
                    viewModel.uiState.update { current ->
                        current.copy(isLoading = false, showError = true, imageRemoved = false)
                    }
                }
            }

            else -> {
                if (resource is Resource.Loading) {
                    // Loading also closes the sign-out modal.
                    viewModel.uiState.update { current ->
                        current.copy(showSignOutModal = false, isLoading = true)
                    }
                } else if (resource is Resource.Success) {
                    // The flag is read from the current uiState, where LoadZallenixEnabledLambda
                    // stores it, and sent as text.
                    val isZallenixEnabled = viewModel.uiState.value.isZallenixEnabled.toString()
                    AnalyticsLogger.logEvent(
                        "SignOutSuccess",
                        properties = mapOf("zallenix_enabled" to isZallenixEnabled)
                    )
                    // Success only sets signOutDone; isLoading stays as Loading left it.
                    viewModel.uiState.update { current ->
                        current.copy(signOutDone = true)
                    }
                } else if (resource is Resource.Error) {
                    val isZallenixEnabled = viewModel.uiState.value.isZallenixEnabled.toString()
                    AnalyticsLogger.logEvent(
                        "SignOutError",
                        properties = mapOf("zallenix_enabled" to isZallenixEnabled)
                    )
                    // After an error signOutDone is not set; markLoaded is called instead.
                    AccountViewModel.markLoaded(viewModel)
                }
            }
        }
    }
}
