/*
 * Success callback that ignores the response body and marks the network state successful with the
 * CAMPAIGN_FINISHED_WITH_TEAM_CREATED status.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.response.GFMApiResponse
import unnamed.success

internal class TeamCreatedSuccessHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (GFMApiResponse) -> Unit {

    override fun invoke(response: GFMApiResponse) {
        viewModel.networkState.success("CAMPAIGN_FINISHED_WITH_TEAM_CREATED")
    }
}
