package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHeaderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * The suggestions header: its title comes from the layout, so bind has nothing to set.
 */
internal class MapSearchHeaderViewHolder(
    binding: MapSearchHeaderItemViewBinding
) : GenericItemViewHolder<MapSearchHeaderItem>(binding.root) {

    override fun bind(item: MapSearchHeaderItem, savedItemViewState: Bundle) {
        // Do nothing
    }
}
