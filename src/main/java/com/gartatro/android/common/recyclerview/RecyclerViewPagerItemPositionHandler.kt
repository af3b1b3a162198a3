/*
 * Contract for routing selection, visibility and preview calls to per-position listeners, while
 * keeping the latest selected position and an identifier for the handler.
 */
package com.gartatro.android.common.recyclerview

interface RecyclerViewPagerItemPositionHandler {
    fun onPositionChanged(newPosition: Int)
    fun onParentVisibleInWindow(isVisible: Boolean)
    fun addOnStateChangeListener(viewSelectionChangedListener: ViewSelectionChangedListener)
    fun removeOnStateChangeListener(viewSelectionChangedListener: ViewSelectionChangedListener)
    fun preparePreview()

    var latestItemPosition: Int
    var handlerId: String
}
