/*
 * Turns a draft campaign resource into the shared account model reference and the draft flag in
 * the UI state. It handles three cases: non-success, success without data, and success with data.
 * The last builds a new model from campaign fields plus profile fields carried over from
 * accountRef.
 */
package app.account.coroutines

import app.entity.DraftCampaignEntity
import com.fennotro.common.Resource
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.model.media.MediaType
import kotlinx.coroutines.flow.update

/**
 * Builds the account model from a loaded draft campaign and updates the UI state.
 * A failed or pending resource keeps the current account model.
 */
suspend fun AccountUseCaseEmitter.updateAccountState(resource: Resource<DraftCampaignEntity>?) {

    // A null resource also lands here, since null is not a Resource.Success.
    if (resource !is Resource.Success) {
        accountEntityRef.element = accountRef
    } else {
        val responseData: DraftCampaignEntity? = resource.data
        // Success with no data only clears the draft flag, and accountEntityRef keeps whatever it
        // held before.
        if (responseData == null) {
            viewModel.uiState.update {
                it.copy(
                    currentFundIsDraft = false,
                )
            }
        } else {
            val userId = viewModel.dataStoreManager.getUserId()
            val fullName = accountRef?.fullName
            val profileUrl = accountRef?.profileUrl
            // Example: a mediaType equal to MediaType.Unknown.value picks cdnPic, otherwise
            // campaignImageUrl. A null choice becomes an empty string rather than falling back to
            // the other field.
            val fullImage = if (responseData.mediaType != MediaType.Unknown.value) responseData.campaignImageUrl.orEmpty() else responseData.cdnPic.orEmpty()
            val fullTitle = responseData.fundName ?: "Untitled"
            val fundraisingSinceDate = accountRef?.fundraisingSinceDate
            val fullLocation = responseData.url
            val currency = -2L
            val isDraft = true
            accountEntityRef.element = AccountUseCaseModel(
                userId,
                fullName,
                profileUrl,
                fullImage,
                fullTitle,
                fundraisingSinceDate,
                isDraft,
                fullLocation,
                currency,
                true,
            )

            viewModel.uiState.update {
                it.copy(
                    currentFundIsDraft = true,
                )
            }
        }
    }
}
