/*
 * Builds the trailing part of a collapsable top bar row: a close icon when a close callback is
 * given, otherwise a 64 dp spacer, then any right-side actions after it.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class CollapsableTopBarActionsRow(
    private val onCloseActionClick: (() -> Unit)?,
    private val rightContentActions: (@Composable () -> Unit)?,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        if (onCloseActionClick != null) {
            // Keyed on the callback, so the wrapper lambda is only rebuilt when a different
            // callback instance arrives.
            val action: () -> Unit = remember(onCloseActionClick) {
                { onCloseActionClick.invoke() }
            }
            NavigationCloseIcon(action)
        } else {
            // Keeps the title aligned when there is no close icon
            Spacer(Modifier.width(64.dp))
        }

        rightContentActions?.invoke()
    }
}
