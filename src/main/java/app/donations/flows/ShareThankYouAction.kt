/*
 * Runs ThankAllFlow with the current label, the tracker and the activity. Its results go to
 * ThankYouResultHandler in mode 1.
 */
package app.donations.flows

import android.app.Activity
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import app.thanks.ThankAllFlow
import app.fetch.DataFlowProvider

class ShareThankYouAction(
    val viewModel: ThankYouViewModel,
    val activity: Activity
) {

    suspend operator fun invoke() {
        // A null donationCount is sent as 0.
        DataFlowProvider(
            ThankAllFlow(
                viewModel.uiState.value.label,
                viewModel.analyticsTracker,
                activity,
                viewModel.donationCount ?: 0,
                null
            )
        ).collect(ThankYouResultHandler(viewModel, 1))
    }
}
