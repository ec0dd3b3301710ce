/*
 * Close callback for the YouTube sheet that resets the view model's photo state, then hides the
 * sheet through the shared visibility flag.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.runtime.MutableState

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class YoutubeRefreshAction(
    private val viewModel: ManageEditViewModel,
    private val showYouTubeBottomSheet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        viewModel.refreshPhotoState()
        showYouTubeBottomSheet.value = false
    }
}
