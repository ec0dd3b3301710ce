package com.FennoTro.FennoTro.controls

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Scroll listener that asks the delegate for the next page when the user nears the end of the
 * list. Page numbering starts at 1, so the first request asks for page 2.
 */
open class EndlessScrollManager<TPagingParam>(private val mLinearLayoutManager: LinearLayoutManager,
                                              internal var endlessScrollDelegate: EndlessScrollDelegate,
                                              var nextPageParam: TPagingParam) : RecyclerView.OnScrollListener() {

    // The total number of items in the dataset after the last load
    private var previousTotal = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 10
    internal var firstVisibleItem: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private var current_page = 1

    /**
     * Implementation of [RecyclerView.OnScrollListener] to decide when execute [EndlessScrollDelegate.onLoadMore]
     * to load more data */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            // A load counts as finished only when the item count grows. A page that adds no items
            // leaves loading true, and no more requests fire until reset is called.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Example: with first visible 20, 8 visible and threshold 10, this triggers once the total
        // is 38 or less.
        if (!loading && totalItemCount <= firstVisibleItem + visibleThreshold + visibleItemCount) {
            val enoughDeltaY = dy > 10 // Ensure the user is intentionally scrolling down, not just a small gesture.
            // firstVisibleItem == 0 lets a short list, where everything fits on screen, load more
            // without a real downward scroll.
            if ((enoughDeltaY || firstVisibleItem == 0) && endlessScrollDelegate.canLoadMore()) {
                ++current_page
                Timber.d("current_page: ${current_page}")
                // End has been reached, do something
                endlessScrollDelegate.onLoadMore(current_page)
                loading = true
            }
        }
    }

    /**
     * Updates the current loading params
     * @param previousTotal how many items have been loaded previously
     * @param loading True if we are still waiting for the last set of data to load.*/
    fun reset(previousTotal: Int, loading: Boolean) {
        // Use this after a refresh, for example with 0 and true, so the next non-empty page counts
        // as loaded.
        this.previousTotal = previousTotal
        this.loading = loading
    }

    /**
     * Updates the current loading params
     * @param previousTotal how many items have been loaded previously
     * @param currentPage which was the previous the page;
     * @param loading True if we are still waiting for the last set of data to load.*/
    fun reset(previousTotal: Int, currentPage: Int, loading: Boolean) {
        reset(previousTotal, loading)
        current_page = currentPage
    }

    /**
     * Tries to load the next page*/
     fun loadNextPage() {
        // Skips the threshold and loading checks: only canLoadMore gates this request.
        if (endlessScrollDelegate.canLoadMore()) {
            ++current_page
            Timber.d("current_page: ${current_page}")
            // End has been reached, do something
            endlessScrollDelegate.onLoadMore(current_page)
            loading = true
        }
    }

    /**
     * Set a new current page
     * @param newPage which is the next page;
     * */
    fun updatePage(newPage: Int) {
        current_page = newPage
    }

    /**
     * EndlessScroll delegate. Composed of a function expressing a boolean which is executed to ensure
     * that more data should be loaded and the function which execute the job of load more data.*/
    interface EndlessScrollDelegate {
        fun canLoadMore(): Boolean
        fun onLoadMore(current_page: Int)
    }

    companion object {
        var TOTAL_EMPTY_VALUE = 0
    }
}
