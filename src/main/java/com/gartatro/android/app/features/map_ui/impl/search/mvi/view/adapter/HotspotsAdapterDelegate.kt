/*
 * Plugs HotspotItem into the generic adapter. It claims items by type alone and creates
 * HotspotViewHolder instances that all share one ViewEventDelegate.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHotspotItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class HotspotsAdapterDelegate(
    private val viewDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<HotspotItem, GenericItem, HotspotViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean = item is HotspotItem

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. The
     * parent's context keeps the layout's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup): HotspotViewHolder {
        return HotspotViewHolder(
            MapSearchHotspotItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewDelegate
        )
    }

}
