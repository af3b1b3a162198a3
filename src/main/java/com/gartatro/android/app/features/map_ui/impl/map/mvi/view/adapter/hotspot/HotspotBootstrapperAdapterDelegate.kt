/*
 * Adapter delegate that inflates and claims the placeholder rows of the hotspot list.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelHotspotBootstrapperItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

/**
 * Placeholder rows shown until the hotspots are loaded. They take no viewDelegate and raise no
 * events.
 */
internal class HotspotBootstrapperAdapterDelegate :
    GenericItemAdapterDelegate<HotspotBootstrapperItem, GenericItem, HotspotBootstrapperViewHolder>() {

    /**
     * The row is inflated with attachToParent set to false, because the RecyclerView attaches the
     * view holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): HotspotBootstrapperViewHolder =
        HotspotBootstrapperViewHolder(
            FloatingPanelHotspotBootstrapperItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Only the item's type decides. The list and position are not used, so a
     * HotspotBootstrapperItem matches wherever it sits in the list.
     */
    override fun isForViewType(
        item: GenericItem, items: List<GenericItem>, position: Int
    ) = item is HotspotBootstrapperItem
}
