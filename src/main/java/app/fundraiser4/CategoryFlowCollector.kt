/*
 * Maps each emission of a category resource flow onto the selector view model's state. Loading
 * sets the loading flag. Success with data sorts the categories, builds selector models and clears
 * loading. Success without data, or Error, clears loading and sets the error flag. When no
 * category is selected yet, a Success with data also launches refreshCategories in the view
 * model's scope, which collects category preferences into the same view model.
 */
package app.fundraiser4

import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryIcon
import com.fennotro.common.util.categorySelector.CategorySelectorModel
import com.fennotro.model.Category
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Turns loaded category resources into the category selector's UI state. */
class CategoryFlowCollector(
    private val viewModel: CategorySelectorViewModel,
    scope: CoroutineScope,
) : FlowCollector<Resource<List<Category>>> {

    override suspend fun emit(value: Resource<List<Category>>) {
        when (value) {
            is Resource.Loading -> {
                val state = viewModel.mutableState
                state.value = state.value.copy(isLoading = true)
            }
            is Resource.Success -> {
                val data = value.data
                if (data != null) {
                    // No category selected yet: start the refresh.
                    if (viewModel.selectedCategory?.categoryId == null) {
                        viewModel.viewModelScope.launch { refreshCategories(viewModel) }
                    }
                    // Sorting comes before mapping, so the selector list keeps the
                    // CategoryShortnameComparator order. A category with no icon found by id gets
                    // 0 as its icon.
                    val models = data.sortedWith(CategoryShortnameComparator()).map { category ->
                        val selectedId = viewModel.selectedCategory?.categoryId
                        // An entry is marked selected only when a selected id exists and equals
                        // the category id, so with no selection every entry starts unselected.
                        CategorySelectorModel(
                            category.id,
                            CategoryIcon.getCategoryIconById(category.id)?.restId ?: 0,
                            category.shortname,
                            selectedId != null && category.id == selectedId,
                        )
                    }
                    viewModel.mutableState.update { it.copy(isLoading = false, categories = models) }
                } else {
                    // A Success carrying null data counts as an error, just like Resource.Error.
                    viewModel.mutableState.update { it.copy(isLoading = false, error = true) }
                }
            }
            is Resource.Error -> {
                viewModel.mutableState.update { it.copy(isLoading = false, error = true) }
            }
        }
    }
}
