package app.fundraiser4

import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import viewmodelcollectors.ViewModelFlowCollector

/** Collects the category preferences into the selector view model. */
suspend fun refreshCategories(viewModel: CategorySelectorViewModel) {
    // Suspends for as long as the preferences flow emits.
    viewModel.categoryPreferences.observe().collect(ViewModelFlowCollector(viewModel, 23))
}
