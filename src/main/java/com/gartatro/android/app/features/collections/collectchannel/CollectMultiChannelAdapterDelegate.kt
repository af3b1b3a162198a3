/*
 * Supplies the grid row for CollectMultiChannelItemView entries: it inflates that row's binding
 * and passes the shared viewEventDelegate into each holder, so row events are handled outside the
 * adapter.
 */
package com.gartatro.android.app.features.collections.collectchannel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ItemCollectMultiChannelViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CollectMultiChannelAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<CollectMultiChannelItemView>() {

    /**
     * attachToParent is false because the RecyclerView attaches the row itself; the parent only
     * provides layout params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup
    ): GenericItemViewHolder<CollectMultiChannelItemView> = CollectMultiChannelItemViewHolder(
        ItemCollectMultiChannelViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        viewEventDelegate
    )

    /**
     * Matches only CollectMultiChannelItemView, so the create-collection and empty-state items
     * must be rendered by other delegates.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is CollectMultiChannelItemView
}
