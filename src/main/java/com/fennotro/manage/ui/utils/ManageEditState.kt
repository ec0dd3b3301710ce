/*
 * States for the fund edit screen: idle, loading, saving, a failure that carries Errors, and
 * several separate completion or outcome signals.
 */
package com.fennotro.manage.ui.utils

import com.fennotro.common.Errors

internal sealed class ManageEditState {
    object Initial : ManageEditState()
    object Loading : ManageEditState()
    object SavingFund : ManageEditState()
    /**
     * This is the only state that carries data, the Errors that describes the failure.
     */
    data class Error(val error: Errors) : ManageEditState()
    object Completed : ManageEditState()           // general manage state
    object GetManageEditDataCompleted : ManageEditState()           // specific to get fund data
    object FundUpdated : ManageEditState()
    object EmptyFundUrl : ManageEditState()
    object CompletedActiveFundInfo : ManageEditState()
    object CheckFundDescriptionCompleted : ManageEditState()
    object InvalidAttempt : ManageEditState()
}
