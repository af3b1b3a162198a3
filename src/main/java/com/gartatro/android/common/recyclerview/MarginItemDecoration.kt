/*
 * Gives each item margin on all four sides. The exception is the first and last adapter positions,
 * which take edge margins along the chosen orientation: top and bottom for VERTICAL, left and
 * right for HORIZONTAL. The start edge uses startMargin, else startEndMargin, else 0. The end edge
 * uses endMargin, else startEndMargin, else 0.
 */
package com.gartatro.android.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val margin: Int,
    private val orientation: Orientation,
    private val startEndMargin: Int? = null,
    private val startMargin: Int? = null,
    private val endMargin: Int? = null
) : RecyclerView.ItemDecoration() {
    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Example: VERTICAL with margin 8 and only startEndMargin 16. The first item gets top 16,
        // the last gets bottom 16, and every other edge gets 8. A lone item is both first and
        // last.
        val isFirst = isFirstItem(parent, view)
        val isLast = isLastItem(parent, view)

        outRect.top = if (orientation == Orientation.VERTICAL && isFirst) {
            startMargin ?: startEndMargin ?: 0
        } else {
            margin
        }

        outRect.left = if (orientation == Orientation.HORIZONTAL && isFirst) {
            startMargin ?: startEndMargin ?: 0
        } else {
            margin
        }

        outRect.right = if (orientation == Orientation.HORIZONTAL && isLast) {
            endMargin ?: startEndMargin ?: 0
        } else {
            margin
        }

        outRect.bottom = if (orientation == Orientation.VERTICAL && isLast) {
            endMargin ?: startEndMargin ?: 0
        } else {
            margin
        }
    }
}
