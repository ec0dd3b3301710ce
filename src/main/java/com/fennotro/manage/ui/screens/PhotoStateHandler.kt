/*
 * Passes each photo state it receives straight to the view model's setState and adds no logic of
 * its own.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class PhotoStateHandler(
    private val viewModel: ManageEditViewModel,
) : (EditPhotoState) -> Unit {

    override fun invoke(it: EditPhotoState) {
        viewModel.setState(it)
    }
}
