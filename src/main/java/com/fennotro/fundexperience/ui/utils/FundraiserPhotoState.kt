/*
 * Closed set of fundraiser photo states, so a when over them can be exhaustive; only Error carries
 * data.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class FundraiserPhotoState() {
    object Initial : FundraiserPhotoState()
    object Loading : FundraiserPhotoState()
    object Success : FundraiserPhotoState()
    /**
     * Holds the Errors value that describes the failure.
     */
    data class Error(val errors: Errors) : FundraiserPhotoState()
}
