/*
 * Turns on the category flag, sets the view model's selected screen to 4, and then navigates to
 * the category selection screen.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.runtime.MutableState

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class CategorySelectHandler(
    private val setCategory: MutableState<Boolean>,
    private val viewModel: ManageEditViewModel,
    private val navigateToCategorySelectionScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        setCategory.value = true
        viewModel.selectedScreen.value = 4
        // Navigation runs last, after both state writes.
        navigateToCategorySelectionScreen()
    }
}
