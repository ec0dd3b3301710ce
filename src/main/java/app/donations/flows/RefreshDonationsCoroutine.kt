/*
 * Resets the smart goals variation to null, then observes donor information again.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.DonationsViewModel

internal suspend fun refreshDonationsCoroutine(viewModel: DonationsViewModel) {
    viewModel.updateSmartGoalsVariation(null)
    viewModel.observeDonorInfo()
}
