/*
 * Keeps the divider's inflated layout as is; bind ignores both the item and the saved state
 * bundle.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.features.map_ui.databinding.MapSearchDividerItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class MapSearchDividerItemViewHolder(
    binding: MapSearchDividerItemViewBinding
) :
    GenericItemViewHolder<MapSearchDividerItem>(binding.root) {

    override fun bind(item: MapSearchDividerItem, savedItemViewState: Bundle) {
        // Do nothing
    }
}
