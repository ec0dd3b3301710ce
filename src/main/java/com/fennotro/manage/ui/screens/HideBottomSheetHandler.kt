/*
 * Closes a bottom sheet by setting its shared visibility flag to false.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.runtime.MutableState

internal class HideBottomSheetHandler(
    private val showBottomSheet: MutableState<Boolean>
): () -> Unit {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
