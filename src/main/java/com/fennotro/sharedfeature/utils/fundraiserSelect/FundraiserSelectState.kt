/*
 * Tracks a fundraiser selection: idle, in progress, done, or failed with Errors, in the same shape
 * as ActiveFundSaveState.
 */
package com.fennotro.sharedfeature.utils.fundraiserSelect

import com.fennotro.common.Errors

sealed class FundraiserSelectState {
    object Initial : FundraiserSelectState()
    object Loading : FundraiserSelectState()
    object Completed : FundraiserSelectState()
    data class Error(val errors: Errors) : FundraiserSelectState()
}
