/*
 * Loads the saved search for the view model's searchQuery and collects the flow until it
 * completes, discarding every emission.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import kotlinx.coroutines.flow.collect

class NonProfitLoadJob2(
    private val viewModel: NonProfitSearchViewModel
) {

    suspend fun run() {
        val response = viewModel.preferences.loadSearch(viewModel.searchQuery)
        response.collect { }
    }
}
