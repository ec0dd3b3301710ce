/*
 * Loads paged charities for the query and the view model's searchQuery, then debounces,
 * de-duplicates and caches them in viewModelScope. If anything but cancellation fails, it falls
 * back to the view model's initial page load.
 */
package app.fundraiser2

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class CharitySearchJob(
    private val viewModel: NonProfitSearchViewModel,
    private val query: String
) {

    suspend fun run() {
        try {
            val charities =
                viewModel.favoritesRepository.api.getCharities(query, viewModel.searchQuery)
            val result = charities
                .debounce(500L)
                .distinctUntilChanged()
                .cachedIn(viewModel.viewModelScope)
            result.collect { }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            viewModel.loadInitialPage()
        }
    }
}
