/*
 * Marks the view model's network state with the media upload success action without reading the
 * response.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.response.GFMApiResponse
import unnamed.success

class VideoUploadSuccessHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (GFMApiResponse) -> Unit {

    override fun invoke(response: GFMApiResponse) {
        viewModel.networkState.success("CAMPAIGN_MEDIA_UPLOAD_SUCCESS")
    }
}
