/*
 * Creates and matches view holders for MoreFromItem rows in a flex grid. Every MoreFromItem is
 * claimed by isForViewType and gets a MoreFromStoryViewHolder inflated from MoreFromItemBinding,
 * with the shared view event delegate passed through.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MoreFromItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class MoreFromAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<MoreFromItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<MoreFromItem> {
        // attachToParent is false because the RecyclerView adds the holder's view itself.
        return MoreFromStoryViewHolder(
            binding = MoreFromItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate = viewEventDelegate
        )
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is MoreFromItem
    }
}
