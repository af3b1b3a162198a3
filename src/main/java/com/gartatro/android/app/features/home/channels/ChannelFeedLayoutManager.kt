/*
 * Lays out the channel feed as a vertical snapping list. It reports to a listener any part of each
 * scroll request that the list did not consume.
 */
package com.gartatro.android.app.features.home.channels

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.common.recyclerview.layoutmanagers.SnappingLinearLayoutManager

class ChannelFeedLayoutManager(
    context: Context
) : SnappingLinearLayoutManager(context, RecyclerView.VERTICAL, false, 1f) {
    /**
     * Gets (unconsumed dx, unconsumed dy) after every scroll call. The default does nothing, so
     * callers only need to set it if they care.
     */
    var overScrollListener: (Int, Int) -> Unit = { _, _ -> }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // Leftover is the requested distance minus what was actually scrolled. For example, a
        // vertical request of dy = 50 at the list's end that scrolls 30 reports (0, 20).
        overScrollListener.invoke(dx - scrolled, 0)
        return scrolled
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        overScrollListener.invoke(0, dy - scrolled)
        return scrolled
    }
}
