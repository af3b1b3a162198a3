/*
 * Supplies a linear layout manager whose programmatic smooth scrolls end with the target item's
 * start aligned to the list's start, at a speed scaled by a constructor factor, and which reports
 * every completed layout pass to registered callbacks. smoothScrollToPosition builds a new
 * scroller on each call, and onLayoutCompleted passes the layout state to each listener in the set
 * only after the base class has finished its own work.
 */
package com.gartatro.android.common.recyclerview.layoutmanagers

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.common.flexgrid.OnLayoutCompletedListenerEventOwner

/**
 * Multipliers for the scroller's time per pixel: values below 1 scroll faster than the default and
 * values above 1 scroll slower.
 */
const val SNAP_FAST = 0.2F
const val SNAP_NORMAL = 1F
const val SNAP_SLOW = 4F

open class SnappingLinearLayoutManager(
    private val context: Context,
    orientation: Int = LinearLayoutManager.HORIZONTAL,
    reverseLayout: Boolean = false,
    private val snapSpeedFactor: Float = SNAP_SLOW
) : LinearLayoutManager(context, orientation, reverseLayout), OnLayoutCompletedListenerEventOwner {

    /**
     * Kept in insertion order as a set, so registering the same lambda instance twice keeps one
     * entry, and removal only works when given that same instance.
     */
    val onLayoutCompletedListeners = mutableSetOf<(state: RecyclerView.State) -> Unit>()

    override fun addOnLayoutCompletedListener(onLayoutCompleted: (state: RecyclerView.State) -> Unit) {
        this.onLayoutCompletedListeners.add(onLayoutCompleted)
    }

    override fun removeOnLayoutCompletedListener(onLayoutCompleted: (state: RecyclerView.State) -> Unit) {
        this.onLayoutCompletedListeners.remove(onLayoutCompleted)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {

        val scroller = object : LinearSmoothScroller(context) {

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            // The base value is time per pixel, so a factor of 4 makes the same distance take four
            // times as long as the default scroller.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {

                return super.calculateSpeedPerPixel(displayMetrics) * snapSpeedFactor
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)

        this.onLayoutCompletedListeners.forEach { it(state) }
    }
}
