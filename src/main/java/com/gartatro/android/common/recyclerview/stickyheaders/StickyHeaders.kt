package com.gartatro.android.common.recyclerview.stickyheaders

import android.view.View

/**
 * Positions are adapter positions. Each header view shown through setup is later passed to
 * teardown when hidden.
 */
interface StickyHeaders {
    /**
     * Returns `true` if the item at the adapter position is considered a sticky header.
     */
    fun isStickyHeader(position: Int): Boolean

    /**
     * Allows the adapter to take special steps on different [RecyclerView.ViewHolder] lifecycle events.
     */
    interface ViewSetup {
        /**
         * Called when the sticky headers for this type is to be displayed.
         */
        fun setupStickyHeaderView(stickyHeader: View)

        /**
         * Called when the sticky headers for this type is to be hidden.
         */
        fun teardownStickyHeaderView(stickyHeader: View)
    }
}
