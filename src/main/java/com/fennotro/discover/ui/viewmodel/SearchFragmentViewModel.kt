/*
 * Holds the search screen's state as LiveData: the category list, the current results and the last
 * query. Categories load on IO through a SearchCategoriesCollector whenever initialize runs.
 * doSearch replaces any running search with a query or category search at pageIdx and posts its
 * results.
 */
package com.fennotro.discover.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.data.repository.SearchRepository
import com.fennotro.domain.GetSearchCategoriesUseCase
import com.fennotro.model.Category
import com.fennotro.model.Fundraiser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchFragmentViewModel @Inject constructor(
    private val getSearchCategoriesUseCase: GetSearchCategoriesUseCase,
    private val searchRepository: SearchRepository
) : ViewModel() {

    val categoriesData = MutableLiveData<List<Category>>()
    val searchData = MutableLiveData<List<Fundraiser>>(mutableListOf())
    val queryData = MutableLiveData<String>()

    var pageIdx = 0

    private var searchJob: Job? = null

    init {
        initialize()
    }

    /**
     * Also called from init. It sets values directly rather than posting them, so calls must come
     * from the main thread.
     */
    fun initialize() {
        fetchSearchCategories()
        pageIdx = 0
        searchData.value = mutableListOf()
        queryData.value = ""
    }

    private fun fetchSearchCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            getSearchCategoriesUseCase().collect(SearchCategoriesCollector(this@SearchFragmentViewModel))
        }
    }

    fun doSearch(query: String, categoryId: Int = 0, isCategorySearch: Boolean = false) {
        // Cancelling the previous search, together with the isActive check after the repository
        // call, stops an older, slower search from overwriting newer results.
        searchJob?.cancel()
        if (isCategorySearch) {
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                searchRepository.searchByCategoryId(pageIdx, categoryId)?.let { fundraisers ->
                    if (isActive) searchData.postValue(fundraisers.toMutableList())
                }
            }
        } else {
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                searchRepository.searchWithQuery(query, pageIdx)?.let { fundraisers ->
                    if (isActive) searchData.postValue(fundraisers.toMutableList())
                }
            }
        }
        // Posted in both branches, so a category search also publishes whatever query string it
        // was given.
        queryData.postValue(query)
    }

}
