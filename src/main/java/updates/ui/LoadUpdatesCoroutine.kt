/*
 * Feeds snapshots of a lazy list's state to an updates collector tied to the view model, written
 * as a suspend block of a coroutine scope.
 */
package updates.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.collectors.UpdatesListCollector
import app.lists.ListStateSnapshot
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import kotlinx.coroutines.CoroutineScope

class LoadUpdatesCoroutine(
    private val listState: LazyListState,
    private val viewModel: UpdatesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect only returns when the surrounding coroutine is cancelled, since snapshotFlow
        // keeps emitting as the state read in its block changes.
        snapshotFlow(ListStateSnapshot(this.listState, 3))
            .collect(UpdatesListCollector(18, this.viewModel, this.listState))
    }
}
