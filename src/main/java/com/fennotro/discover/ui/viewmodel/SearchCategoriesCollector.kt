/*
 * Receives each category resource from a flow and posts successful, non-null lists to the search
 * view model's categoriesData as a mutable copy; error and loading states are ignored.
 */
package com.fennotro.discover.ui.viewmodel

import com.fennotro.common.Resource
import com.fennotro.model.Category
import kotlinx.coroutines.flow.FlowCollector

internal class SearchCategoriesCollector(private val model: SearchFragmentViewModel) : FlowCollector<Resource<List<Category>>> {

    override suspend fun emit(resource: Resource<List<Category>>) {
        when(resource) {
            is Resource.Success -> {
                resource.data?.let { categories: List<Category> ->
                    model.categoriesData.postValue(categories.toMutableList())
                }
            }
            is Resource.Error -> {  }
            is Resource.Loading -> {  }
        }
    }

}
