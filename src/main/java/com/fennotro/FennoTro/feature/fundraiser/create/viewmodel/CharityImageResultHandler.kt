/*
 * Reports a successful charity image upload to the view model's network state. A handler built
 * with preview set to true uses the preview action name; otherwise it uses the plain success
 * action name.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.services.api.response.GFMApiResponse
import unnamed.success

class CharityImageResultHandler(
    private val viewModel: FundraiserCreateFlowViewModel,
    private val preview: Boolean
) : (GFMApiResponse) -> Unit {
    override fun invoke(response: GFMApiResponse) {
        val action =
            if (!preview) "CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS" else "CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS"
        viewModel.networkState.success(action)
    }
}
