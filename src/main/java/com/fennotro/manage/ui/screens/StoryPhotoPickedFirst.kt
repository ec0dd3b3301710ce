/*
 * Handles a picked photo Uri while editing a story by adding it to the view model at the story's
 * target slot, then resetting rich-text photo state to Initial.
 */
package com.fennotro.manage.ui.screens

import android.net.Uri

import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class StoryPhotoPickedFirst(
    private val viewModel: ManageEditViewModel,
    private val editStoryData: EditComponentData.EditStory,
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        // The slot index is read when the callback runs, so it uses the latest slot stored in the
        // story data.
        viewModel.addPhoto(
            uri = uri,
            index = editStoryData.indexToSetImage.value,
        )
        viewModel.setRichTextPhotoState(EditPhotoState.Initial)
    }
}
