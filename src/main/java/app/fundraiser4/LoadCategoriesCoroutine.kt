package app.fundraiser4

import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the categories and collects them into the selector view model. */
suspend fun CoroutineScope.loadCategories(viewModel: CategorySelectorViewModel) {
    // collect suspends until the repository flow completes.
    val categories = viewModel.categoryRepository.getCategories()
    categories.collect(CategoryFlowCollector(viewModel, this))
}
