/*
 * Response callback that passes a wrapped team-creation response to the view model's error check,
 * with TeamCreatedSuccessHandler as the action for the unwrapped result.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.response.GFMApiResponse

internal class TeamCreateResponseHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (WrappedGFMAPIResponse<GFMApiResponse>) -> Unit {

    override fun invoke(response: WrappedGFMAPIResponse<GFMApiResponse>) {
        // The middle parameter keeps its default value
        viewModel.checkForError(response) { TeamCreatedSuccessHandler(viewModel)(it) }
    }
}
