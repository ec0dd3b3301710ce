package app.manage

import com.fennotro.common.Resource
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.manage.ui.viewModels.ManageViewModel

class FundChangeChecker(
    private val viewModel: ManageViewModel
) {
    /**
     * The previous id is read before the resource is checked, so it reflects the state before this
     * emission.
     */
    suspend fun check(resource: Resource<*>) {
        // 1. Get the fund id currently held in the state
        val previousFundId = viewModel.uiState.value.manageScreenData?.fundId

        // Only a Success can trigger a reload. A null fund info counts as a change when an id was
        // held before.
        if (resource is Resource.Success<*>) {
            val fundInfo = resource.data as OfflineDonationActiveFundInfo?
            val newFundId = fundInfo?.fundId

            // 2. Reload when the active fund id differs
            if (newFundId != previousFundId) {
                viewModel.observeDrafts()
            }
        }
    }
}
