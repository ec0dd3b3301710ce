/*
 * Flips the view model's details flag on each call, so two calls restore the starting value.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class DetailsToggleHandler(
    private val viewModel: ManageEditViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.detailsSelected.value = !viewModel.detailsSelected.value

    }
}
