/*
 * Success callback that reloads the view model's fund, runs an optional extra action with the
 * response, then reports success with an optional status.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.response.GFMApiResponse
import unnamed.success

internal class UpdateSuccessHandler(
    private val viewModel: FundraiserCreateFlowViewModel,
    private val onSuccess: ((GFMApiResponse) -> Unit)?,
    private val successStatus: String?
) : (GFMApiResponse) -> Unit {

    override fun invoke(response: GFMApiResponse) {
        viewModel.reloadModel(viewModel.fundModel)
        onSuccess?.invoke(response)
        viewModel.networkState.success(successStatus)
    }
}
