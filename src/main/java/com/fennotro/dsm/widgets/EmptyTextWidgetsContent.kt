/*
 * Declares a composable with an empty body, so calling it emits no UI.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.Composable

@Composable
internal fun EmptyTextWidgetsContent() {

}
