/*
 * Adds horizontal spacing around carousel items: the first item gets the start edge margin on its
 * left, the last item gets the end edge margin on its right, and every other side gets the between
 * margin. Top and bottom offsets are always zero.
 */
package com.gartatro.android.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CarouselMarginItemDecoration(
    private val betweenMargin: Int,
    private val edgeMargins: EdgeMargins
) : RecyclerView.ItemDecoration() {

    /**
     * A null edge margin becomes 0 on both sides, so new CarouselMarginItemDecoration(8) leaves
     * the first item flush with the left edge.
     */
    constructor(
        margin: Int,
        startEndMargin: Int? = null
    ) : this(
        margin,
        EdgeMargins(
            startEndMargin ?: 0,
            startEndMargin ?: 0
        )
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val firstItem: Boolean = isFirstItem(parent, view)
        val lastItem: Boolean = isLastItem(parent, view)

        outRect.top = 0
        // With margin 8 and edge 16, the first item gets left 16 and right 8, and two neighbours
        // end up 16 apart; a single item counts as both first and last and gets 16 on each side.
        outRect.left = if (firstItem) edgeMargins.startMargin else betweenMargin
        outRect.right = if (lastItem) edgeMargins.endMargin else betweenMargin
        outRect.bottom = 0
    }

    data class EdgeMargins(val startMargin: Int, val endMargin: Int)
}
