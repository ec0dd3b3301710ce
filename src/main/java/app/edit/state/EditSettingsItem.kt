/*
 * One settings entry that bundles a MutableState2, an EditSettingsType and a
 * SettingsActionHandler.
 */
package app.edit.state

import state.MutableState2
import app.manage.edit.SettingsActionHandler

data class EditSettingsItem(
    val isSelected: MutableState2,
    val type: EditSettingsType,
    val onSelect: SettingsActionHandler,
)
