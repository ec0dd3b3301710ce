/*
 * Forwards a text change to the view model's listener. It takes no text argument itself.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class TextChangedHandler(
    private val viewModel: ManageEditViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onTextChangedListener()
    }
}
