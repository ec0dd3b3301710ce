/*
 * Handles a finished photo capture: it stores the held file's URI on the view model, refreshes
 * photo state and hides the photo sheet.
 */
package com.fennotro.manage.ui.screens

import android.net.Uri

import androidx.compose.runtime.MutableState

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

import java.io.File

internal class PhotoFileSelectedHandler(
    private val viewModel: ManageEditViewModel,
    private val file: File?,
    private val showPhotoBottomSheet: MutableState<Boolean>
) : (Uri) -> Unit {

    override fun invoke(it: Uri) {
        // The URI is built from the held file, not from the argument. If there is no file, null is
        // stored.
        viewModel.setImageUri(file?.let { Uri.fromFile(it) })
        viewModel.refreshPhotoState()
        showPhotoBottomSheet.value = false
    }
}
