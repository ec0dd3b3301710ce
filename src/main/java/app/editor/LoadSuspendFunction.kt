/*
 * Suspends in AppUiComponents.runInScope on dataSource with a ViewModelAction wrapping viewModel.
 */
package app.editor

import account.ui.sheets.AppUiComponents
import app.input.ActionBinder

suspend fun loadSuspendFunction(dataSource: ActionBinder, viewModel: DragHandler) {
    AppUiComponents.runInScope(dataSource, ViewModelAction(viewModel, null))
}
