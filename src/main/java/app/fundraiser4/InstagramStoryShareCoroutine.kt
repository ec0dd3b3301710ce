package app.fundraiser4

import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.EducationViewModel

/** Fetches the Instagram Story share link and stores it in the view model's state. */
suspend fun loadInstagramStoryLink(viewModel: EducationViewModel) {
    // Not wrapped in a try, so a failure here propagates to the caller.
    val link = viewModel.shareLinkProvider.getShareLink(
        ShareNetworkName.InstagramStory,
        viewModel.mutableUiState.value.fundraiserId,
    )
    viewModel.updateState(shareLink = link)
}
