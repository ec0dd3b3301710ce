/*
 * Takes the status returned by the description check, stores its URL and the status, uploads the
 * fund's photo, then continues with LaunchPhotoFollowUp.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

internal class LaunchPhotoStep(
    private val fund: FundModel,
    private val launchCampaignStatus: Ref.ObjectRef<LaunchCampaignStatus>,
    private val useCase: LaunchFundraiserUseCase,
    private val token: String,
    private val mfaToken: String
) : suspend (LaunchCampaignStatus?) -> Flow<Resource<*>> {
    override suspend fun invoke(response: LaunchCampaignStatus?): Flow<Resource<*>> {
        // A null status or a null fundUrl gives a single error item, and nothing is uploaded.
        val fundUrl = response?.fundUrl
            ?: return flowOf(Resource.Error(Errors.UnexpectedError.name))
        // This mutates the shared fund, so a later LaunchCollectStep given the same fund finds a
        // URL and skips creation.
        fund.url = fundUrl
        launchCampaignStatus.element = response
        return useCase.uploadPhoto(fund).flatMapConcat(
            LaunchPhotoFollowUp(fund, useCase, token, mfaToken, fundUrl, launchCampaignStatus, response)
        )
    }
}
