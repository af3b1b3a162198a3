/*
 * Turns a fling in a RecyclerView that uses a LinearLayoutManager into a smooth scroll to the next
 * or previous position the caller marks as snapable. onScrolled keeps the latest vertical delta,
 * and when the list starts settling, the sign of that delta picks the direction. The target is
 * searched from the first fully visible item and then scrolled to. When scrolling goes idle,
 * onSnap receives that target once and the target is cleared.
 */
package com.gartatro.android.common.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class SnapScrollListener(
    private val isAdapterPositionSnapable: (Int) -> Boolean,
    private val onSnap: (Int) -> Unit = {},
) : RecyclerView.OnScrollListener() {

    // Only the vertical delta is kept, so a horizontal scroll leaves it at zero and never triggers
    // a snap.
    private var dy: Int = 0
    private var nextSnapablePosition: Int = UNDEFINED_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            when {
                dy > 0 -> onFling(recyclerView, Direction.END)
                dy < 0 -> onFling(recyclerView, Direction.START)
                else -> return
            }
            // Clearing dy stops a later settle without new scroll events from being read as the
            // same fling.
            dy = 0
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (nextSnapablePosition != UNDEFINED_POSITION) {
                onSnap(nextSnapablePosition)
                nextSnapablePosition = UNDEFINED_POSITION
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.dy = dy
    }

    // fling to scroll to previous or next adapter position
    private fun onFling(recyclerView: RecyclerView, direction: Direction) {
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return

        val currentItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        nextSnapablePosition = when (direction) {
            Direction.END -> getNextSnapablePosition(
                currentItemPosition = currentItemPosition,
                adapterItemCount = linearLayoutManager.itemCount,
            )

            Direction.START -> getPreviousSnapablePosition(
                currentItemPosition = currentItemPosition,
            )
        }

        recyclerView.smartSmoothScrollToPosition(nextSnapablePosition)
    }

    private fun getNextSnapablePosition(
        currentItemPosition: Int,
        adapterItemCount: Int,
    ): Int {
        val lastAdapterPosition = adapterItemCount - 1
        var position = min(currentItemPosition + 1, lastAdapterPosition)
        // The walk forward stops at the last index even if that index is not snapable. For
        // example, with current 3, 10 items and only 6 snapable, the result is 6, and with nothing
        // snapable it is 9. With 0 items the result is -1, which equals UNDEFINED_POSITION, so
        // onSnap is not called.
        while (position < lastAdapterPosition && !isAdapterPositionSnapable(position)) position++
        return position
    }

    private fun getPreviousSnapablePosition(
        currentItemPosition: Int
    ): Int {
        var position = max(currentItemPosition - 1, 0)
        // This mirrors the forward search and stops at 0 even when position 0 is not snapable.
        while (position > 0 && !isAdapterPositionSnapable(position)) position--
        return position
    }

    private enum class Direction { START, END }

    companion object {
        private const val UNDEFINED_POSITION = -1
    }
}
