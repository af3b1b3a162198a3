/*
 * Lets the flex grid adapter show NoRequestsItem entries. It claims them by type and wraps the
 * inflated no_requests_item_view layout in a NoRequestsViewHolder.
 */
package com.gartatro.android.adapter_delegates

import android.view.ViewGroup

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoRequestsAdapterDelegate : FlexGridItemAdapterDelegate<NoRequestsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
            NoRequestsViewHolder(inflate(R.layout.no_requests_item_view, parent))

    /**
     * Only the item's type is checked; the list and position are ignored.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
            item is NoRequestsItem

}
