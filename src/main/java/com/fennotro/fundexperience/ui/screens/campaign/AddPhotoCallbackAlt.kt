/*
 * Adds a picked photo Uri to the view model, then resets the view model's photo state.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel

class AddPhotoCallbackAlt(
    val viewModel: FundraiserCreateStoryViewModel, val indexToInsertImage: MutableIntState
) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        // The index is read when the callback runs, not when it is built, so later changes to the
        // state apply.
        viewModel.addPhoto(it, indexToInsertImage.intValue)
        viewModel.resetPhotoState()
    }
}
