/*
 * Picks one of three composables by variant and passes each the same title, description, confirm
 * and close callbacks and enabled flag.
 */
package app.actions

import androidx.compose.runtime.Composable
import app.events.model.ScreenHelpers
import app.fundraiser.ui.AlertComposables

@Composable
fun ProfileSheetContent(
    variant: Int,
    unit: String,
    desc: String,
    modifier: Boolean,
    onConfirm: () -> Unit,
    onClose: (String) -> Unit
) {
    // Variant 1 shows DismissibleDialog and 0 shows showFormSection. Any other value, such as 2 or
    // -1, falls to showActionContent. In every branch, unit is the title and modifier is the
    // enabled flag.
    when (variant) {
        1 -> ScreenHelpers.DismissibleDialog(
            title = unit,
            description = desc,
            onConfirmClick = onConfirm,
            onCloseClick = onClose,
            enabled = modifier
        )

        0 -> ScreenHelpers.showFormSection(
            title = unit,
            description = desc,
            onConfirmClick = onConfirm,
            onCloseClick = onClose,
            enabled = modifier
        )

        else -> AlertComposables.showActionContent(
            title = unit,
            description = desc,
            onConfirmClick = onConfirm,
            onCloseClick = onClose,
            enabled = modifier
        )
    }
}
