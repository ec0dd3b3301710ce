/*
 * Reads the session, the query string and the selected update's id, builds one of two flows over
 * them and collects the results with UpdatesCollector.
 */
package app.updates2

import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import app.thanks.GetDonations
import results.ResultWrapper
import app.updates.DeleteUpdateFlow

class LoadUpdatesAction(private val viewModel: UpdatesViewModel) {
    suspend operator fun invoke() {
        val session = viewModel.userSession
        val ctId = viewModel.query.value as String
        // A null id is not rejected; it becomes the string "null".
        val donationId = (viewModel.selectedUpdate.value as UpdatesScreenData).id.toString()
        // The session's kind decides which request builds the flow.
        when (session.version) {
            // Version 2 builds GetDonations, and every other version builds DeleteUpdateFlow.
            2 -> ResultWrapper(GetDonations(session, ctId, donationId))
            else -> ResultWrapper(DeleteUpdateFlow(session, ctId, donationId))
        }.collect(UpdatesCollector(viewModel))
    }
}
