/*
 * Reports on each call whether the top app bar content offset has passed a fixed threshold.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.TopAppBarScrollBehavior

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private class ScrolledPastThreshold(
    private val scrollBehavior: TopAppBarScrollBehavior,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The comparison is strict: an offset of -12 gives true, exactly -10 gives false.
        return scrollBehavior.state.contentOffset < -10f
    }
}
