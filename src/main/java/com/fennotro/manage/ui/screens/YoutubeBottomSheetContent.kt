/*
 * Supplies the body of the YouTube link bottom sheet as a composable extension on ColumnScope, so
 * it must be called inside a column. It wires the shared link text and sheet visibility state into
 * submit and close callbacks built around the same view model. Closing goes through
 * YoutubeRefreshAction, which resets photo state and hides the sheet.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.fennotro.dsm.widgets.YoutubeLinkBottomSheetContent
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class YoutubeBottomSheetContent(
    private val youtubePath: MutableState<String>,
    private val viewModel: ManageEditViewModel,
    private val showYouTubeBottomSheet: MutableState<Boolean>,
) {

    @Composable
    fun ColumnScope.Content() {
        // The MutableState is passed on unchanged, so the widget and this class's creator share
        // the same link text.
        YoutubeLinkBottomSheetContent(
            youtubeVideoPath = youtubePath,
            onSubmit = YoutubeLinkSubmitAction(
                viewModel = viewModel,
                showYouTubeBottomSheet = showYouTubeBottomSheet,
            ),
            onClose = YoutubeRefreshAction(
                viewModel = viewModel,
                showYouTubeBottomSheet = showYouTubeBottomSheet,
            ),
        )
    }
}
