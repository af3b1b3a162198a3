/*
 * Drives left swipes on RecyclerView rows whose view holders implement ViewSwipeable, keeping at
 * most one row open. One instance must be added both as an item touch listener and as a scroll
 * listener, because onScrollStateChanged sets the flag that blocks new gestures on ACTION_DOWN. A
 * down picks the row under the finger and records startX, each move measures dx against it, and up
 * or cancel calls complete() and drops the row. viewSwipeable and startX carry state from one
 * event to the next.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ItemSwipeHelper : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Row picked on the last accepted down; null when the touch hit no swipeable row.
     */
    private var viewSwipeable: ViewSwipeable? = null
    private var isRViewScrolling: Boolean = false
    /**
     * X of the last accepted down, in RecyclerView-local pixels.
     */
    private var startX: Float = 0.0f

    /**
     * Returning true here makes RecyclerView send the rest of the gesture to onTouchEvent.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = handleTouchEvent(rv, e)

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        handleTouchEvent(rv, e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    @Suppress("ComplexMethod")
    private fun handleTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down while the list scrolls keeps the previous row and startX unchanged.
                if (isRViewScrolling) return false
                val rect = Rect()

                val childCount = rv.childCount
                val coordinates = IntArray(2)
                rv.getLocationOnScreen(coordinates)
                // Converts screen coordinates to RecyclerView-local ones, the space getHitRect
                // reports child bounds in; raw x 500 with the list at screen x 20 gives 480.
                val touchX = e.rawX.toInt() - coordinates.first()
                val touchY = e.rawY.toInt() - coordinates.last()

                val swipeable = (0 until childCount)
                    .asSequence()
                    .map { rv.getChildAt(it) }
                    .filter { view ->
                        view.getHitRect(rect)
                        rect.contains(touchX, touchY)
                    }
                    .mapNotNull { view -> rv.getChildViewHolder(view) }
                    .filterIsInstance<ViewSwipeable>()
                    .firstOrNull()

                // Touching another row or empty space collapses the row that was open.
                if (swipeable != viewSwipeable) {
                    viewSwipeable?.collapse()
                }
                viewSwipeable = swipeable
                startX = touchX.toFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                viewSwipeable?.let {
                    // Runs on every move, so rows opened by other means are closed while this one
                    // is dragged.
                    collapseOther(rv)

                    val coordinates = IntArray(2)
                    rv.getLocationOnScreen(coordinates)
                    val touchX = e.rawX.toInt() - coordinates.first()
                    val dx = touchX.toFloat() - startX

                    // With startX 400 and touch x 250, dx is -150, past the 100 threshold, so
                    // swipe(-150) runs and the event is consumed; dx between -100 and 0 does
                    // nothing, and any rightward dx collapses the row.
                    if (dx < 0 && abs(dx) > MIN_SWIPE_THRESHOLD) {
                        it.swipe(dx)
                        return true
                    } else if (dx > 0) {
                        it.collapse()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                complete()
            }
            else -> Unit
        }
        // Returning false leaves scrolling and clicks to RecyclerView.
        return false
    }

    private fun complete() {
        viewSwipeable?.complete()
        // Clearing the row makes later moves without a new down do nothing.
        viewSwipeable = null
    }

    private fun collapseOther(recyclerView: RecyclerView) {
        (0 until recyclerView.childCount)
            .asSequence()
            .map { recyclerView.getChildAt(it) }
            .mapNotNull { recyclerView.getChildViewHolder(it) }
            .filterIsInstance<ViewSwipeable>()
            .filter { item -> item != viewSwipeable }
            .forEach { item -> item.collapse() }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any state other than idle, dragging or settling, counts as scrolling.
        isRViewScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        if (isRViewScrolling) {
            collapseOther(recyclerView)
        }
    }
}
