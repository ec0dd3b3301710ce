/*
 * States of a delete operation: initial, loading, complete, or an Error carrying an Errors value.
 */
package com.fennotro.manage.ui.utils

import com.fennotro.common.Errors

sealed class DeleteFundraiserState {
    object Initial: DeleteFundraiserState()

    object Loading: DeleteFundraiserState()

    object Complete: DeleteFundraiserState()

    data class Error(val error: Errors): DeleteFundraiserState()
}
