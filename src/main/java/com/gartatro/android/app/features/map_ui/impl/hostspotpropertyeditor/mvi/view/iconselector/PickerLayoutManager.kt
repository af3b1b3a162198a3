/*
 * Lays out a horizontal list whose child under the center is scaled up, and tracks a selected
 * adapter position. After each layout pass and each horizontal scroll step, scaleView recomputes
 * the scale of every attached child, so the enlargement follows the scroll. selection starts at -1
 * and changes only when scrolling goes idle or when scrollToPosition is called.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view.iconselector

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class PickerLayoutManager : LinearLayoutManager {
    /**
     * Extra scale at the exact center, so a centered child reaches 1.27.
     */
    private var scaleUpMax = 0.27f
    var selection = -1
        private set

    /**
     * Ignores attrs and the style arguments and always builds a horizontal, non-reversed manager.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : this(context = context, orientation = HORIZONTAL, reverseLayout = false)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context,
        orientation,
        reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleView()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        if (orientation == HORIZONTAL) {
            // Scaling runs after the base class has moved the children, so scaleView reads their
            // new positions.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleView()
            return scrolled
        }
        return 0
    }

    // Enlarges the child under the horizontal center, shrinking back towards its edges
    private fun scaleView() {
        val mid = width / 2.0f
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val left = getDecoratedLeft(child)
                val right = getDecoratedRight(child)
                // Half the child's width, the distance from its center to either edge.
                val scale = (right - left) / 2.0f
                val childMid = (left + right) / 2.0f
                var d0 = 1.0f
                // Any child not straddling the center is reset to 1.0, which clears scale left
                // from an earlier pass.
                if (left < mid && right > mid) {
                    // Width 1000 gives mid 500; a child from 400 to 600 has scale 100 and gets
                    // 1.27, centered at 550 it gets 1.135, and at an edge it gets 1.0.
                    d0 = 1.0f + scaleUpMax - scaleUpMax * abs(mid - childMid) / scale
                }
                child.scaleX = d0
                child.scaleY = d0
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val first = findFirstCompletelyVisibleItemPosition()
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // If no item is fully visible, the first partly visible one is used instead, which is
            // NO_POSITION when nothing is attached.
            selection =
                if (first == RecyclerView.NO_POSITION) findFirstVisibleItemPosition() else first
        }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // Set at once, without waiting for the scroll to settle.
        selection = position
    }
}
