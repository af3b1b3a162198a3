/*
 * Binds a row that shows a count of further entries and forwards taps on it. The count from
 * item.numberMore fills the title through a formatted string resource, and a tap sends one shared
 * event object to the view event delegate.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHotspotMoreItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class MapSearchHotspotMoreItemViewHolder(
    private val binding: MapSearchHotspotMoreItemViewBinding,
    private val viewDelegate: ViewEventDelegate,
) : GenericItemViewHolder<HotspotMoreItem>(binding.root) {

    override fun bind(item: HotspotMoreItem, savedItemViewState: Bundle) {
        // getString substitutes numberMore as the format argument of map_search_more_item.
        binding.title.text = binding.root.context.resources.getString(
            R.string.map_search_more_item,
            item.numberMore
        )

        binding.root.setOnClickListener {
            viewDelegate.onViewEvent(HotspotMoreItemClickData)
        }
    }

    /**
     * Carries no data, so every tap on any such row sends this same singleton.
     */
    object HotspotMoreItemClickData : ViewEventContext
}
