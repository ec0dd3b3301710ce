/*
 * A no-op composable lambda for places that need content but render nothing.
 */
package share.actions

import androidx.compose.runtime.Composable

val EmptyComposableContent: @Composable () -> Unit = {}
