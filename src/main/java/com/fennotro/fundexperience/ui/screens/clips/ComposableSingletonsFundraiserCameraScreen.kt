/*
 * Holds one shared, empty row-scoped composable lambda, reused wherever a button needs no visible
 * content.
 */
package com.fennotro.fundexperience.ui.screens.clips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsFundraiserCameraScreen {
    // Button content that draws nothing
    internal val emptyContent: @Composable (RowScope.() -> Unit) = {}
}
