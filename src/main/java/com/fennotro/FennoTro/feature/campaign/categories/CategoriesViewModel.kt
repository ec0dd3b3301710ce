/*
 * Loads categories from the manager, orders them and marks the current choice. It then publishes
 * both the list and a loading flag as LiveData for the screen.
 */
package com.FennoTro.FennoTro.feature.campaign.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.data.database.realms.CategoryModel

class CategoriesViewModel(private val categoriesManager: CategoriesManager) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val categories = MutableLiveData<List<CategoryViewData>>()

    companion object {
        private const val NONE_CATEGORY_SELECTED = -1
    }

    fun getCategories(currentSelectedCategoryId: Int = NONE_CATEGORY_SELECTED) {
        isLoading.postValue(true)
        categoriesManager.getCategories { models: List<CategoryModel> ->
            categories.postValue(models.sortedBy { it.order }.map {CategoryViewData(it.id, it.name, it.shortname, it.id == currentSelectedCategoryId)})
            isLoading.postValue(false)
        }
    }

}
