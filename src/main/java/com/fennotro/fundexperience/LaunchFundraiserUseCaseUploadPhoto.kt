package com.fennotro.fundexperience

import android.net.Uri
import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one outcome: either the upload result or the existing image URL unchanged.
 */
private suspend fun FlowCollector<Resource<String>>.uploadPhoto(
    draftFund: FundModel,
    lfuc: LaunchFundraiserUseCase,
) {
    val uri = Uri.parse(draftFund.campaignImageUrl)
    // Only local (non-web) images with a known scheme are uploaded; web URLs and scheme-less values are reused as-is.
    if (uri.scheme != null && uri.scheme != "https" && uri.scheme != "http") {
        // A missing fund url is passed as an empty string; results go through
        // UploadPhotoResponseCollector.
        lfuc.uploadPhotosUseCase.invoke(uri, draftFund.url ?: "").collect(
            UploadPhotoResponseCollector(
                this,
            ),
        )
    } else {
        emit(Resource.Success(draftFund.campaignImageUrl))
    }
}
