/*
 * Reads the description and photo paths from the form state and parses each path into a Uri. It
 * then fetches the fund URL from the view model and collects the PostUpdateParams results into a
 * view-model collector, suspending until collection finishes.
 */
package app.updates2

import android.net.Uri
import collectors.ViewModelResultCollector
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import post.edit.UpdateFormState
import postflows.PostUpdateParams
import results.ResultWrapper

class PostUpdateAction(private val viewModel: PostUpdateViewModel) {
    suspend operator fun invoke() {
        val request = viewModel.repositoryBridge
        val text = (viewModel.state.value as UpdateFormState).description
        val photos = (viewModel.state.value as UpdateFormState).photos
        // The initial capacity is the photo count when photos is a Collection, otherwise 10.
        val uris = ArrayList<Uri>(if (photos is Collection<*>) photos.size else 10)
        for (path in photos) {
            uris.add(Uri.parse(path))
        }
        val fundUrl = viewModel.fetchFundUrl()
        // The second argument selects which result handling the collector runs.
        ResultWrapper(PostUpdateParams(uris, request, fundUrl, text))
            .collect(ViewModelResultCollector(viewModel, 27))
    }
}
