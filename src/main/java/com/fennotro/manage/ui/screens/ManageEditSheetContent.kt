/*
 * Fills a sheet with the edit component, passing it the view model's data, its text value and its
 * save-enabled state. Text changes go to the view model's listener. Close logs an event and hides
 * the sheet through the shared flag. Save logs, validates and then saves only when validation
 * leaves no errors.
 */
package com.fennotro.manage.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.fennotro.analytics.LoggerKit
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.manage.ui.widgets.EditComponent

@Composable
internal fun ColumnScope.ManageEditSheetContent(
    viewModel: ManageEditViewModel,
    showBottomSheet: MutableState<Boolean>,
) {
    EditComponent(
        editComponentData = viewModel.editComponentData,
        textFieldValue = viewModel.textFieldValue,
        saveButtonEnabled = viewModel.isSaveButtonEnabled,
        onTextFieldValueChange = { viewModel.onTextChangedListener() },
        onClose = remember(showBottomSheet) {
            {
                // Because the lambda is remembered with showBottomSheet as the key, the same
                // instance is kept across recompositions until a different state object is passed.
                LoggerKit.log("ManageEditEditScreenClosed")
                showBottomSheet.value = false
            }
        },
        onSave = {
            LoggerKit.log("ManageEditEditScreenSaveStart")
            viewModel.validateValues()

            LoggerKit.log("ManageEditEditScreenSaveValidate")

            if(viewModel.hasErrors.value == false){
                // Save runs only when hasErrors is exactly false. The end log below is written
                // whether or not save ran.
                viewModel.save()
                LoggerKit.log("ManageEditEditScreenSaveSuccess")

            }

            LoggerKit.log("ManageEditEditScreenSaveEnd")

        })
}
