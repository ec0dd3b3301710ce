/*
 * Saves the given message as the thank-you template for the fund slug and collects the outcome in
 * a DispatchingCollector.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import app.thanks.SaveThankYouTemplate
import app.fetch.DataFlowProvider
import app.flows.DispatchingCollector

class SendThankYouAction(
    val viewModel: ThankYouViewModel,
    val message: String
) {
    suspend operator fun invoke() {
        // The same message also goes to the collector, together with the constant 10.
        DataFlowProvider(
            SaveThankYouTemplate(
                viewModel.fundSlug,
                viewModel.donationRepository,
                message,
                null
            )
        ).collect(DispatchingCollector(10, viewModel, message))
    }
}
