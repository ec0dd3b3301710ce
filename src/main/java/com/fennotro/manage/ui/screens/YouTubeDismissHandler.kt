/*
 * Handles closing the YouTube sheet: it refreshes photo state and clears the sheet flag, and it
 * sets no link.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.runtime.MutableState

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class YouTubeDismissHandler(
    private val viewModel: ManageEditViewModel,
    private val showYouTubeBottomSheet: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        viewModel.refreshPhotoState()
        showYouTubeBottomSheet.value = false
    }

}
