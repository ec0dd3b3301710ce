/*
 * Handles a submitted YouTube link: it refreshes photo state, hides the sheet and then hands the
 * link to the view model.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.runtime.MutableState

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class YouTubeLinkHandler(
    private val viewModel: ManageEditViewModel,
    private val showYouTubeBottomSheet: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(link: String) {
        viewModel.refreshPhotoState()
        showYouTubeBottomSheet.value = false
        // Only this path stores a link. The dismiss path does not.
        viewModel.setYoutubeLink(link)
    }
}
