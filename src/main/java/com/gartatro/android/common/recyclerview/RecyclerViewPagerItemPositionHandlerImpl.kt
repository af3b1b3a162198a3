/*
 * Keeps at most one ViewSelectionChangedListener per item position and routes calls to them. A
 * position change deselects the listener at the old position, selects the one at the new position,
 * then records the new position. Visibility and preview calls reach only the listener at
 * latestItemPosition, and positions without a listener are skipped. handlerId is lateinit and
 * throws if read before being set.
 */
package com.gartatro.android.common.recyclerview

import android.util.SparseArray

class RecyclerViewPagerItemPositionHandlerImpl : RecyclerViewPagerItemPositionHandler {
    override var latestItemPosition: Int = DEFAULT_ITEM_POSITION
    override lateinit var handlerId: String

    private val viewSelectionChangedListenerMap = SparseArray<ViewSelectionChangedListener>()

    override fun onPositionChanged(newPosition: Int) {
        // The old position must be read before it is overwritten below. Changing to the same
        // position sends false, then true, to that listener.
        viewSelectionChangedListenerMap[latestItemPosition]?.onStateChanged(false)
        viewSelectionChangedListenerMap[newPosition]?.onStateChanged(true)
        latestItemPosition = newPosition
    }

    override fun onParentVisibleInWindow(isVisible: Boolean) {
        viewSelectionChangedListenerMap[latestItemPosition]?.onStateChanged(isVisible)
    }

    override fun preparePreview() {
        viewSelectionChangedListenerMap[latestItemPosition]?.onPreparePreview()
    }

    override
    fun addOnStateChangeListener(viewSelectionChangedListener: ViewSelectionChangedListener) {
        // A listener for an occupied position replaces the earlier one. Removal goes by position,
        // so it drops whichever listener holds that position now.
        viewSelectionChangedListenerMap.put(
            viewSelectionChangedListener.itemPosition,
            viewSelectionChangedListener
        )
    }

    override
    fun removeOnStateChangeListener(viewSelectionChangedListener: ViewSelectionChangedListener) {
        viewSelectionChangedListenerMap.remove(viewSelectionChangedListener.itemPosition)
    }
}
