/*
 * Keeps a map from each position to whether it is visible, and reports only changes to the
 * listener: false to true through onItemVisibleAt, true to false through onItemGoneAt. attachTo
 * drops any earlier binding, rebuilds the map from the adapter's item count and registers a scroll
 * listener, so every scroll re-reads getVisibleItemsState. onItemsUpdated resets every entry to
 * false, so the highlighted item is reported visible again. While paused nothing is reported, and
 * onResume rebuilds and reports afresh.
 */
package com.gartatro.android.common.recyclerview

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.recyclerview.visibility_detector.getVisibleItemsState

class ItemVisibilityDetectorImpl : ItemVisibilityDetector {
    private var isPaused: Boolean = false
    private var recyclerView: RecyclerView? = null
    private var itemVisibilityListener: ItemVisibilityListener? = null
    /**
     * Keys run from 0 until itemCount. A missing position reads as null, which matches neither
     * check in updateItemVisibilityAt, so it is never reported.
     */
    private val itemsVisibilityMap = SparseArray<Boolean>()

    override fun onPause() {
        isPaused = true
        // Entries drop to false without calling onItemGoneAt.
        for (i in 0 until itemsVisibilityMap.size()) {
            val key = itemsVisibilityMap.keyAt(i)
            val value = itemsVisibilityMap.valueAt(i)
            itemsVisibilityMap.put(key, false)
        }
    }

    override fun onResume() {
        isPaused = false
        onItemsUpdated()
    }

    override fun attachTo(
        recyclerView: RecyclerView,
        itemVisibilityListener: ItemVisibilityListener
    ) {
        // Detaching first removes the scroll listener from any earlier RecyclerView, so it is not
        // registered twice.
        detach()
        this.recyclerView = recyclerView
        this.itemVisibilityListener = itemVisibilityListener
        onItemsUpdated()
        recyclerView.addOnScrollListener(itemsVisibilityUpdater)
    }

    override fun detach() {
        itemVisibilityListener = null
        recyclerView?.removeOnScrollListener(itemsVisibilityUpdater)
        recyclerView = null
    }

    override fun onItemsUpdated() {
        initItemsVisibilityMap(recyclerView?.adapter?.itemCount ?: 0)
        updateItemsVisibility()
    }

    private fun updateItemsVisibility() {
        if (isPaused) {
            return
        }

        // Nothing happens while detached.
        val activeItemsState = recyclerView?.getVisibleItemsState() ?: return

        // Only the highlighted index is ever reported visible. Each index in inActiveItemIndexes
        // is reported gone only if it was visible.
        activeItemsState.highlightedItemIndex?.let {
            updateItemVisibilityAt(it, true)
        }

        activeItemsState.inActiveItemIndexes.forEach {
            updateItemVisibilityAt(it, false)
        }
    }

    private val itemsVisibilityUpdater = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateItemsVisibility()
        }
    }

    private fun initItemsVisibilityMap(itemsSize: Int) {
        itemsVisibilityMap.clear()
        (0 until itemsSize).forEach { itemsVisibilityMap.put(it, false) }
    }

    /**
     * Example: if position 3 is false and becomes visible, onItemVisibleAt(3) fires once and true
     * is stored. Later visible calls for 3 do nothing until it is reported inactive.
     */
    private fun updateItemVisibilityAt(itemPosition: Int, isItemVisible: Boolean) {
        if (isItemVisible) {
            if (itemsVisibilityMap[itemPosition] == false) {
                itemVisibilityListener?.onItemVisibleAt(itemPosition)
                itemsVisibilityMap.put(itemPosition, true)
            }
        } else {
            if (itemsVisibilityMap[itemPosition] == true) {
                itemVisibilityListener?.onItemGoneAt(itemPosition)
                itemsVisibilityMap.put(itemPosition, false)
            }
        }
    }
}
