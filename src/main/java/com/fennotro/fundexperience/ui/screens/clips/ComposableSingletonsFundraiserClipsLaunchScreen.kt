/*
 * Holds a shared row-scoped composable that shows the literal text Launch; unlike resource
 * strings, it is not localized.
 */
package com.fennotro.fundexperience.ui.screens.clips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsFundraiserClipsLaunchScreen {
    internal val launchLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            "Launch",
        )
    }
}
