/*
 * Serves the divider row, accepting only MapSearchDividerItem and inflating its layout for each
 * new holder. It takes no view event delegate, so the divider cannot send events.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.features.map_ui.databinding.MapSearchDividerItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class MapSearchDividerItemDelegate :
    GenericItemAdapterDelegate<MapSearchDividerItem, GenericItem, MapSearchDividerItemViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is MapSearchDividerItem
    }

    /**
     * The layout is inflated with attachToRoot false; the RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchDividerItemViewHolder(
            MapSearchDividerItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
}
