/*
 * Drives a Material 3 sheet from a boolean flag: true shows the sheet and false hides it.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Show and hide both suspend, so this must be called from a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun manageBottomSheetEffect(mutableState: MutableState<Boolean>, sheetState: SheetState) {
    if (mutableState.value) {
        sheetState.show()
    } else {
        sheetState.hide()
    }
}
