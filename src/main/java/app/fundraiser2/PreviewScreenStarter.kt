/*
 * Coroutine body that drives the preview screen: it sets the preview state to loading, then chains
 * the saved results, profile photo and settings flows with flatMapLatest. Between stages it stores
 * the draft in imageState and the photo url in bodyState, and the final values reach a
 * StateCollector. With flatMapLatest, each new upstream value cancels the inner flow started for
 * the previous one.
 */
package app.fundraiser2

import accessmanagement.util.StateCollector
import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import com.fennotro.network.model.ProfilePhotoModel
import fund.creation.state.PreviewStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal class PreviewScreenStarter(
    private val viewModel: FundraiserPreviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.previewState.value = PreviewStatus.loading
        val wrapper = flow<DraftCampaignEntity?> {
            viewModel.repository.loadResults().collect(ResourceDataCollector(this))
        }
        val filtered = NameFlowSource(wrapper, viewModel, 0)
        val step1 = filtered.flatMapLatest { draft ->
            if (draft != null) {
                viewModel.imageState.value = draft
            }
            viewModel.fundraiserRepository.profilePhotoFlow()
        }
        val step2 = step1.flatMapLatest { resource ->
            val photo = resource.data as ProfilePhotoModel?
            val url = photo?.url ?: ""
            // A missing photo or url is stored as an empty string, not null.
            viewModel.bodyState.value = url
            viewModel.settingsRepository.loadSettings()
        }
        val step3 = NameFlowSource(step2, viewModel, 1).flatMapLatest(AccountNameCollector(viewModel))
        step3.collect(StateCollector(viewModel, 16))
    }
}
