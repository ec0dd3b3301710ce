/*
 * Builds the fund repository's flow and collects it with a FundInfoCollector, suspending until
 * that flow completes.
 */
package app.manage

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class LoadFundInfoAction(
    private val viewModel: ManageEditViewModel,
    private val isActive: Boolean,
    private val activeCount: Int
) {
    suspend fun load() {
        val flow = viewModel.fundRepository.buildFlow()
        flow.collect(
            FundInfoCollector(
                viewModel,
                isActive,
                activeCount
            )
        )
    }
}
