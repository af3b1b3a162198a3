package com.gartatro.android.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spaces the tiles of a [StaggeredGridLayoutManager]: [betweenMargin] between neighbouring columns
 * and between tiles of a column, [topMargin] above the first tile of each column. The outer edges
 * get no margin. Other layout managers get no offsets.
 */
class StaggeredGridItemDecoration(
    private val betweenMargin: Int,
    private val topMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val spanCount = layoutManager.spanCount
        // A full-span tile spreads over every column, so it has no inner neighbours.
        val spanIndex = if (params.isFullSpan) 0 else params.spanIndex
        val lastSpanIndex = if (params.isFullSpan) spanCount - 1 else spanIndex

        // Each column gives up the same width, e.g. 2 columns and a 16 px margin give 0|8 and 8|0.
        outRect.left = spanIndex * betweenMargin / spanCount
        outRect.right = betweenMargin - (lastSpanIndex + 1) * betweenMargin / spanCount
        outRect.top = if (position < spanCount) topMargin else betweenMargin
        outRect.bottom = 0
    }
}
