/*
 * Holds a single composable lambda that draws nothing, for any content slot that needs a no-op.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FundraiserPhotoScreenKt` {
    // Empty composable content
    internal var lambda_1: @Composable () -> Unit = {}
}
