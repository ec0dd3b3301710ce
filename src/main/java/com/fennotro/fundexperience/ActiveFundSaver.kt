package com.fennotro.fundexperience

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundStatus
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Flow mapper class which takes fund url from [resource] and saves the fund as the active fund
 * @param resource your [Resource] with success data as String
 * @return [Flow] with [Resource] of success or error
 */
class ActiveFundSaver(
    private val useCase: LaunchFundraiserUseCase,
    private val fund: FundModel,
    private val fundUrl: String,
    private val descriptionStatus: LaunchCampaignStatus
) {
    /**
     * Any non-error resource, loading included, saves the active fund, using resource data as the
     * url, or the constructor fundUrl when data is null.
     */
    suspend operator fun invoke(
        resource: Resource<String>
    ): Flow<Resource<Any>> = if (resource is Resource.Error) {
        flowOf(Resource.Error(Errors.UnexpectedError.name))
    } else {

        // Save fund info as the active fund
        useCase.saveActiveFundUseCase(
            ActiveFundUseCaseModel(
                fundId = fund.fundId,
                title = fund.fundName,
                imageUrl = fund.campaignImageUrl,
                url = resource.data ?: fundUrl,
                currency = fund.currency,
                goalAmount = fund.goalAmount,
                status = if (descriptionStatus.isCampaignInReview) {
                    // The status follows descriptionStatus, not the launch result; false marks the
                    // fund Active.
                    FundStatus.InReview
                } else {
                    FundStatus.Active
                },
                isCharity = fund.isCharity,
                countryCode = fund.countryCode
            )
        )
    }
}
