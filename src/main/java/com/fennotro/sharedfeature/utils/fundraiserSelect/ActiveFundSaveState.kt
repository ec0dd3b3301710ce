/*
 * Tracks saving the active fund: idle, in progress, done, or failed carrying its Errors.
 */
package com.fennotro.sharedfeature.utils.fundraiserSelect

import com.fennotro.common.Errors

sealed class ActiveFundSaveState {
    object Initial : ActiveFundSaveState()
    object Loading : ActiveFundSaveState()
    object Completed : ActiveFundSaveState()
    data class Error(val errors: Errors) : ActiveFundSaveState()
}
