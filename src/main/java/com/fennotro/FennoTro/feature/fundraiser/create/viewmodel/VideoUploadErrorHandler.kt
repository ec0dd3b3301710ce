/*
 * On any upload failure, marks the view model's network state with the media upload error action
 * and ignores the throwable itself.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import unnamed.error

class VideoUploadErrorHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.networkState.error("CAMPAIGN_MEDIA_UPLOAD_ERROR")
    }
}
