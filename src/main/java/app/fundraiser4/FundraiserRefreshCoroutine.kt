package app.fundraiser4

import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import viewmodelcollectors.ViewModelFlowCollector

/** Collects the fundraiser source into the fundraiser select view model. */
suspend fun refreshFundraisers(viewModel: FundraiserSelectViewModel) {
    // Suspends for as long as the fundraiser source emits.
    viewModel.fundraiserSource.observe().collect(ViewModelFlowCollector(viewModel, 24))
}
