/*
 * Reads the clear component's current state when invoked. EMPTY resets its status to empty, CLEAR
 * wipes the field, and any other state leaves the component unchanged.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import com.FennoTro.FennoTro.components.EditTextClearComponent

internal class ClearButtonStateAction(
    private val component: EditTextClearComponent,
) : () -> Unit {
    override fun invoke() {
        when (component.actualState) {
            EditTextClearComponent.State.EMPTY -> component.setStatusToEmpty()
            EditTextClearComponent.State.CLEAR -> component.clearField()
            else -> {
                // not necessary
            }
        }
    }
}
