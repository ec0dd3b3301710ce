/*
 * Saves an offline donation from the repository, the current name input and the given model, and
 * passes each resulting state to OfflineStateCollector.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.network.model.OfflineDonationModel
import app.donation.offline.SaveOfflineDonation
import app.fetch.DataFlowProvider

class SaveOfflineDonationAction(
    val viewModel: OfflineDonationViewModel,
    val offlineDonation: OfflineDonationModel
) {

    suspend operator fun invoke() {
        // nameInput.value is read once, when invoke runs, so later edits do not reach this
        // request.
        DataFlowProvider(
            SaveOfflineDonation(
                viewModel.repository,
                viewModel.nameInput.value,
                offlineDonation,
                null
            )
        ).collect(OfflineStateCollector(viewModel))

    }
}
