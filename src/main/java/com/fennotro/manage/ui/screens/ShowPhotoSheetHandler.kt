/*
 * Opens the photo bottom sheet by setting its shared visibility flag to true.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowPhotoSheetHandler(
    private val showPhotoBottomSheet: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showPhotoBottomSheet.value = true
    }
}
