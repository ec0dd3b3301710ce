/*
 * Binds one setting type to its observable selection and select callback.
 */
package com.fennotro.manage.ui.utils

import androidx.compose.runtime.MutableState

data class EditSettingsItem(
    val isSelected: MutableState<Boolean>,
    val type: EditSettingType,
    val onSelect: () -> Unit
)
