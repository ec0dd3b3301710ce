/*
 * States of a settings save: initial, loading, complete, an invalid attempt, or an Error holding
 * Errors.
 */
package com.fennotro.manage.ui.utils

import com.fennotro.common.Errors

sealed class EditSettingsState {
    object Initial: EditSettingsState()

    object Loading: EditSettingsState()

    object Complete: EditSettingsState()

    object InvalidAttempt: EditSettingsState()

    data class Error(val errors: Errors): EditSettingsState()
}
