/*
 * Renders EmptyItem entries in the flex grid by inflating the map_content_empty_view layout into
 * an EmptyViewHolder. It claims an item only when the item is an EmptyItem, ignoring the list and
 * the position.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class EmptyMapAdapterDelegate :
    FlexGridItemAdapterDelegate<EmptyItem>() {

    override fun onCreateViewHolder(parent: ViewGroup) = EmptyViewHolder(
        inflate(R.layout.map_content_empty_view, parent)
    )

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
        item is EmptyItem

}
