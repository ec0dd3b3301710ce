/*
 * Applies the fund-info load flow to the edit state. Loading shows the screen spinner, and an
 * error hides it and raises the generic toast. On success it stores the active flag and count
 * given at construction, resets the smart-goals flag with null and submits the fund name using the
 * URL from the loaded data.
 */
package app.manage

import com.fennotro.common.Resource
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FundInfoCollector(
    private val viewModel: ManageEditViewModel,
    private val isActive: Boolean,
    private val activeCount: Int
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Error -> {
                viewModel.mutableEditState.update {
                    it.copy(isScreenLoading = false, genericErrorToastMessage = true)
                }
            }
            is Resource.Loading -> { viewModel.mutableEditState.update { it.copy(isScreenLoading = true) } }
            is Resource.Success -> {
                // isActive and activeCount come from the constructor, not from the loaded payload.
                viewModel.mutableEditState.update {
                    it.copy(
                        isScreenLoading = false,
                        isActiveFund = isActive,
                        activeFundCount = activeCount
                    )
                }
                // A payload of any other type gives a null fundUrl, and submitFundName is still
                // called with it.
                val fund = value.data as? OfflineDonationActiveFundInfo
                val fundUrl = fund?.fundUrl
                viewModel.refreshSmartGoalsFlag(null)
                viewModel.submitFundName(fundUrl)
            }
        }
    }
}
