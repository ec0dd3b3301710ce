/*
 * Passes a string through the view model's getTextWithoutImages and returns that result unchanged.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class TextWithoutImagesFilter(
    private val viewModel: ManageEditViewModel
) : (String) -> String {

    override fun invoke(text: String): String = viewModel.getTextWithoutImages(text)
}
