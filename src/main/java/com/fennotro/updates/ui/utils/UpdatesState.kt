/*
 * Sealed update states: six singletons that carry no data, plus Error, which carries an Errors
 * value, so a when can cover every case without an else branch.
 */
package com.fennotro.updates.ui.utils

import com.fennotro.common.Errors

sealed class UpdatesState {
    object Initial : UpdatesState()
    object Loading : UpdatesState()
    object Complete : UpdatesState()
    object NoActiveCampaigns : UpdatesState()
    object NoUpdates : UpdatesState()
    object UpdateDeleted : UpdatesState()
    data class Error(val errors: Errors) : UpdatesState()
}
