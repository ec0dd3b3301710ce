/*
 * Saves the fundraiser as the user's active fund after launch, or passes an error on. An error
 * resource becomes a one-item error flow. Any other resource supplies the launched URL, falling
 * back to originalUrl when its data is null. The URL, the model fields and the review state go to
 * the active-fund use case, and its result is returned as the flow.
 */
package fundraiser

import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundStatus
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun activeFundResultFlow(
    resource: Resource<*>,
    repository: FundraiserManager,
    fundModel: FundModel,
    originalUrl: String,
    currentStatus: LaunchCampaignStatus
): Flow<*> = when (resource) {
    is Resource.Error -> flowOf(Resource.Error<String>("UnexpectedError"))
    else -> {
        val url = resource.data as String? ?: originalUrl
        repository.activeFundUseCase.saveActiveFund(
            ActiveFundUseCaseModel(
                fundId = fundModel.fundId,
                fundTitle = fundModel.fundName,
                image = fundModel.campaignImageUrl,
                url = url,
                isoCurrencySymbol = fundModel.currency,
                goalAmount = fundModel.goalAmount,
                status = if (currentStatus.isCampaignInReview) {
                    FundStatus.InReview
                } else {
                    FundStatus.Active
                },
                isCharity = fundModel.isCharity,
                countryCode = fundModel.countryCode,
            )
        )
    }
}
