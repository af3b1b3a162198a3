/*
 * Binds a MapSearchItem into the title and address views. A tap is reported to the view event
 * delegate as a SearchItemClickData carrying the item's id.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSearchItemViewBinding
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class MapSearchViewHolder(
    private val binding: MapSearchItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<MapSearchItem>(binding.root) {

    override fun bind(item: MapSearchItem, savedItemViewState: Bundle) {
        binding.title.text = item.title

        // The address may be null, and handling of that case is left to setNullableText.
        binding.address.setNullableText(item.address)

        // The listener is replaced on each bind, so a recycled holder reports the id of the item
        // it was bound to last.
        binding.root.setOnClickListener {
            viewDelegate.onViewEvent(SearchItemClickData(item.id))
        }
    }

    data class SearchItemClickData(val id: String) : ViewEventContext
}
