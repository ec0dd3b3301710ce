/*
 * Switches the view model to the chosen screen. Errors are cleared first, then the screen is set,
 * and then the edit data is rebuilt.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class ScreenSelectHandler(
    private val viewModel: ManageEditViewModel
): (Int) -> Unit {

    override fun invoke(selected: Int) {
        viewModel.resetErrors()
        viewModel.selectedScreen.value = selected
        viewModel.setEditComponentData()
    }
}
