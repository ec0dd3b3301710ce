/*
 * Trailing lazy-list item that shows a loading indicator while the view model reports it is
 * loading more updates, and a medium spacer in its place otherwise.
 */
package com.fennotro.updates.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.MediumSpacer
import com.fennotro.updates.ui.viewModels.UpdatesViewModel

internal class LoadingMoreItem(
    private val viewModel: UpdatesViewModel
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (viewModel.loadingMoreUpdates.value) Loading() else MediumSpacer()
    }
    
}
