/*
 * Runs one fundraiser launch: it gets a fundraiser URL, passes it through the description, photo
 * and later steps, and sends the outcome to a producer channel. Each stage is chained with
 * flatMapConcat, so a stage starts only after the one before it emits. The steps share
 * launchCampaignStatus as a mutable holder; LaunchPhotoStep writes it and LaunchResultCollector
 * reads it.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Resource
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

internal class LaunchCollectStep(
    private val fund: FundModel,
    private val useCase: LaunchFundraiserUseCase,
    private val token: String,
    private val mfaToken: String,
    private val launchCampaignStatus: Ref.ObjectRef<LaunchCampaignStatus>,
    private val scope: ProducerScope<Resource<LaunchCampaignStatus>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Reuse the fundraiser URL when the fundraiser has already been created
        val fundUrlFlow = if (fund.url != null) {
            flowOf(fund.url)
        } else {
            // With no URL yet, a new fundraiser is created, and LaunchCreateFollowUp turns that
            // result into the URL for the next stage.
            useCase.createFundraiser(CreateFundraiserRequest.fromFundModel(fund), token, mfaToken)
                .flatMapConcat(LaunchCreateFollowUp(useCase))
        }
        fundUrlFlow
            .flatMapConcat(LaunchDescriptionStep(useCase, fund, token, mfaToken, launchCampaignStatus))
            .flowOn(Dispatchers.IO)
            .collect(LaunchResultCollector(scope, useCase, launchCampaignStatus))
    }
}
