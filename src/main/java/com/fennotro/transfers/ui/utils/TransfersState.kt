/*
 * Transfer progress states: initial, loading, complete, or failed carrying errors.
 */
package com.fennotro.transfers.ui.utils

import com.fennotro.common.Errors

sealed class TransfersState {
    object Initial : TransfersState()
    object Loading : TransfersState()
    object Complete : TransfersState()
    data class Error(val errors: Errors) : TransfersState()
}
