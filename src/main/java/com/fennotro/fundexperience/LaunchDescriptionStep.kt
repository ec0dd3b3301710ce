/*
 * Second launch stage: it takes the fundraiser URL, submits the fund's description for checking,
 * and hands each check result to LaunchPhotoStep.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

internal class LaunchDescriptionStep(
    private val useCase: LaunchFundraiserUseCase,
    private val fund: FundModel,
    private val token: String,
    private val mfaToken: String,
    private val launchCampaignStatus: Ref.ObjectRef<LaunchCampaignStatus>
) : suspend (String?) -> Flow<Resource<*>> {
    override suspend fun invoke(fundUrl: String?): Flow<Resource<*>> {
        // A null or empty URL makes no request and yields a single error item, which
        // LaunchResultCollector reports as UnexpectedError.
        if (fundUrl.isNullOrEmpty()) {
            return flowOf(Resource.Error(Errors.UnexpectedError.name))
        }
        val request = FundraiserCheckDescriptionRequest(fund.fundDescription)
        // LaunchPhotoStep takes a LaunchCampaignStatus?, so each item this check emits is a
        // status, possibly null, for the photo stage.
        return useCase.checkDescriptionFundraiser(request, token, mfaToken, fundUrl).flatMapConcat(
            LaunchPhotoStep(fund, launchCampaignStatus, useCase, token, mfaToken)
        )
    }
}
