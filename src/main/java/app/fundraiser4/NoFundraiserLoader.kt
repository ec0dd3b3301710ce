/*
 * Sets hasFundraiserState to whatever the view model's createWebFlowEnabledUseCase invocation
 * returns.
 */
package app.fundraiser4

import com.fennotro.sharedfeature.viewModel.NoFundraiserViewModel

class NoFundraiserLoader (private val viewModel: NoFundraiserViewModel) {
    internal open suspend fun load() {
        viewModel.hasFundraiserState.value = viewModel.createWebFlowEnabledUseCase()
    }
}
