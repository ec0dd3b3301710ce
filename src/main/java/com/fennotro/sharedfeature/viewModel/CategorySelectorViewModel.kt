/*
 * Loads the categories for the category picker and tracks which one is selected. At construction
 * one coroutine first collects the draft campaign, taking its category as the preselection. Only
 * after that flow finishes does it collect the search categories, turn them into sorted picker
 * models, and move the state flow through Loading, Completed or Error. setCategoryData and
 * isSelectedCategory use the same selectedCategory field that the draft step fills.
 */
package com.fennotro.sharedfeature.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.categorySelector.CategoryIcon
import com.fennotro.common.util.categorySelector.CategorySelectorState
import com.fennotro.domain.GetSearchCategoriesUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.sharedfeature.ui.CategorySelectorModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CategorySelectorViewModel(
    private val getSearchCategoriesUseCase: GetSearchCategoriesUseCase,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
) : ViewModel() {

    private val _categorySelectorState = MutableStateFlow<CategorySelectorState>(CategorySelectorState.Initial)
    val categorySelectorState: StateFlow<CategorySelectorState> = _categorySelectorState

    /** The categories sorted by short name, each with its icon; filled once loading completes. */
    var categoriesList: List<CategorySelectorModel> = emptyList()
        private set

    private var selectedCategory: CategoryData? = null

    // Loading starts in the constructor: the draft's category is the preselected one.
    init {
        viewModelScope.launch {
            getDraftCampaignUseCase().collect { resource ->
                val draft = resource.data
                // Only a successful draft that has a category is used. A pick already made through
                // setCategoryData, or an earlier draft emission, is never overwritten.
                if (resource is Resource.Success && draft?.categoryId != null && selectedCategory == null) {
                    selectedCategory = CategoryData(draft.categoryId, draft.categoryName)
                }
            }
            // collect suspends until the draft flow completes, so this starts only after that. If
            // the draft flow never ends, the categories are never loaded.
            getSearchCategoriesUseCase().collect { resource ->
                _categorySelectorState.value = when (resource) {
                    is Resource.Loading -> CategorySelectorState.Loading
                    is Resource.Success -> {
                        categoriesList = resource.data.orEmpty().sortedBy { it.shortname }.map {
                            // An id that CategoryIcon has no icon for gets 0 as its icon resource.
                            CategorySelectorModel(it.id, CategoryIcon.getCategoryIconById(it.id)?.restId ?: 0, it.shortname)
                        }
                        CategorySelectorState.Completed
                    }
                    is Resource.Error -> CategorySelectorState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }

    fun setCategoryData(categoryData: CategoryData) {
        selectedCategory = categoryData
    }

    /**
     * Returns false while nothing is selected, because a null categoryId never equals an Int.
     */
    fun isSelectedCategory(id: Int): Boolean = selectedCategory?.categoryId == id
}
