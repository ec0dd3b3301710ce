/*
 * load() collects the favorites repository's fetch flow with a ResourceCollector in mode 0.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel

class NonProfitLoadJob(
    private val viewModel: SelectedNonProfitViewModel
) {
    suspend fun load() {
        val flow = viewModel.favoritesRepository.fetch()
        flow.collect(ResourceCollector(viewModel, 0))
    }
}
