/*
 * Renders one of two modal sheets chosen by caseIndex: case 0 shows the payment sheet and any
 * other value shows the manage-edit sheet. Both branches clear loadingState while composing.
 */
package app.createflow

import U3.ComposeContextHelper
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.countrycode.ui.PaymentScreen
import u6.ManageEditComposables

/**
 * Route content for modal sheets.
 *
 * @param loadingState Loading state that is cleared when a sheet is shown
 */
class SheetNavGraph(
    private val loadingState: MutableState<Boolean>,
    private val onAction: (Any?, Any?) -> Unit,
    private val caseIndex: Int,
) {
    /**
     * Renders sheet screens.
     */
    @Composable
    fun renderSheet(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (caseIndex) {
            0 -> {
                loadingState.value = false
                // Given NoOpAction, this handler's dismiss callback does nothing; onAction is
                // reached only through the callback passed to the sheet.
                ComposeContextHelper.BackPressHandler(
                    onDismiss = NoOpAction,
                )
                // Remembered per onAction, the callback calls onAction with two nulls and keeps
                // its identity across recompositions.
                val onDismiss = remember(onAction) { { onAction(null, null) } }
                PaymentScreen(onDismiss)
            }

            else -> {
                loadingState.value = false
                ComposeContextHelper.BackPressHandler(
                    onDismiss = NoOpAction,
                )

                val onDismiss = remember(onAction) { { onAction(null, null) } }
                ManageEditComposables.ManageEditScreen(onDismiss)
            }
        }
    }
}
