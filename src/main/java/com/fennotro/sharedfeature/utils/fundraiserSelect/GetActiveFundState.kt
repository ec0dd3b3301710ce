/*
 * Tracks loading the active fund; unlike the save and select states, Completed carries a result.
 */
package com.fennotro.sharedfeature.utils.fundraiserSelect

import com.fennotro.common.Errors
import com.fennotro.data.model.ActiveFundUseCaseModel

sealed class GetActiveFundState {
    object Initial : GetActiveFundState()
    object Loading : GetActiveFundState()
    /**
     * The model is nullable, so a completed load may still hold no active fund.
     */
    data class Completed(val activeFundUseCaseModel: ActiveFundUseCaseModel?) : GetActiveFundState()
    data class Error(val errors: Errors) : GetActiveFundState()
}
