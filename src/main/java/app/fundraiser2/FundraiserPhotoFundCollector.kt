/*
 * Handles the result of submitting a fund edit. On success it takes the first fund from the
 * returned reference, saves a draft campaign combining that fund's url with the media changes in
 * the EditFundModel, and then marks the screen successful. Loading and error emissions only toggle
 * flags on the current PhotoState.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.common.Resource
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModelReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FundraiserPhotoFundCollector(
    private val viewModel: FundraiserPhotoViewModel,
    private val editFundModel: EditFundModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        handleFund(value)
    }

    private suspend fun handleFund(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                // Data must be a FundModelReference or null; a null reference or an empty fund
                // list leaves url null, and the draft is saved anyway.
                val referenceModel = resource.data as FundModelReference?
                val fundModel = referenceModel?.fundData?.funds?.getOrNull(0)

                val draft = DraftCampaignEntity(
                    mediaType = editFundModel.changes.mediaType,
                    mediaId = editFundModel.changes.mediaId,
                    url = fundModel?.url,
                    campaignImageUrl = editFundModel.changes.campaignImageUrl,
                    cdnPic = editFundModel.changes.cdnPic
                )
                // collect suspends until the draft flow completes, so showSuccess is set only
                // afterwards.
                viewModel.fundRepository.draftCampaignFlow(draft).collect(ResourceIgnoreCollector.noOp5)

                viewModel.mutableUiState.update { it.copy(isLoading = false, showSuccess = true) }
            }
            is Resource.Loading -> {
                viewModel.mutableUiState.update { it.copy(isLoading = true) }
            }
            is Resource.Error -> {
                viewModel.mutableUiState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }
}
