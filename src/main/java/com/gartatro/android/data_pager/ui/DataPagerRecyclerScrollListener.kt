/*
 * Watches RecyclerView scrolling and asks the callback for the next page when the end of the list
 * comes within one visible window, for linear and staggered grid layouts. It remembers the item
 * count at its last request so the same count does not ask again, and clear() resets that memory.
 */
package com.gartatro.android.data_pager.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.abs

class DataPagerRecyclerScrollListener(private val callback: DataPagerCallback, private val pageSize: Int = -1) :
    RecyclerView.OnScrollListener() {

    /**
     * -1 means nothing requested yet; a new request needs itemCount above this plus one.
     */
    private var lastItemsCountLoadNextRequested: Int = -1

    fun clear(){
        lastItemsCountLoadNextRequested = -1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        val itemCount: Int = adapter?.itemCount ?: 0

        // If the list shrank, lower the mark so that growth from the new size can trigger loading
        // again.
        if (lastItemsCountLoadNextRequested > itemCount) {
            lastItemsCountLoadNextRequested = itemCount
        }

        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        (layoutManager as? LinearLayoutManager)?.let { linearLayoutManager: LinearLayoutManager ->
            val firstVisibleIndex: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val visibilityWindowSize: Int =
                abs(firstVisibleIndex - linearLayoutManager.findLastVisibleItemPosition()) + 1
            // Items below the window, minus one; e.g. 50 items, first visible 40 and a window of 5
            // give 50 - 45 - 1 = 4, which is under 5, so loading triggers.
            val downItemsCount: Int = itemCount - (firstVisibleIndex + visibilityWindowSize) - 1
            // All items fit on screen, or the end of the list is within one screen while scrolling down
            if (itemCount == visibilityWindowSize ||
                (downItemsCount >= 0 && downItemsCount < visibilityWindowSize) && dy >= 0 &&
                itemCount > lastItemsCountLoadNextRequested + 1 && itemCount >= pageSize
            ) {
                callback.onLoadNextPage()
                // Record the count so later scrolls at this same size do not request again.
                lastItemsCountLoadNextRequested = itemCount
            }
        }

        ((layoutManager as? StaggeredGridLayoutManager)?.let { staggeredGridLayoutManager: StaggeredGridLayoutManager ->
            var firstVisibleIndex: Int = 0
            // Smallest first position across spans; stays 0 if the array is empty.
            staggeredGridLayoutManager.findFirstVisibleItemPositions(IntArray(staggeredGridLayoutManager.spanCount))
                .minOrNull()?.let { min: Int ->
                    firstVisibleIndex = min
                }

            var lastVisibleIndex: Int = 0
            staggeredGridLayoutManager.findLastVisibleItemPositions(IntArray(staggeredGridLayoutManager.spanCount))
                ?.maxOrNull()?.let { max: Int ->
                    lastVisibleIndex = max
                }

            val visibilityWindowSize: Int = abs(firstVisibleIndex - lastVisibleIndex) + 1
            val downItemsCount: Int = itemCount - (firstVisibleIndex + visibilityWindowSize) - 1
            // No lower bound on downItemsCount here, so it also passes when the last item is
            // visible and the value is -1.
            if (itemCount == visibilityWindowSize ||
                downItemsCount < visibilityWindowSize && dy >= 0 &&
                itemCount > lastItemsCountLoadNextRequested + 1 && itemCount >= pageSize
            ) {
                callback.onLoadNextPage()
                lastItemsCountLoadNextRequested = itemCount
            }
        })
    }


}
