/*
 * Each time the list's layout info changes, passes whether the list can still scroll forward to
 * getMoreNotifications. It suspends until the calling coroutine is cancelled.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.fennotro.account.ui.viewmodels.NotificationsViewModel

suspend fun observeMoreNotifications(lazyColumnState: LazyListState, viewModel: NotificationsViewModel) {
    snapshotFlow { lazyColumnState.layoutInfo }.collect {
        viewModel.getMoreNotifications(lazyColumnState.canScrollForward)
    }
}
