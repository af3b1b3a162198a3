/*
 * Sets spacing around grid items that the adapter supplies and the predicate accepts. Each
 * accepted item gets halfOfDistance above and below, and halfOfDistance on each side, except where
 * it starts or ends a row, where marginStartEnd is used instead. Row edges come from the span
 * index and span size that GridLayoutManager stores in each child's layout params. With any other
 * layout manager, each item counts as both first and last in its row, so both sides take
 * marginStartEnd.
 */
package com.gartatro.android.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.recyclerview.preload.GenericItemProvider

class GridMarginItemDecoration(
    private val halfOfDistance: Int,
    private val marginStartEnd: Int,
    private val shouldApplyPredicate: (GenericItem) -> Boolean = { true }
) : RecyclerView.ItemDecoration() {
    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With no adapter position there is no item to look up, so the default offsets are kept.
        if (itemPosition == RecyclerView.NO_POSITION) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // Adapters that are not a GenericItemProvider give null here, and their items keep the
        // default offsets.
        val data = (parent.adapter as? GenericItemProvider)?.getItem(itemPosition)

        if (data != null) {
            if (shouldApplyPredicate(data)) {
                val isFirstInRow = isFirstItemInRow(view, parent.layoutManager)
                val isLastInRow = isLastItemInRow(view, parent.layoutManager)

                outRect.top = halfOfDistance
                outRect.bottom = halfOfDistance
                // Two neighbours in a row each add halfOfDistance, so with halfOfDistance 4 they
                // sit 8 px apart, while the row's outer edges get marginStartEnd.
                outRect.left = if (isFirstInRow) marginStartEnd else halfOfDistance
                outRect.right = if (isLastInRow) marginStartEnd else halfOfDistance
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

}

/**
 * A row starts at span 0 of a grid; outside a grid every item fills its own row.
 */
private fun isFirstItemInRow(view: View, layoutManager: RecyclerView.LayoutManager?): Boolean {
    if (layoutManager !is GridLayoutManager) return true
    return (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex == 0
}

/**
 * A row ends where the item's spans reach the grid's span count.
 */
private fun isLastItemInRow(view: View, layoutManager: RecyclerView.LayoutManager?): Boolean {
    if (layoutManager !is GridLayoutManager) return true
    val params = view.layoutParams as GridLayoutManager.LayoutParams
    // Example: with spanCount 3, an item at spanIndex 1 with spanSize 2 gives 1 + 2 = 3 >= 3, so
    // it ends the row.
    return params.spanIndex + params.spanSize >= layoutManager.spanCount
}
