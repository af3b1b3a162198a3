/*
 * Maps NoSearchResultItem entries in the flex grid to NoSearchResultViewHolder. Each holder wraps
 * a newly inflated no_search_result_item_view layout, and items are matched by type alone.
 */
package com.gartatro.android.adapter_delegates

import android.view.ViewGroup

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoSearchResultAdapterDelegate : FlexGridItemAdapterDelegate<NoSearchResultItem>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
            NoSearchResultViewHolder(inflate(R.layout.no_search_result_item_view, parent))

    /**
     * Any NoSearchResultItem matches wherever it sits; the list and position are unused.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
            item is NoSearchResultItem

}
