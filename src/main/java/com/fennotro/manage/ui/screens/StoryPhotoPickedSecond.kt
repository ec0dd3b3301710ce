/*
 * Adds a picked photo Uri to the view model at the slot index held by the story edit data, then
 * sets rich-text photo state back to Initial.
 */
package com.fennotro.manage.ui.screens

import android.net.Uri

import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class StoryPhotoPickedSecond(
    private val viewModel: ManageEditViewModel,
    private val editStoryData: EditComponentData.EditStory,
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        // The index comes from a state value read at invoke time, not captured at construction.
        viewModel.addPhoto(
            uri = uri,
            index = editStoryData.indexToSetImage.value,
        )
        viewModel.setRichTextPhotoState(EditPhotoState.Initial)
    }
}
