/*
 * Reloads donation data through the view model, with no other state change.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.DonationsViewModel

internal suspend fun refreshFundCoroutine(viewModel: DonationsViewModel) {
    viewModel.loadDonationData()
}
