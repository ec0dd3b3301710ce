package app.education

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager back to its first page.
internal class DelayedRefreshLambda(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation to page 0 finishes, or is cancelled along with its
        // coroutine.
        pagerState.animateScrollToPage(0)
    }
}
