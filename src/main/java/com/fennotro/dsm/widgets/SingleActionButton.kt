/*
 * Renders a text button that shows SingleActionButtonLabel and runs the given action on click.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun SingleActionButton(
    onActionPress: () -> Unit,
    actionLabel: String,
) {
    // The wrapper lambda is remembered per onActionPress, so it is rebuilt only when a different
    // action instance is passed in.
    TextButton(onClick = remember(onActionPress) { { onActionPress() } }) {
        SingleActionButtonLabel(actionLabel)
    }
}
