/*
 * Suspends in AppUiComponents.runInScope on dataSource, running a DragGestureDetector built on
 * GestureDefaults.Default. Each of its start, drag and end callbacks wraps the same viewModel.
 */
package app.editor

import account.ui.sheets.AppUiComponents
import app.gestures.DragCallback
import app.gestures.DragGestureDetector
import app.gestures.DragStartCallback
import app.gestures.GestureDefaults
import app.input.ActionBinder
import app.ui.compose6.NavigationComposable

suspend fun animateSuspendFunction(dataSource: ActionBinder, viewModel: DragHandler) {
    // Two DragListener instances wrap viewModel with kinds 1 and 0. The kind-0 one is nested
    // inside a DragCallback.
    AppUiComponents.runInScope(dataSource, DragGestureDetector(
        GestureDefaults.Default, kotlin.jvm.internal.z_2(), null,
        DragStartCallback(0,
            DragStartListener(viewModel, 0)), NavigationComposable(viewModel, 7),
        DragListener(viewModel, 1), DragCallback(
            DragListener(viewModel, 0), 0), null))
}
