/*
 * Handles a picked image: it stores its URI on the view model, refreshes photo state and then
 * hides the photo sheet.
 */
package com.fennotro.manage.ui.screens

import android.net.Uri

import androidx.compose.runtime.MutableState

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class PhotoPickedHandler(
    private val viewModel: ManageEditViewModel,
    private val showPhotoBottomSheet: MutableState<Boolean>
) : (Uri) -> Unit {

    override fun invoke(it: Uri) {
        // Unlike the file-based handler, this one uses the received URI directly.
        viewModel.setImageUri(it)
        viewModel.refreshPhotoState()
        showPhotoBottomSheet.value = false
    }

}
