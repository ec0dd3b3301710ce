/*
 * Models the result of requesting a presigned upload URL as a closed set of three states, so a
 * when over them can be exhaustive.
 */
package com.fennotro.account.ui.utils.editAccountProfileImage

import com.fennotro.common.Errors
import com.fennotro.network.model.PresignedUploadUrlResponse

sealed class PresignedUrlUploadState {
    object Initial : PresignedUrlUploadState()
    /**
     * The response is nullable, so a completed state may carry nothing and must be checked before
     * use.
     */
    data class Complete(val presignedUploadUrlResponse: PresignedUploadUrlResponse?) :
        PresignedUrlUploadState()

    data class Error(val errors: Errors) : PresignedUrlUploadState()
}
