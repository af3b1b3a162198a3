/*
 * Plugs popular-video cards into a flex-grid list. It claims items of type
 * PopularVideoStaggeredViewItem and creates view holders for them. Every holder gets the same
 * event delegate, so taps from all cards reach one shared handler.
 */
package com.gartatro.android.app.features.popularvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PopularVideoStaggeredItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PopularStaggeredVideoAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<PopularVideoStaggeredViewItem>() {
    /**
     * The choice is made by item type alone; the list and position are not used.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is PopularVideoStaggeredViewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PopularVideoStaggeredViewItem> {
        return PopularVideoStaggeredViewHolder(
            binding = PopularVideoStaggeredItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate
        )
    }
}
