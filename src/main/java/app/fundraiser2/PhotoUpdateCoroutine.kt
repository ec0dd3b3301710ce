package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that builds a draft from the current photo state
 * (read from the viewModel's mutableUiState) and collects the flow
 * returned by fundRepository.draftCampaignFlow.
 */
internal class PhotoUpdateCoroutine(
    private val viewModel: FundraiserPhotoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The UI state is read once, when the coroutine starts. Photo changes made after launch
        // are not in this draft.
        val state = viewModel.mutableUiState.value
        val entity = DraftCampaignEntity().apply {
            this.campaignImageUrl = state.photoUrl
            this.mediaId = state.mediaId
            // A null media type leaves mediaType null instead of failing.
            this.mediaType = state.mediaType?.value
            this.cdnPic = state.cdn
        }
        viewModel.fundRepository.draftCampaignFlow(entity).collect(ComposeCompositorBase.collector)
    }
}
