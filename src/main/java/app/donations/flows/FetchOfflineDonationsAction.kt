/*
 * Collects the view model's offline-donations flow into an OfflineInfoCollector bound to that view
 * model.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel

class FetchOfflineDonationsAction(
    val viewModel: OfflineDonationViewModel
) {

    suspend operator fun invoke() {
        viewModel.analytics.fetchOfflineDonations().collect(OfflineInfoCollector(viewModel))
    }
}
