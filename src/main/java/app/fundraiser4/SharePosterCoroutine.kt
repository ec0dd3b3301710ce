/*
 * Builds an Instagram Story share asset request from the view model's share repository, the link
 * provider's source name and the fundraiser id. It runs the request through a SuspendBlockFlow and
 * collects the result with a ContextFlowCollector holding the view model and context.
 */
package app.fundraiser4

import android.content.Context
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import contextcollectors.ContextFlowCollector
import flows.SuspendBlockFlow
import share.ShareAssetRequest

/** Requests the Instagram Story share asset and collects the result with the given context. */
suspend fun shareInstagramStoryPoster(viewModel: EducationViewModel, context: Context) {
    val repository = viewModel.shareRepository
    val networkName = ShareNetworkName.InstagramStory
    // The id is read once here, so a later state change does not alter this request.
    val fundraiserId = viewModel.mutableUiState.value.fundraiserId
    val source = viewModel.shareLinkProvider.sourceName(networkName)
    SuspendBlockFlow(ShareAssetRequest(repository, networkName, source, fundraiserId, null))
        .collect(ContextFlowCollector(17, viewModel, context))
}
