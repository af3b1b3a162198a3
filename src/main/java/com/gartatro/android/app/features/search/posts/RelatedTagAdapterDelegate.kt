/*
 * Lets a delegate-based adapter recognise RelatedTagItem cells and build their views, so the tags
 * carousel can render each tag from the related_tags_item layout.
 */
package com.gartatro.android.app.features.search.posts

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class RelatedTagAdapterDelegate : FlexGridItemAdapterDelegate<RelatedTagItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<RelatedTagItem> {
        return RelatedTagViewHolder(inflate(R.layout.related_tags_item, parent))
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        // Matches on type alone, so every RelatedTagItem goes here whatever its position or
        // neighbours.
        return item is RelatedTagItem
    }
}
