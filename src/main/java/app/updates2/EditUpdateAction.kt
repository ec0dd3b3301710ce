/*
 * Reads the edit form's description and photo paths from the view model state, parses each path
 * into a Uri and looks up the active fund's URL. It then runs an upload flow with the update id
 * and hands its results to a view-model collector, suspending until collection ends.
 */
package app.updates2

import android.net.Uri
import collectors.ViewModelResultCollector
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import post.edit.UpdateFormState
import results.ResultWrapper
import app.updates.UploadPhotosFlow

class EditUpdateAction(private val viewModel: EditUpdateViewModel) {
    suspend operator fun invoke() {
        val request = viewModel.updateEditor
        // If the state is not an UpdateFormState, this cast throws ClassCastException.
        val text = (viewModel.state.value as UpdateFormState).description
        val photos = (viewModel.state.value as UpdateFormState).photos
        // The list is presized to the photo count when photos is a Collection, otherwise to 10.
        val uris = ArrayList<Uri>(if (photos is Collection<*>) photos.size else 10)
        for (path in photos) {
            uris.add(Uri.parse(path))
        }
        val updateId = viewModel.updateId
        // With no active fund or a null fundUrl, an empty string is passed on.
        val fundUrl = (viewModel.fundRepository.getActiveFund()
            .firstOrNull() as ActiveFundUseCaseModel?)
            ?.fundUrl ?: ""
        // The second argument selects which result handling the collector runs.
        ResultWrapper(UploadPhotosFlow(uris, request, fundUrl, updateId, text))
            .collect(ViewModelResultCollector(viewModel, 26))
    }
}
