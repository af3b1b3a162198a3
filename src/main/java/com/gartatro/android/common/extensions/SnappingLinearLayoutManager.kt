/*
 * A LinearLayoutManager whose smooth scrolls align the target item according to a chosen snap
 * preference. smoothScrollToPosition builds a LinearSmoothScroller that reports that same
 * preference for both axes and starts it at the requested position. The two enums wrap the
 * framework's snap and orientation constants so that callers pass typed values.
 */
package com.gartatro.android.common.extensions

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager(
    private val context: Context,
    private val snapPreference: SnapPreference,
    layoutOrientation: LayoutOrientation,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, layoutOrientation.intValue, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(context) {

            // Returning the same value for both axes makes the preference hold whichever
            // orientation the list has.
            override fun getVerticalSnapPreference(): Int = snapPreference.intValue

            override fun getHorizontalSnapPreference(): Int = snapPreference.intValue
        }.apply { targetPosition = position }
        startSmoothScroll(smoothScroller)
    }

    enum class SnapPreference(val intValue: Int) {
        START(LinearSmoothScroller.SNAP_TO_START),
        END(LinearSmoothScroller.SNAP_TO_END),
        ANY(LinearSmoothScroller.SNAP_TO_ANY)
    }

    enum class LayoutOrientation(val intValue: Int) {
        VERTICAL(LinearLayoutManager.VERTICAL),
        HORIZONTAL(LinearLayoutManager.HORIZONTAL)
    }
}
