/*
 * Supplies the recycler row for the hotspots header. The delegate claims any
 * MapSearchHotspotsHeaderItem and inflates its binding into a view holder whose bind leaves the
 * inflated layout as it is.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHotspotsHeaderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * The hotspots header gets no viewDelegate and cannot raise view events.
 */
internal class MapSearchHotspotsHeaderDelegate :
    GenericItemAdapterDelegate<MapSearchHotspotsHeaderItem, GenericItem, MapSearchHotspotsHeaderViewHolder>() {

    /**
     * Matching is by type alone, so the position and the other items in the list play no part.
     */
    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is MapSearchHotspotsHeaderItem
    }

    /**
     * Inflates with attachToParent false, as the RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchHotspotsHeaderViewHolder(
            MapSearchHotspotsHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}

/**
 * Its title comes from the layout, so bind has nothing to set.
 */
internal class MapSearchHotspotsHeaderViewHolder(
    binding: MapSearchHotspotsHeaderItemViewBinding
) : GenericItemViewHolder<MapSearchHotspotsHeaderItem>(binding.root) {

    override fun bind(item: MapSearchHotspotsHeaderItem, savedItemViewState: Bundle) {
        // Do nothing
    }
}
