/*
 * Success callback that ignores the API response and only marks the view model's network state as
 * successful.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.response.GFMApiResponse
import unnamed.success

internal class RemoveMediaSuccessHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (GFMApiResponse) -> Unit {

    override fun invoke(response: GFMApiResponse) {
        viewModel.networkState.success()
    }
}
