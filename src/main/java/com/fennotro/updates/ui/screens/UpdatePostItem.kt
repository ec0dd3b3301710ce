/*
 * Renders the update post at a given index in a lazy list, passing the view model's bottom-sheet
 * state to the post. Its callbacks write to view-model state: full screen stores the media id as a
 * string and raises the web-view flag, while the more icon selects the post.
 */
package com.fennotro.updates.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fennotro.updates.ui.viewModels.UpdatesScreenData
import com.fennotro.updates.ui.viewModels.UpdatesViewModel

class UpdatePostItem(
    private val items: List<Any>,
    private val viewModel: UpdatesViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the entry at this index is not UpdatesScreenData.
        val updateItem = items[index] as UpdatesScreenData
        UpdatePosts(
            item = updateItem,
            sheetState = viewModel.showBottomSheet,
            fullScreen = {
                viewModel.youtubeUrl.value = "${updateItem.mediaId}"
                viewModel.callWebView.value = true
            },
            handleMoreIcon = {
                viewModel.selectedPost.value = updateItem
            },
        )
    }
    
}
