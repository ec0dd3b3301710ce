/*
 * Routes each emitted Resource to a handler chosen by the collectorType given at construction, and
 * writes the outcome into the view model's uiState. Type 0 handles active fund info, type 1
 * dashboard alerts, type 2 the account user, and any other value loaded text. Each branch casts
 * resource.data with as, so attaching a collector to a flow whose data type differs throws
 * ClassCastException.
 */
package app.manage

import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import com.fennotro.common.Resource
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.network.model.AccountUserModelResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardResourceCollector(
    private val viewModel: ManageViewModel,
    private val collectorType: Int,
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        val resource = value

        // Any value other than 0, 1 or 2 takes the text branch, so collectorType 3 or -1 both
        // update isTextLoading and loadedText.
        when (collectorType) {
            // Active fund info
            0 -> {
                if (resource is Resource.Loading<*>) {
                    viewModel.uiState.update { it.copy(isLoading = true) }
                } else if (resource is Resource.Success) {
                    val fundInfo = resource.data as OfflineDonationActiveFundInfo?
                    val fundId = fundInfo?.fundId
                    // getFund runs in a new coroutine on ioDispatcher, so emit returns without
                    // waiting for it; a null fundId is still passed on, and isLoading is not
                    // cleared here.
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel.getFund(fundId)
                    }
                } else if (resource is Resource.Error) {
                    viewModel.uiState.update { it.copy(showError = true, isLoading = false) }
                }
            }
            // Dashboard alert
            1 -> {
                // Loading and Error emissions, and a Success with null data, leave the current
                // alert untouched.
                if (resource is Resource.Success && resource.data != null) {
                    viewModel.uiState.update {
                        it.copy(dashboardAlertData = resource.data as DashboardAlertData)
                    }
                }
            }
            // Account user
            2 -> {
                if (resource is Resource.Success) {
                    val account = resource.data as AccountUserModelResponse?
                    if (account != null) {
                        AnalyticsTracker.identifyUser(
                            account.email,
                            account.personId.toString(),
                            account.phoneNumberLast4,
                            "${account.firstName} ${account.lastName}",
                        )
                        AnalyticsTracker.commitUser()
                    }
                    // This update also runs when account is null, passing null into the first
                    // positional copy parameter; a null manageScreenData stays null.
                    viewModel.uiState.update {
                        it.copy(
                            manageScreenData = it.manageScreenData?.copy(
                                (resource.data as AccountUserModelResponse?)?.firstName
                            )
                        )
                    }
                }
            }
            else -> {
                if (resource is Resource.Loading<*>) {
                    viewModel.uiState.update { it.copy(isTextLoading = true) }
                } else if (resource is Resource.Success) {
                    viewModel.uiState.update {
                        it.copy(isTextLoading = false, loadedText = resource.data as String?)
                    }
                }
            }
        }
    }
}
