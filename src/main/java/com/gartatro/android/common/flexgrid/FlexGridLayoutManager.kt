/*
 * A grid layout manager with sticky-header support that splits each row into GRID_SPAN_COUNT
 * spans. Each position is sized by the layout weight of the item that getItem returns. Observers
 * can also be called at the end of every layout pass. The listeners are kept in a set, so adding
 * the same lambda twice registers it only once. They run after the superclass has finished its own
 * completion handling.
 */
package com.gartatro.android.common.flexgrid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.stickyheaders.StickyHeadersGridLayoutManager
import com.gartatro.android.common.recyclerview.stickyheaders.StickyHeadersGridLayoutManager.StickyContainerListener
import kotlin.math.min

/**
 * 360 divides evenly by 2, 3 and 4, so the half, third, two-thirds and quarter weights each map to
 * a whole number of spans.
 */
const val GRID_SPAN_COUNT = 360

class FlexGridLayoutManager(
        context: Context,
        orientation: Int = RecyclerView.VERTICAL,
        stickyContainerListener: StickyContainerListener? = null,
        getItem: (position: Int) -> FlexGridItem,
) : StickyHeadersGridLayoutManager<GenericDelegateAdapter<GenericItem>>(
        context, GRID_SPAN_COUNT, stickyContainerListener
), OnLayoutCompletedListenerEventOwner {

    init {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // getItem is called for each position the grid measures, so it has to return the item
            // at that adapter position right now.
            override fun getSpanSize(position: Int): Int {
                return min(getItem(position).layoutWeight.spans, GRID_SPAN_COUNT)
            }
        }
        setOrientation(orientation)
    }

    val onLayoutCompletedListeners = mutableSetOf<(RecyclerView.State) -> Unit>()

    override fun addOnLayoutCompletedListener(onLayoutCompleted: (RecyclerView.State) -> Unit) {
        onLayoutCompletedListeners.add(onLayoutCompleted)
    }

    override fun removeOnLayoutCompletedListener(onLayoutCompleted: (RecyclerView.State) -> Unit) {
        onLayoutCompletedListeners.remove(onLayoutCompleted)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        onLayoutCompletedListeners.forEach { it(state) }
    }
}
