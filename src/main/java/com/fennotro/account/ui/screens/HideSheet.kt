/*
 * Suspends the calling coroutine while the given Material 3 sheet animates to hidden.
 */
package com.fennotro.account.ui.screens

import androidx.compose.material3.SheetState

/**
 * Hides the sheet.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(sheetState: SheetState) {
    // The hide animation can be interrupted by cancelling the calling coroutine.
    sheetState.hide()
}
