/*
 * Hands a wrapped upload response to the view model's error check, together with the media upload
 * error action and a success handler that marks the upload as successful.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.response.GFMApiResponse

class VideoUploadResponseHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (WrappedGFMAPIResponse<GFMApiResponse>) -> Unit {

    override fun invoke(wrappedResponse: WrappedGFMAPIResponse<GFMApiResponse>) {
        viewModel.checkForError(
            wrappedResponse, "CAMPAIGN_MEDIA_UPLOAD_ERROR",
            VideoUploadSuccessHandler(viewModel)
        )
    }
}
