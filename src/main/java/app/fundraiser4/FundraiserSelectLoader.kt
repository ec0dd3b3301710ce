/*
 * Runs FundraiserSelectLaunchBlock as a child coroutine of the receiver scope, waits for it, then
 * collects a flow built from the draft repository into FundraiserSelectCollector.
 */
package app.fundraiser4

import app.flow.DefaultSetupFlow
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FundraiserSelectLoader (private val viewModel: FundraiserSelectViewModel) {
    internal open suspend fun CoroutineScope.load() {
        // The launched block has to finish before the draft flow is collected
        launch(block = FundraiserSelectLaunchBlock(viewModel, null)).join()
        // Collecting suspends load until this flow completes.
        flow(DefaultSetupFlow(viewModel.draftRepository, null)).collect(
            FundraiserSelectCollector(viewModel)
        )
    }
}
