/*
 * Reacts to repository results for the fundraiser photo screen in one of two modes fixed at
 * construction. Mode 0 expects a String URL and only adjusts loading, error and fundUrl on the
 * current PhotoState. Any other mode expects a draft campaign: it sets the preview Uri, stores the
 * converted fund model on the view model, rebuilds PhotoState from it, calls createFund and logs
 * an analytics event.
 */
package app.fundraiser2

import android.net.Uri
import app.analytics2.AnalyticsLogger
import app.analytics3.EventCategory
import app.entity.DraftCampaignEntity
import com.fennotro.common.Resource
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.model.media.MediaType
import com.fennotro.network.model.toFundModel
import fund.creation.state.PhotoState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FundraiserPhotoCollector(
    private val viewModel: FundraiserPhotoViewModel,
    private val mode: Int
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        handleState(value)
    }

    private suspend fun handleState(resource: Resource<Any>) {
        // Mode 0 receives a String result; any other mode loads the draft campaign.
        if (mode != 0) {
            when (resource) {
                is Resource.Error -> {
                    // An error here replaces the whole PhotoState instead of copying it, so
                    // earlier fields such as fundUrl are dropped.
                    viewModel.mutablePreviewUri.value = Uri.EMPTY
                    viewModel.mutableUiState.value = PhotoState(isError = true)
                }
                is Resource.Loading -> {
                    viewModel.mutableUiState.update { it.copy(isLoading = true) }
                }
                is Resource.Success -> {
                    // Data must be a DraftCampaignEntity or null; a null draft gives Uri.EMPTY as
                    // preview, a null fund model, an empty preview image and a hidden add-photo
                    // button, and skips createFund, yet the event is still logged.
                    val draft = resource.data as DraftCampaignEntity?
                    val imageUri = draft?.campaignImageUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
                    viewModel.mutablePreviewUri.value = imageUri

                    val fundModel = draft?.toFundModel()
                    viewModel.fundModel = fundModel

                    val url = fundModel?.url

                    // Unknown media types show the CDN picture, others the campaign image.
                    val imageUrl = if (fundModel != null && fundModel.mediaType == MediaType.Unknown.value) {
                        fundModel.cdnPic
                    } else {
                        fundModel?.campaignImageUrl ?: ""
                    }

                    val mediaId = fundModel?.mediaId
                    val mediaType = MediaType.fromInt(fundModel?.mediaType ?: MediaType.Unknown.value)
                    // isNullOrEmpty is true for a null model, so showActions is true only when a
                    // campaign image URL is present.
                    val showActions = !fundModel?.campaignImageUrl.isNullOrEmpty()

                    viewModel.mutableUiState.value = PhotoState(
                        fundUrl = url,
                        fundPreviewImage = imageUrl,
                        mediaId = mediaId,
                        previewType = mediaType,
                        isAddPhotoBtnVisible = showActions,
                    )

                    fundModel?.let { viewModel.createFund(it) }

                    AnalyticsLogger.logEvent("Create Media Viewed", true, eventCategory = EventCategory.UserContent)
                }
            }
            return
        }
        when (resource) {
            is Resource.Error -> {
                viewModel.mutableUiState.update { it.copy(isLoading = false, showError = true) }
            }
            is Resource.Loading -> {
                viewModel.mutableUiState.update { it.copy(isLoading = true) }
            }
            is Resource.Success -> {
                viewModel.mutableUiState.update {
                    // Data must be a String or null; null stores an empty fundUrl.
                    it.copy(isLoading = false, fundUrl = resource.data as String? ?: "")
                }
            }
        }
    }
}
