// Stand-in for AndroidX paging-compose: presents a Flow<PagingData> to Compose through paging-common's PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Lacks the peek, refresh and itemSnapshotList members of paging-compose's LazyPagingItems.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot()
        }
    }

    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())

    var loadState: CombinedLoadStates by mutableStateOf(
        LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)).let {
            CombinedLoadStates(it.refresh, it.prepend, it.append, it)
        }
    )
        private set

    val itemCount: Int get() = items.size

    /** Reading an item also tells the pager which index is in view, so it loads the next page in time. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** Retries the load that failed (refresh, prepend or append). */
    fun retry() = presenter.retry()

    internal suspend fun collect() = coroutineScope {
        launch { presenter.loadStateFlow.filterNotNull().collect { loadState = it } }
        launch { presenter.onPagesUpdatedFlow.collect { items = presenter.snapshot() } }
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

/**
 * Takes no coroutine context argument, unlike the paging-compose version, so collection always
 * runs in the LaunchedEffect's scope.
 */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collect() }
    return items
}
