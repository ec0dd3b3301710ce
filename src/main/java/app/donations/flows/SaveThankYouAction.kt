/*
 * Runs ThankUserFlow with the current UI label, the repository, the fund slug, the donation id and
 * the activity. Its results go to ThankYouResultHandler in mode 2.
 */
package app.donations.flows

import android.app.Activity
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import app.thanks.ThankUserFlow
import app.fetch.DataFlowProvider

class SaveThankYouAction(
    val viewModel: ThankYouViewModel,
    val activity: Activity
) {

    suspend operator fun invoke() {
        // The label is read from uiState at call time.
        DataFlowProvider(
            ThankUserFlow(
                viewModel.uiState.value.label,
                viewModel.thankYouRepository,
                viewModel.fundSlug,
                viewModel.donationId,
                activity,
                null
            )
        ).collect(ThankYouResultHandler(viewModel, 2))

    }
}
