/*
 * Creates hotspot row view holders for the floating panel and claims only FloatingPanelHotspotItem
 * entries from a mixed GenericItem list. Every holder receives the event delegate that was passed
 * in when this delegate was built.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelHotspotItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class FloatingPanelHotspotAdapterDelegate(
    private val viewDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<FloatingPanelHotspotItem, GenericItem,
        FloatingPanelHotspotViewHolder>() {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup): FloatingPanelHotspotViewHolder =
        FloatingPanelHotspotViewHolder(
            FloatingPanelHotspotItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewDelegate
        )

    /**
     * Decides by the item's type alone and ignores both the list and the position.
     */
    override fun isForViewType(
        item: GenericItem, items: List<GenericItem>, position: Int
    ) = item is FloatingPanelHotspotItem
}
