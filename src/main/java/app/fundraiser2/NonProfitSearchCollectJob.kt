package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import kotlinx.coroutines.flow.collectLatest

class NonProfitSearchCollectJob(
    private val viewModel: NonProfitSearchViewModel
) {

    /**
     * Each new value cancels the previous collect block, and run returns only when the load flow
     * completes.
     */
    suspend fun run() {
        val response = viewModel.nonProfitRepository.load()
        response.collectLatest { }
    }
}
