/*
 * Adapter delegate for BigSingle grid rows. It claims only items of type BigSingle and creates
 * holders inflated from the big-single layout, each given the shared ViewEventDelegate for
 * thumbnail taps.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.adapter_delegates.posts.PostGridItem.BigSingle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBigSingleBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class PostGridBigSingleAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : PostGridAdapterDelegate<BigSingle>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<BigSingle> {
        return PostGridBigSingleViewHolder(
            PostGridItemBigSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate
        )
    }

    /**
     * The choice depends on the item's type alone; the list and position are ignored, so where the
     * item sits in the grid has no effect.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
        item is BigSingle
}
