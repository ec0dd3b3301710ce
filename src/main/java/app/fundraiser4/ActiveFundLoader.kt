/*
 * Collects the repository's fundraisers for the view model's current active fund into a
 * FundraiserSelectResourceCollector.
 */
package app.fundraiser4

import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel

class ActiveFundLoader(val viewModel: FundraiserSelectViewModel) {

    internal open suspend fun load() {
        // The cast throws when the state holds null or any other type.
        val activeFund = (viewModel.activeFundState.value as ActiveFundUseCaseModel)
        viewModel.campaignRepository
            .getFundraisers(activeFund = activeFund).collect(
                FundraiserSelectResourceCollector(viewModel = viewModel)
            )
    }
}
