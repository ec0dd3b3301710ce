/*
 * Turns a fund response into a draft-save flow: a null response yields a flow of one null,
 * otherwise the id, url and launched flag (false when absent) go to saveDraftCampaign.
 */
package com.fennotro.fundexperience

import com.fennotro.network.model.FundModelResponse
import kotlinx.coroutines.flow.flowOf

class FundResponseFlowMapper(
    private val useCase: LaunchFundraiserUseCase
) {
    suspend operator fun invoke(it: FundModelResponse?) =
        if (it == null) {
            flowOf(null)
        } else {
            useCase.saveDraftCampaign(
                id = it.fundId,
                isCampaignInReview = it.isLaunched ?: false,
                url = it.url
            )
        }
}
